/*
 * Checks that the base setter refuses a ragged double array, where row 1 has length 2 against row
 * 0's 1, and also refuses an array of the wrong element type.
 */
package melrotra.item.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.test.MockObjects;

import org.junit.Assert;
import org.junit.Test;

public class MatrixTest {
	@Test
	public void testRefusedValues() throws Exception {
		final NumericMatrix m = MockObjects.getMockNumericMatrix(MockObjects.getMockProject(), "m", null);
		Assert.assertThrows(ArgumentException.class, () -> m.setValuesAndNotify(new double[][] { { 1 }, { 2, 3 } }));
		Assert.assertThrows(ArgumentException.class, () -> m.setValuesAsObjArrAndNotify(new String[][] { { "a" } }));
	}
}
