/*
 * Checks Acos by running recalculate on a four-value mock vector and comparing the single-row
 * output against known arc cosines.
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

public class AcosTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// 4.0 lies outside the domain -1..1, so it tests the NaN case; 0.0, -0.9 and 0.4 stay
		// within it.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 0.0, -0.9, 4.0, 0.4 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Acos function = new Acos();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// acos(0.0) is pi/2, 1.5707963267948966; acos(-0.9) exceeds pi/2 because the input is
		// negative; acos(4.0) is NaN.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 1.5707963267948966, 2.6905658417935308, Double.NaN, 1.1592794807274085 } });
	}
}
