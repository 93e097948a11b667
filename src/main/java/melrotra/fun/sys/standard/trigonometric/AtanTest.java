/*
 * Checks Atan by running recalculate on a four-value mock vector and comparing the single-row
 * output against known arc tangents.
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

public class AtanTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Unlike in the arc sine and arc cosine tests, 4.0 is a valid input here because arc
		// tangent accepts any real number.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Atan function = new Atan();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// No cell is NaN; atan(4.0) is about 1.3258, below pi/2, and -0.9 gives the negative of
		// atan(0.9).
		JUnitMatrices.assertEquals(actualData, new double[][] { { 0.0, -0.7328151017865066, 1.3258176636680326, 0.3805063771123649 } });
	}
}
