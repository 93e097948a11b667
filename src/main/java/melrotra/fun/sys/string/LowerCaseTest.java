/*
 * Tests LowerCase on a four-cell text vector that mixes a word already in lower case, capitalised
 * words and a word in all capitals. It checks that every cell comes out in lower case.
 */
package melrotra.fun.sys.string;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class LowerCaseTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		final TextMatrix inMat = MockObjects.getMockTextVector(proj, "test.uppercase", new String[] { "rivera",
				"Alighieri", "Sinatra", "AGNELLI" });
		final TextMatrix outMat = MockObjects.getMockTextMatrix(proj, "test.out", null);

		final IFunction lowFun = new LowerCase();
		// The parameters are null, and the function gets one input matrix and one output matrix.
		final IFunctionData fd = new TestFunctionData(null, new Matrix[] { inMat }, new Matrix[] { outMat });
		lowFun.recalculate(fd);

		// The cell that is already lower case passes through unchanged, and the capitalised and
		// all-capitals cells are fully lowered.
		final String[][] expected = { { "rivera", "alighieri", "sinatra", "agnelli" } };
		final String[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

}
