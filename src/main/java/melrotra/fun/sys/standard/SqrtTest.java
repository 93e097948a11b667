/*
 * Checks Sqrt end to end: it builds a mock project, a seven-value input vector and an output
 * matrix created with null in place of values, then runs recalculate and compares the output's
 * values with the expected roots.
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

public class SqrtTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Covers the perfect squares 16 and 256, the fixed points 1 and 0, non-square values and
		// one negative, -40.12, whose root is NaN.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 16.0, 256.0, 1.0, 0.0, 30.5, -40.12, 10.99 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Sqrt function = new Sqrt();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// The vector comes back as a single row; 30.5 maps to about 5.5227 and 10.99 to about
		// 3.3151.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 4.0, 16.0, 1.0, 0.0, 5.522680508593631, Double.NaN, 3.315116890850155 } }, 1.0E-9);
	}
}
