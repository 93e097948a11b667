/*
 * Tests Equals on two four-cell text vectors where only the first pair matches exactly, checking
 * that extra spaces or a changed letter make a cell false.
 */
package melrotra.fun.sys.string;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class EqualsTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		final TextMatrix inMat1 = MockObjects.getMockTextVector(proj, "test.mat1", new String[] { "gianni", "dante ",
				"dante", "dante" });
		final TextMatrix inMat2 = MockObjects.getMockTextVector(proj, "test.mat2", new String[] { "gianni", "dante",
				" dante", "dantf" });
		// The output matrix is boolean because Equals yields a boolean array.
		final BooleanMatrix outMat = MockObjects.getMockBooleanMatrix(proj, "test.out", null);

		final IFunction compFun = new Equals();
		final IFunctionData fd = new TestFunctionData(null, new Matrix[] { inMat1, inMat2 }, new Matrix[] { outMat });
		compFun.recalculate(fd);

		// The second pair differs by a trailing space, the third by a leading space and the fourth
		// by its last letter, so only the first cell is true.
		final boolean[][] expected = { { true, false, false, false } };
		final boolean[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

}
