/*
 * Checks Tan by running recalculate on a four-value mock vector and comparing the single-row
 * output against known tangents.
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

public class TanTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Inputs are radians; 4.0 lies between pi and 3*pi/2, where tangent is positive, and none
		// sits on an odd multiple of pi/2.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Tan function = new Tan();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// tan(0.0) is 0.0, tan(-0.9) is negative since tangent is odd, and tan(4.0) equals tan(4.0
		// - pi), about 1.1578.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 0.0, -1.2601582175503392, 1.1578212823495777, 0.4227932187381618 } });
	}
}
