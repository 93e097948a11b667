/*
 * Checks Sinh by running recalculate on a four-value mock vector and comparing the single-row
 * output against known hyperbolic sines.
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

public class SinhTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Reuses the shared four inputs; 4.0 shows how fast hyperbolic sine grows, while 0.0 must
		// stay exactly 0.0.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Sinh function = new Sinh();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// sinh(-0.9) is negative because the function is odd, and sinh(4.0), about 27.29, sits
		// just below cosh(4.0), about 27.31.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 0.0, -1.0265167257081753, 27.28991719712775, 0.4107523258028155 } });
	}
}
