/*
 * Adapts the Commons Math FastSineTransformer to IFastTransformerDoubleToDouble and lets a
 * FastTrigonometricTransform run the input data through it, in the same way as the cosine variant.
 */
package melrotra.fun.sys.mathstat.transform;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;

import org.apache.commons.math.MathException;
import org.apache.commons.math.transform.FastSineTransformer;

/**
 * Applies the fast sine transform selected by the first parameter to the
 * input data.
 */
public class FastSineTransform implements IFunction
{

  /**
   * One helper per function instance; a new adapter and transformer are made on every recalculate
   * call.
   */
  private FastTrigonometricTransform transform = new FastTrigonometricTransform();

  @Override
  public void recalculate(IFunctionData data) throws FunctionCalculationException
  {
    transform.recalculate(data, new IFastTransformerDoubleToDouble()
    {

      // The Commons Math sine transformer requires a power-of-two length and a first element of
      // zero.
      FastSineTransformer transformer = new FastSineTransformer();

      // Each call forwards unchanged, so MathException and IllegalArgumentException reach the
      // helper.
      @Override
      public double[] inversetransform(double[] f) throws MathException, IllegalArgumentException
      {
        return transformer.inversetransform(f);
      }

      @Override
      public double[] inversetransform2(double[] f) throws MathException, IllegalArgumentException
      {
        return transformer.inversetransform2(f);
      }

      @Override
      public double[] transform(double[] f) throws MathException, IllegalArgumentException
      {
        return transformer.transform(f);
      }

      @Override
      public double[] transform2(double[] f) throws MathException, IllegalArgumentException
      {
        return transformer.transform2(f);
      }
    });
  }
}
