/*
 * Checks that a forward transform followed by the inverse restores a real signal with zero
 * imaginary parts. It also checks that the static helpers split and join complex arrays in element
 * order, and that a length that is not a power of two fails.
 */
package melrotra.fun.sys.mathstat.transform;

import java.util.Arrays;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.apache.commons.math.complex.Complex;
import org.junit.Test;

public class FastFourierTransformTest
{

  @Test
  public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException
  {
	  Project p = MockObjects.getMockProject();
    double[] realArray = getRealArray();
    NumericMatrix inReal = MockObjects.getMockNumericVector(p, "in.real", realArray);
    NumericMatrix outReal = MockObjects.getMockNumericVector(p, "out.real", null);
    NumericMatrix outImaginary = MockObjects.getMockNumericVector(p, "out.imaginary", null);
    FastFourierTransform transform = new FastFourierTransform();
    // One real input yields two outputs, the real and the imaginary parts.
    TestFunctionData d1 = new TestFunctionData(new Object[] { "TRANSFORM" }, new Matrix[] { inReal }, new Matrix[] { outReal, outImaginary });
    transform.recalculate(d1);
    NumericMatrix inverseReal = MockObjects.getMockNumericVector(p, "out2.real", null);
    NumericMatrix inverseImaginary = MockObjects.getMockNumericVector(p, "out2.imaginary", null);
    // Feeding both outputs back takes the two-input path, where 4 values, a power of two, pass the
    // size check.
    TestFunctionData d2 = new TestFunctionData(new Object[] { "INVERSE" }, new Matrix[] { outReal, outImaginary }, new Matrix[] { inverseReal, inverseImaginary });
    transform.recalculate(d2);
    JUnitMatrices.assertEquals(inverseReal.getValues(), inReal.getValues());
    // A real input should come back with every imaginary part zero, so the expected column is
    // zeros of the same length.
    double[] imaginaryArr=new double[realArray.length];
    Arrays.fill(imaginaryArr,0);
    JUnitMatrices.assertEquals(inverseImaginary.getValues(), new double[][] {imaginaryArr} );
  }

  @Test
  public void testBuildRealArray()
  {
  	JUnitMatrices.assertEquals(FastFourierTransform.buildRealArray(getComplexArray()), getRealArray());
  }

  private static double[] getRealArray()
  {
    double[] realArray = { 2, 3, 12.23, 3.34 };
    return realArray;
  }

  private static double[] getImaginaryArray()
  {
    double[] realArray = { 1, 4, 1232.333, 54.22 };
    return realArray;
  }

  private Complex[] getComplexArray()
  {
    // Pairs element i of getRealArray with element i of getImaginaryArray; the three helper tests
    // depend on this.
    Complex[] complexArray = new Complex[] { new Complex(2, 1), new Complex(3, 4), new Complex(12.23, 1232.333), new Complex(3.34, 54.22) };
    return complexArray;
  }

  @Test
  public void testBuildImaginaryArray()
  {
  	JUnitMatrices.assertEquals(FastFourierTransform.buildImaginaryArray(getComplexArray()), getImaginaryArray());
  }

  @Test
  public void testBuildComplexArray()
  {
  	JUnitMatrices.assertEquals(FastFourierTransform.buildComplexArray(getRealArray(), getImaginaryArray()), getComplexArray());
  }

  @Test(expected = FunctionCalculationException.class)
  public void testNotPowerOf2() throws Exception
  {
    // Three values take the one-input path, where the transformer rejects the length and
    // recalculate wraps the error.
    TestFunctionData.run(new FastFourierTransform(), new Object[] { "TRANSFORM" }, new double[][] { { 1, 2, 3 } }, new double[][] { { 1, 2, 3 } });
  }
}
