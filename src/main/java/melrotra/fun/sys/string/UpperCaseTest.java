/*
 * Tests UpperCase on a four-cell text vector of lower-case and capitalised words, checking that
 * every cell comes out in capitals.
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

public class UpperCaseTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		final TextMatrix inMat = MockObjects.getMockTextVector(proj, "test.uppercase", new String[] { "rivera",
				"Alighieri", "Sinatra", "agnelli" });
		final TextMatrix outMat = MockObjects.getMockTextMatrix(proj, "test.out", null);

		final IFunction upFun = new UpperCase();
		// The parameters are null, and the function gets one input matrix and one output matrix.
		final IFunctionData fd = new TestFunctionData(null, new Matrix[] { inMat }, new Matrix[] { outMat });
		upFun.recalculate(fd);

		// Capitalised cells keep their first letter and have the rest raised, the same as cells
		// that start in lower case.
		final String[][] expected = { { "RIVERA", "ALIGHIERI", "SINATRA", "AGNELLI" } };
		final String[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

}
