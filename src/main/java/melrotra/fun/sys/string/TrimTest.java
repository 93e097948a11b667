/*
 * Tests Trim on a four-cell text vector padded with varying amounts of leading and trailing
 * spaces, checking that only the bare words remain.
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

public class TrimTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		// The cells cover a single leading space, spaces on both sides, a long leading run and two
		// trailing spaces, so both ends and runs of any length are exercised.
		final TextMatrix inMat = MockObjects.getMockTextVector(proj, "test.uppercase", new String[] { " rivera",
				" Alighieri ", "               Sinatra ", " AGNELLI  " });
		final TextMatrix outMat = MockObjects.getMockTextMatrix(proj, "test.out", null);

		final IFunction lowFun = new Trim();
		final IFunctionData fd = new TestFunctionData(null, new Matrix[] { inMat }, new Matrix[] { outMat });
		lowFun.recalculate(fd);

		// Case is kept, since trimming touches only whitespace.
		final String[][] expected = { { "rivera", "Alighieri", "Sinatra", "AGNELLI" } };
		final String[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

}
