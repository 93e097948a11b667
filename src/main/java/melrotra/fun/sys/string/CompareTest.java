/*
 * Tests Compare on two four-cell text vectors. The pairs cover equal strings, a prefix, and a last
 * character one higher or one lower; the test checks the numeric result.
 */
package melrotra.fun.sys.string;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class CompareTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		final TextMatrix inMat1 = MockObjects.getMockTextVector(proj, "test.mat1", new String[] { "gianni", "dante",
				"dante", "dante" });
		final TextMatrix inMat2 = MockObjects.getMockTextVector(proj, "test.mat2", new String[] { "gianni", "dante1",
				"dantd", "dantf" });
		// The output matrix is numeric because Compare yields doubles.
		final NumericMatrix outMat = MockObjects.getMockNumericMatrix(proj, "test.out", null);

		final IFunction compFun = new Compare();
		final IFunctionData fd = new TestFunctionData(null, new Matrix[] { inMat1, inMat2 }, new Matrix[] { outMat });
		compFun.recalculate(fd);

		// Equal strings give 0. The prefix pair gives the length difference 5 - 6 = -1. Last
		// characters e against d give 1, and e against f give -1.
		final double[][] expected = { { 0, -1, 1, -1 } };
		final double[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

}
