/*
 * Runs a Commons Math fast Fourier transform on one real column or on a real and an imaginary
 * column. It writes the real and imaginary parts of the complex result to the first two output
 * matrices. The first parameter names a TransformType constant that picks forward or inverse and
 * the scaling variant. Two private helpers map that constant to the transformer call for real or
 * complex input and wrap library failures in FunctionCalculationException. The public static
 * helpers split and join complex arrays.
 */
package melrotra.fun.sys.mathstat.transform;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.NumericMatrix;

import org.apache.commons.math.MathException;
import org.apache.commons.math.complex.Complex;
import org.apache.commons.math.transform.FastFourierTransformer;

/**
	A FastFourierTransform can work with two kinds of matrix collections:
	<ul>
		<li> collection made of one input matrix to which is passed a single column with real values </li>
		<li> collection made of two input matrices to which are passed single columns with resp. the real and the imaginary values </li>	
	</ul>
*/
public class FastFourierTransform implements IFunction
{

  @Override
  public void recalculate(IFunctionData data) throws FunctionCalculationException
  {
    // The parameter must be a String naming a TransformType constant; for an unknown name valueOf
    // throws IllegalArgumentException, which is not wrapped here.
    TransformType transformType = TransformType.valueOf((String) data.getParameters()[0]);
    Matrix[] matricesIn = data.getMatricesIn();
    Matrix[] matricesOut = data.getMatricesOut();
    FastFourierTransformer transformer = new FastFourierTransformer();
    int nbMatricesIn = matricesIn.length;
    Complex[] transformedData = null;
    switch (nbMatricesIn)
    {
      case 1: // array of real
        NumericMatrix realVector = (NumericMatrix) matricesIn[0];
        if (!MatrixHelper.isVector(realVector))
        {
          throw new FunctionCalculationException("The input matrix does not have one column");
        }
        // With one input the length is not checked here; the transformer rejects a length that is
        // not a power of two, such as 3 values, and the helper wraps that error.
        double[] doubleData = realVector.getValues()[0];
        transformedData = transformDoubleToComplex(transformType, transformer, doubleData);
        break;
      case 2: // arrays of real+imaginary
        realVector = (NumericMatrix) matricesIn[0];
        if (!MatrixHelper.isVector(realVector))
        {
          throw new FunctionCalculationException("The real input matrix does not have one column");
        }
        NumericMatrix imaginaryVector = (NumericMatrix) matricesIn[1];
        if (!MatrixHelper.isVector(imaginaryVector))
        {
          throw new FunctionCalculationException("The imaginary input matrix does not have one column");
        }
        if (!MatrixHelper.sameSize(realVector, imaginaryVector))
        {
          throw new FunctionCalculationException("The real and imaginary input matrice have different size: [" + realVector.getSizeX() + "," + realVector.getSizeY()
              + "] and " + "[" + imaginaryVector.getSizeX() + "," + imaginaryVector.getSizeY() + "]");
        }
        // The height must be a power of two: 4 passes and 3 fails, and the check runs before the
        // complex array is built.
        if (!FastFourierTransformer.isPowerOf2(realVector.getSizeY()))
        {
          throw new FunctionCalculationException("The size (height) of the input matrices must the a power of 2");
        }
        Complex[] complexArray = buildComplexArray(realVector.getValues()[0], imaginaryVector.getValues()[0]);
        transformedData = transformComplexToComplex(transformType, transformer, complexArray);
        break;
      default:
        throw new FunctionCalculationException("The number of input martrices must be 1 (real) or 2 (real+imaginary), not " + nbMatricesIn);
    }
    // Two outputs are needed even for real input, because the result is complex.
    NumericMatrix outReal = (NumericMatrix) matricesOut[0];
    NumericMatrix outImaginary = (NumericMatrix) matricesOut[1];
    double[] dataReal = buildRealArray(transformedData);
    double[] dataImaginary = buildImaginaryArray(transformedData);
    try
    {
      // Each array is stored as a single-column matrix, matching the layout of the inputs.
      outReal.setValuesAndNotify(new double[][] { dataReal });
      outImaginary.setValuesAndNotify(new double[][] { dataImaginary });
    }
    catch (ArgumentException ex)
    {
      throw new FunctionCalculationException("Filling the result matrix got", ex);
    }
  }

  /**
   * Keeps element order and length; recalculate uses it to split the transform result for the
   * first output.
   */
  public static double[] buildRealArray(Complex[] complexValues)
  {
    double[] realArray = new double[complexValues.length];
    for (int i = 0; i < complexValues.length; i++)
    {
      realArray[i] = complexValues[i].getReal();
    }
    return realArray;
  }

  public static double[] buildImaginaryArray(Complex[] complexValues)
  {
    double[] imaginaryArray = new double[complexValues.length];
    for (int i = 0; i < complexValues.length; i++)
    {
      imaginaryArray[i] = complexValues[i].getImaginary();
    }
    return imaginaryArray;
  }

  /**
   * The length comes from realData, so imaginaryData must be at least as long; recalculate ensures
   * this with sameSize.
   */
  public static Complex[] buildComplexArray(double[] realData, double[] imaginaryData)
  {
    Complex[] complexData = new Complex[realData.length];
    for (int i = 0; i < realData.length; i++)
    {
      complexData[i] = new Complex(realData[i], imaginaryData[i]);
    }
    return complexData;
  }

  /**
   * Maps each TransformType to the matching transformer call for real data; the 2 variants use the
   * library's alternative scaling.
   */
  private static Complex[] transformDoubleToComplex(TransformType transformType, FastFourierTransformer transformer, double[] dataIn) throws FunctionCalculationException
  {
    try
    {
      switch (transformType)
      {
        case TRANSFORM:
          return transformer.transform(dataIn);
        case TRANSFORM2:
          return transformer.transform2(dataIn);
        case INVERSE:
          return transformer.inversetransform(dataIn);
        case INVERSE2:
          return transformer.inversetransform2(dataIn);
        // This exception is caught just below and rethrown wrapped in a second
        // FunctionCalculationException.
        default:
          throw new FunctionCalculationException("Type of transformation not recognized: " + transformType);
      }
    }
    catch (IllegalArgumentException ex)
    {
      throw new FunctionCalculationException("Calculating the transformation got : ", ex);
    }
    catch (MathException ex)
    {
      throw new FunctionCalculationException("Calculating the transformation got : ", ex);
    }
    catch (FunctionCalculationException ex)
    {
      throw new FunctionCalculationException("Calculating the transformation got : ", ex);
    }
  }

  /**
   * Same mapping as transformDoubleToComplex, but for input that already carries imaginary parts.
   */
  private static Complex[] transformComplexToComplex(TransformType transformType, FastFourierTransformer transformer, Complex[] dataIn) throws FunctionCalculationException
  {
    try
    {
      switch (transformType)
      {
        case TRANSFORM:
          return transformer.transform(dataIn);
        case TRANSFORM2:
          return transformer.transform2(dataIn);
        case INVERSE:
          return transformer.inversetransform(dataIn);
        case INVERSE2:
          return transformer.inversetransform2(dataIn);
        default:
          throw new FunctionCalculationException("Type of transformation not recognized: " + transformType);
      }
    }
    catch (IllegalArgumentException ex)
    {
      throw new FunctionCalculationException("Calculating the transformation got : ", ex);
    }
    catch (MathException ex)
    {
      throw new FunctionCalculationException("Calculating the transformation got : ", ex);
    }
    catch (FunctionCalculationException ex)
    {
      throw new FunctionCalculationException("Calculating the transformation got : ", ex);
    }
  }
}
