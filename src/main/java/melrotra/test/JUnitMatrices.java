package melrotra.test;

import org.junit.Assert;

/**
 * Numbers compare exactly, or within delta, with NaN equal to NaN; other cells with equals.
 */
public class JUnitMatrices {
	public static void assertEquals(double[][] actual, double[][] expected) {
		// A delta of 0 means exact comparison.
		assertEquals(actual, expected, 0);
	}

	public static void assertEquals(double[][] actual, double[][] expected, double delta) {
		// Outer lengths are compared first, so a missing row fails before rows are compared.
		Assert.assertEquals(expected.length, actual.length);
		for (int x = 0; x < expected.length; x++)
			Assert.assertArrayEquals(expected[x], actual[x], delta);
	}

	public static void assertEquals(double[] actual, double[] expected) {
		Assert.assertArrayEquals(expected, actual, 0);
	}

	/**
	 * For boolean[][], String[][], Timestamp[][] and Complex[].
	 */
	public static void assertEquals(Object[] actual, Object[] expected) {
		// JUnit takes expected first, so the order is swapped back here for readable failure
		// messages.
		Assert.assertArrayEquals(expected, actual);
	}
}
