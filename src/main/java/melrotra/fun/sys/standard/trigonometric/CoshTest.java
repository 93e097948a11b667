/*
 * Checks Cosh by running recalculate on a four-value mock vector and comparing the single-row
 * output against known hyperbolic cosines.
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

public class CoshTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Reuses the shared four inputs; 4.0 probes growth, since hyperbolic cosine rises roughly
		// like half of e raised to the input.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Cosh function = new Cosh();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// cosh(0.0) is 1.0, cosh(-0.9) equals cosh(0.9) because the function is even, and
		// cosh(4.0) is about 27.31.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 1.0, 1.4330863854487745, 27.308232836016487, 1.081072371838455 } });
	}
}
