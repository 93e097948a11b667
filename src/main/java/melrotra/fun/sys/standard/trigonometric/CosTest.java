/*
 * Checks Cos by running recalculate on a four-value mock vector and comparing the single-row
 * output against known cosines.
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

public class CosTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Inputs are radians: zero, a negative, an angle beyond pi and a small positive; all are
		// valid, so no NaN is expected.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Cos function = new Cos();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// cos(0.0) is 1.0; cosine is even, so -0.9 gives a positive value; 4.0 lies between pi and
		// 3*pi/2, so its cosine is negative.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 1.0, 0.6216099682706644, -0.6536436208636119, 0.9210609940028851 } });
	}
}
