/*
 * Checks Trunc by running recalculate on a four-value mock vector and comparing the single-row
 * output with the truncated values.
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

public class TruncTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// Create mock matrix for input.
		final Project project = MockObjects.getMockProject();
		// Mixes positive and negative fractions with a whole number, so both the floor and the
		// ceil branch run and 1.0 must pass through unchanged.
		NumericMatrix inputVectorNumeric = MockObjects.getMockNumericVector(project, "test.in", new double[] { 30.5, -40.12, 10.99, 1.0 });
		// Create mock matrix for output.
		final NumericMatrix outputMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);

		// Run test.
		final Trunc function = new Trunc();
		function.recalculate(new TestFunctionData(null, new Matrix[] { inputVectorNumeric }, new Matrix[] { outputMatrix }));

		// Validate results.
		final double[][] actualData = outputMatrix.getValues();
		// -40.12 truncates up to -40.0, not down to -41.0, which is what separates truncation from
		// a plain floor.
		JUnitMatrices.assertEquals(actualData, new double[][] { { 30.0, -40.0, 10.0, 1.0 } });
	}
}
