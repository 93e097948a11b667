/*
 * Static cost functions for testing the direct-search optimizers: the two-dimensional Rosenbrock
 * function, and Powell's function either for exactly one block of four values or summed over
 * consecutive blocks of four.
 */
package melrotra.fun.sys.mathstat.optimization;

import melrotra.item.errors.ArgumentException;

public class CostCalc {
  public static double calcCostRosenbrock(double[] x) {
    double result;
    // Reads only x[0] and x[1]; for x = {2, 3}, z = -1 and z2 = -1, giving 100 + 1 = 101.
    double z = x[1] - x[0] * x[0];
    double z2 = 1 - x[0];
    result = 100 * z * z + z2 * z2;
    return result;
  }

  public static double calcCostPowell4(double[] x) {
    double result;
    double z1 = x[0] + 10 * x[1];
    double z2 = x[2] - x[3];
    double z3 = x[1] - 2 * x[2];
    double z4 = x[0] - x[3];
    result = z1 * z1 + 5 * z2 * z2 + z3 * z3 * z3 * z3 + 10 * z4 * z4 * z4 * z4;
    return result;
  }

  public static double sqr(double x) {
    return x * x;
  }

  public static double qdr(double x) {
    return x * x * x * x;
  }

  public static double calcCostPowell(double[] x) throws ArgumentException {
    int length = x.length;
    if (length % 4 != 0)
      throw new ArgumentException("Powell: the array does not have size multiple of 4, but " + length);
    double sum = 0;
    // An empty array passes the check and gives 0; each block of four adds one Powell term, so {3,
    // -1, 0, 1} gives 49 + 5 + 1 + 160 = 215.
    final int count = length / 4;
    for (int i = 0; i < count; ++i) {
      int first = 4 * i;
      double z1 = x[first];
      double z2 = x[first + 1];
      double z3 = x[first + 2];
      double z4 = x[first + 3];
      sum += sqr(z1 + 10 * z2) + 5 * sqr(z3 - z4) + qdr(z2 - 2 * z3) + 10 * qdr(z1 - z4);
    }
    return sum;
  }
}
