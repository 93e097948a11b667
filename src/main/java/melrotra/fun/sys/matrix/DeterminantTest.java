/*
 * Checks Determinant on a 2x2 matrix: 20*50 - 30*40 = 1000 - 1200 = -200, so the output must be
 * the 1x1 matrix {{-200}}.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class DeterminantTest {
	@Test
	public void testRecalculate() throws ArgumentException,
			FunctionCalculationException, ProjectException {
		Project proj = MockObjects.getMockProject();
		NumericMatrix in = MockObjects.getMockNumericMatrix(proj, "test.in",
				new double[][] { { 20, 30 }, { 40, 50} });
		NumericMatrix out = MockObjects.getMockNumericMatrix(proj, "test.out",
				null);
		Determinant someSquareRoot = new Determinant();
		// No parameters are supplied; only the input and output matrices are used.
		IFunctionData data = new TestFunctionData(null,
				new Matrix[] { in }, new Matrix[] { out });
		someSquareRoot.recalculate(data);
		JUnitMatrices.assertEquals(out.getValues(), new double[][]{{-200}});
	}
}
