/*
 * Tests SubstringBy on a four-cell text vector, first with begin and end index vectors and then
 * with the begin vector alone. Both runs write into the same output matrix.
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

public class SubstringByTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		final TextMatrix inMat = MockObjects.getMockTextVector(proj, "test.in", new String[] { "rivera",
				"Alighieri", "Sinatra", "AGNELLI" });

		// Both index vectors match the input's size, as recalculate requires.
		final NumericMatrix beginMat = MockObjects.getMockNumericVector(proj, "test.begin", new double[] { 4, 3, 0, 6 });
		final NumericMatrix endMat = MockObjects.getMockNumericVector(proj, "test.end", new double[] { 6, 8, 4, 7 });
		final TextMatrix outMat = MockObjects.getMockTextMatrix(proj, "test.out", null);

		final IFunction lowFun = new SubstringBy();
		final IFunctionData fd = new TestFunctionData(null, new Matrix[] { inMat, beginMat, endMat },
				new Matrix[] { outMat });
		lowFun.recalculate(fd);
		// Begin 4 and end 6 on a six-letter cell keep its last two letters. Begin 0 and end 4 keep
		// the first four letters, and begin 6 and end 7 keep the seventh letter.
		String[][] expected = new String[][] { { "ra", "ghier", "Sina", "I" } };
		String[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);

		lowFun.recalculate(new TestFunctionData(null, new Matrix[] { inMat, beginMat },
				new Matrix[] { outMat }));
		// Without end indices, each cell runs to its end. Only the second and third cells change;
		// begin 0 now keeps the whole word.
		expected = new String[][] { { "ra", "ghieri", "Sinatra", "I" } };
		actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

}
