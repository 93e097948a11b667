/*
 * Checks Sin by running recalculate on a four-value mock vector and comparing the single-row
 * output against known sines.
 */
package melrotra.fun.sys.standard.trigonometric;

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

public class SinTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Inputs are radians; 4.0 lies between pi and 3*pi/2, so its sine is negative even though
		// the input is positive.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Sin function = new Sin();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// sin(0.0) is 0.0; sine is odd, so -0.9 maps to the negative of sin(0.9), about -0.7833.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 0.0, -0.7833269096274834, -0.7568024953079282, 0.3894183423086505 } });
	}
}
