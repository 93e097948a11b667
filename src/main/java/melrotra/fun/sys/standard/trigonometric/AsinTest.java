/*
 * Checks Asin by running recalculate on a four-value mock vector and comparing the single-row
 * output against known arc sines.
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

public class AsinTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Zero, a negative, one value beyond 1 for the NaN case and a small positive, the same
		// four inputs as the other trigonometric tests.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Asin function = new Asin();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// Arc sine is odd, so -0.9 gives a negative result; asin(0.0) is 0.0 and asin(4.0) is NaN.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 0.0, -1.1197695149986342, Double.NaN, 0.41151684606748806 } });
	}
}
