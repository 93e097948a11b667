/*
 * Checks Times with two five-value mock vectors from one project, passed together as the inputs,
 * and a single output matrix whose values are read back after recalculate.
 */
package melrotra.fun.sys.standard;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class TimesTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Pairs positive, fractional, negative and zero values so the products cover a sign change
		// and zero.
		NumericMatrix inputMatrix1Numeric = MockObjects.getMockNumericVector(project, "test.mat1", new double[] { 30.0, 40.4, 10.0, 20.0, 0.0 });
		NumericMatrix inputMatrix2Numeric = MockObjects.getMockNumericVector(project, "test.mat2", new double[] { 5.0, 12.5, -8.0, 7.0, 0.0 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Times function = new Times();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputMatrix1Numeric, inputMatrix2Numeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// Each expected cell is the product of the matching inputs: 30*5=150, 40.4*12.5=505,
		// 10*-8=-80, 20*7=140 and 0*0=0, all in one row.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 150.0, 505.0, -80.0, 140.0, 0.0 } });
	}
}
