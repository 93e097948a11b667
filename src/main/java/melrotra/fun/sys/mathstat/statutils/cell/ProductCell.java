/*
 * Reduces a vector to the product of its entries through StatUtils.product, serving as ProductBy's
 * aggregator.
 */
package melrotra.fun.sys.mathstat.statutils.cell;

import melrotra.item.functions.numeric.IVectorToScalarFunction;

import org.apache.commons.math.stat.StatUtils;

public class ProductCell implements IVectorToScalarFunction
{

  public double apply(double[] values)
  {
    return StatUtils.product(values);
  }
}
