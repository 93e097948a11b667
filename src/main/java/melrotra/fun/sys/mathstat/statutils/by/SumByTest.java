/*
 * Checks SumBy. Input 0 holds the keys and inputs 1 and 2 hold the values summed per key. The
 * outputs are the distinct keys followed by one sum matrix per value input. Making the second
 * output a text matrix must raise FunctionCalculationException.
 */
package melrotra.fun.sys.mathstat.statutils.by;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Assert;
import org.junit.Test;

public class SumByTest
{
  @Test
  public void testRecalculate() throws Exception
  {
    final Project p = MockObjects.getMockProject();
    final NumericMatrix keys = MockObjects.getMockNumericMatrix(p, "keys", null);
    final NumericMatrix sums1 = MockObjects.getMockNumericMatrix(p, "sums1", null);
    final NumericMatrix sums2 = MockObjects.getMockNumericMatrix(p, "sums2", null);
    final Matrix[] in = { MockObjects.getMockNumericVector(p, "in0", new double[] { 3, 1, 3, 2 }),
        MockObjects.getMockNumericVector(p, "in1", new double[] { 10, 20, 30, 40 }),
        MockObjects.getMockNumericMatrix(p, "in2", new double[][] { { 1, 2, 3, 4 }, { 5, 6, 7, 8 } }) };
    new SumBy().recalculate(new TestFunctionData(null, in, new Matrix[] { keys, sums1, sums2 }));
    // Keys 3, 1, 3, 2 group positions {1}, {3} and {0, 2}, in ascending key order.
    JUnitMatrices.assertEquals(keys.getValues(), new double[][] { { 1, 2, 3 } });
    // in1 per key: key 1 gives 20, key 2 gives 40, key 3 gives 10 + 30 = 40.
    JUnitMatrices.assertEquals(sums1.getValues(), new double[][] { { 20, 40, 40 } });
    // in2 is summed within each outer array: {1,2,3,4} gives 2, 4 and 1 + 3 = 4, and {5,6,7,8}
    // gives 6, 8 and 5 + 7 = 12.
    JUnitMatrices.assertEquals(sums2.getValues(), new double[][] { { 2, 4, 4 }, { 6, 8, 12 } });
    final Matrix[] out = { keys, MockObjects.getMockTextMatrix(p, "text", null), sums2 };
    Assert.assertThrows(FunctionCalculationException.class, () -> new SumBy().recalculate(new TestFunctionData(null, in, out)));
  }
}
