/*
 * Checks that Identity builds the n×n identity from a one-cell input holding n (here 3) and fails
 * on a two-cell input.
 */
package melrotra.fun.sys.matrix;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.test.JUnitMatrices;
import melrotra.test.TestFunctionData;

import org.junit.Assert;
import org.junit.Test;

public class IdentityTest {
	@Test
	public void testRecalculate() throws Exception {
		JUnitMatrices.assertEquals(TestFunctionData.run(new Identity(), null, new double[][] { { 3 } }),
				new double[][] { { 1, 0, 0 }, { 0, 1, 0 }, { 0, 0, 1 } });
		Assert.assertThrows(FunctionCalculationException.class, () -> TestFunctionData.run(new Identity(), null, new double[][] { { 3, 3 } }));
	}
}
