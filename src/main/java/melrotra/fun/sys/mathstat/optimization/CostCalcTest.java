/*
 * Compares each cost function, within 1e-5, with the same formula written out by hand for a few
 * points.
 */
package melrotra.fun.sys.mathstat.optimization;

import melrotra.item.errors.ArgumentException;

import org.junit.Assert;
import org.junit.Test;

public class CostCalcTest {

  @Test
  public void testCalcCostRosenbrock() {
    final double x[] = {2d, 3d};
    double c = (3 - 4) * (3 - 4) * 100 + (1 - 2) * (1 - 2);
    Assert.assertEquals(CostCalc.calcCostRosenbrock(x), c, 1e-5);
    final double x2[] = {-1.2d, 1.0d};
    // Here z = 1 - 1.44 = -0.44, so the expected cost is 19.36 + 4.84 = 24.2.
    double c2 = (1 - (-1.2) * (-1.2)) * (1 - (-1.2) * (-1.2)) * 100 + (1 - (-1.2)) * (1 - (-1.2));
    Assert.assertEquals(CostCalc.calcCostRosenbrock(x2), c2, 1e-5);
  }

  @Test
  public void testCalcCostPowell() throws ArgumentException {
    final double x[] = {3, -1, 0, 1};
    double p1 = (-1 - 2 * 0) * (-1 - 2 * 0) * (-1 - 2 * 0) * (-1 - 2 * 0);
    double p2 = 10 * (3 - 1) * (3 - 1) * (3 - 1) * (3 - 1);
    double p3 = 5 * (0 - 1) * (0 - 1);
    double p4 = (3 + 10 * (-1)) * (3 + 10 * (-1));
    double res = p1 + p2 + p3 + p4;
    double res2 = CostCalc.calcCostPowell(x);
    Assert.assertEquals(res, res2, 1e-5);

    // The terms for {4, 0, 1, 2} are 16 from the quartic middle term, then 160, 5 and 16,
    // totalling 197.
    final double x2[] = {4, 0, 1, 2};
    p1 = (0 - 2 * 1) * (0 - 2 * 1) * (0 - 2 * 1) * (0 - 2 * 1);
    p2 = 10 * (4 - 2) * (4 - 2) * (4 - 2) * (4 - 2);
    p3 = 5 * (1 - 2) * (1 - 2);
    p4 = (4 + 10 * 0) * (4 + 10 * 0);
    res = p1 + p2 + p3 + p4;
    res2 = CostCalc.calcCostPowell(x2);
    Assert.assertEquals(res, res2, 1e-5);
  }
}
