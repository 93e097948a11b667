/*
 * Adapts the Commons Math FastCosineTransformer to IFastTransformerDoubleToDouble and lets a
 * FastTrigonometricTransform run the function's data through it.
 */
package melrotra.fun.sys.mathstat.transform;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;

import org.apache.commons.math.MathException;
import org.apache.commons.math.transform.FastCosineTransformer;

/**
 * Applies the fast cosine transform selected by the first parameter to the
 * input data.
 */
public class FastCosineTransform implements IFunction
{

  /**
   * One helper per function instance; the adapter below is built anew on every recalculate call.
   */
  private FastTrigonometricTransform transform = new FastTrigonometricTransform();

  @Override
  public void recalculate(IFunctionData data) throws FunctionCalculationException
  {
    transform.recalculate(data, new IFastTransformerDoubleToDouble()
    {

      // The Commons Math cosine transformer expects n = 2^k + 1 samples, for example the 5 used in
      // the test.
      FastCosineTransformer transformer = new FastCosineTransformer();

      // Each method forwards its call unchanged, so the library's MathException and
      // IllegalArgumentException reach the helper.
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
