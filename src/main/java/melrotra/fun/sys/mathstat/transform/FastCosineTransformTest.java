/*
 * Checks that the cosine transform followed by its inverse restores the input within 1e-10.
 */
package melrotra.fun.sys.mathstat.transform;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class FastCosineTransformTest
{

  @Test
  public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException
  {
    Project p = MockObjects.getMockProject();
    NumericMatrix input = MockObjects.getMockNumericVector(p, "in.real", getRealArray());
    NumericMatrix outReal = MockObjects.getMockNumericVector(p, "out.real", null);
    FastCosineTransform transform = new FastCosineTransform();
    // The first parameter selects the direction; the forward result lands in outReal.
    TestFunctionData d1 = new TestFunctionData(new Object[] { "TRANSFORM" }, new Matrix[] { input }, new Matrix[] { outReal });
    transform.recalculate(d1);
    NumericMatrix inverseReal = MockObjects.getMockNumericVector(p, "out2.real", null);
    // outReal becomes the input of the inverse run, and both runs share one function instance.
    TestFunctionData d2 = new TestFunctionData(new Object[] { "INVERSE" }, new Matrix[] { outReal }, new Matrix[] { inverseReal });
    transform.recalculate(d2);
    // A tolerance is needed because the round trip passes through floating-point sums.
    JUnitMatrices.assertEquals(inverseReal.getValues(), input.getValues(), 1e-10);
  }

  private static double[] getRealArray()
  {
    // Five samples, which is 2^2 + 1, the length the Commons Math cosine transformer requires.
    return new double[] { 2, 3, 12.23, 3.34, 27.10 };
  }
}
