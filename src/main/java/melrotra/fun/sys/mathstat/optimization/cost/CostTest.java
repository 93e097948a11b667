/*
 * Checks the Rosenbrock and Powell cost functions at one point each, and that both reject a
 * three-value point.
 */
package melrotra.fun.sys.mathstat.optimization.cost;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.test.JUnitMatrices;
import melrotra.test.TestFunctionData;

import org.junit.Assert;
import org.junit.Test;

public class CostTest {
	@Test
	public void testRecalculate() throws Exception {
		// Rosenbrock at (2, 3) is 100·(3 − 4)² + (1 − 2)² = 100 + 1 = 101.
		JUnitMatrices.assertEquals(TestFunctionData.run(new Rosenbrock(), null, new double[][] { { 2, 3 } }), new double[][] { { 101 } });
		// Powell at (3, -1, 0, 1) is (3 − 10)² + 5(0 − 1)² + (−1 − 0)⁴ + 10(3 − 1)⁴ = 49 + 5 + 1 +
		// 160 = 215.
		JUnitMatrices.assertEquals(TestFunctionData.run(new Powell(), null, new double[][] { { 3, -1, 0, 1 } }), new double[][] { { 215 } });
		final double[][] x = { { 1, 2, 3 } };
		Assert.assertThrows(FunctionCalculationException.class, () -> TestFunctionData.run(new Rosenbrock(), null, x));
		Assert.assertThrows(FunctionCalculationException.class, () -> TestFunctionData.run(new Powell(), null, x));
	}
}
