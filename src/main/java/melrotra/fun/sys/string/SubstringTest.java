/*
 * Tests Substring with fixed parameters 1 and 5 on a four-cell text vector, checking that each
 * cell keeps the four characters at positions 1 to 4.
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

public class SubstringTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		final TextMatrix inMat = MockObjects.getMockTextVector(proj, "test.uppercase", new String[] { "rivera",
				"Alighieri", "Sinatra", "AGNELLI" });
		final TextMatrix outMat = MockObjects.getMockTextMatrix(proj, "test.out", null);

		final IFunction lowFun = new Substring();
		// The parameters are Doubles because recalculate casts them to Double; 1 is the begin
		// index and 5 the exclusive end.
		final IFunctionData fd = new TestFunctionData(new Object[] { 1D, 5D }, new Matrix[] { inMat },
				new Matrix[] { outMat });
		lowFun.recalculate(fd);

		// Each expected cell drops the first character and stops after the fifth, just as "abcdef"
		// would give "bcde".
		final String[][] expected = { { "iver", "ligh", "inat", "GNEL" } };
		final String[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

}
