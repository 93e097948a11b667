/*
 * Reduces a vector to its bias-corrected sample variance through StatUtils.variance; a single
 * value gives zero.
 */
package melrotra.fun.sys.mathstat.statutils.cell;

import melrotra.item.functions.numeric.IVectorToScalarFunction;

import org.apache.commons.math.stat.StatUtils;

public class VarianceCell implements IVectorToScalarFunction
{

  public double apply(double[] values)
  {
    return StatUtils.variance(values);
  }
}
