/*
 * Reduces a vector to the sum of its entries through StatUtils.sum, serving as SumBy's aggregator.
 */
package melrotra.fun.sys.mathstat.statutils.cell;

import melrotra.item.functions.numeric.IVectorToScalarFunction;

import org.apache.commons.math.stat.StatUtils;

public class SumCell implements IVectorToScalarFunction
{

  public double apply(double[] values)
  {
    return StatUtils.sum(values);
  }
}
