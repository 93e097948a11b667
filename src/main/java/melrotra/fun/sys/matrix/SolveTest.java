/*
 * Checks that Solve returns x with A·x = b within 1e-12 for the nonsingular A {{2,1},{1,3}}, and
 * that it fails for {{1,2},{2,4}}, whose second row is twice the first.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.test.JUnitMatrices;
import melrotra.test.TestFunctionData;

import org.junit.Assert;
import org.junit.Test;

public class SolveTest {
	@Test
	public void testRecalculate() throws Exception {
		// {{2,1},{1,3}} times {{1,2},{1,1}} gives the two right-hand sides b.
		final double[][] b = { { 3, 5 }, { 4, 5 } };
		JUnitMatrices.assertEquals(TestFunctionData.run(new Solve(), null, new double[][] { { 2, 1 }, { 1, 3 } }, b),
				new double[][] { { 1, 2 }, { 1, 1 } }, 1e-12);
		Assert.assertThrows(FunctionCalculationException.class, () -> TestFunctionData.run(new Solve(), null, new double[][] { { 1, 2 }, { 2, 4 } }, b));
	}
}
