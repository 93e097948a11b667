/*
 * Reduces a vector to its geometric mean through StatUtils.geometricMean, serving as
 * GeometricMeanBy's per-group aggregator.
 */
package melrotra.fun.sys.mathstat.statutils.cell;

import melrotra.item.functions.numeric.IVectorToScalarFunction;

import org.apache.commons.math.stat.StatUtils;

public class GeometricMeanCell implements IVectorToScalarFunction
{

  public double apply(double[] values)
  {
    return StatUtils.geometricMean(values);
  }
}
