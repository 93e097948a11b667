/*
 * Reduces a vector to its arithmetic mean through StatUtils.mean, serving as ArithmeticMeanBy's
 * per-group aggregator.
 */
package melrotra.fun.sys.mathstat.statutils.cell;

import melrotra.item.functions.numeric.IVectorToScalarFunction;

import org.apache.commons.math.stat.StatUtils;

public class ArithmeticMeanCell implements IVectorToScalarFunction
{

  public double apply(double[] values)
  {
    return StatUtils.mean(values);
  }
}
