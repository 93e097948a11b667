/*
 * Round-trip check of FastSineTransform: eight values go through a TRANSFORM pass into one output
 * vector, then that vector goes through an INVERSE pass into a second output, which must match the
 * original input within 1e-6.
 */
package melrotra.fun.sys.mathstat.transform;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class FastSineTransformTest {

	@Test
	public void testRecalculate() throws ArgumentException,
			FunctionCalculationException, ProjectException {
		Project project = MockObjects.getMockProject();
		NumericMatrix real = MockObjects.getMockNumericVector(project,
				"in.real", getRealArray());
		NumericMatrix result = MockObjects.getMockNumericVector(project,
				"out.real", null);
		FastSineTransform someTransform = new FastSineTransform();
		// The single parameter names the direction and is spelled as a TransformType constant.
		IFunctionData data = new TestFunctionData(new Object[] { "TRANSFORM" },
				new Matrix[] { real }, new Matrix[] { result });
		someTransform.recalculate(data);
		NumericMatrix result2 = MockObjects.getMockNumericVector(project,
				"out2.real", null);
		// The forward result is the input here, so the test passes only if INVERSE undoes
		// TRANSFORM for this data.
		data = new TestFunctionData(new Object[] { "INVERSE" },
				new Matrix[] { result }, new Matrix[] { result2 });
		someTransform.recalculate(data);
		JUnitMatrices.assertEquals(result2.getValues(), real.getValues(), 0.000001);

	}

	private static double[] getRealArray() {
		// Eight samples, the first being zero, that the round trip must reproduce.
		double[] out = new double[] { 0, 2.3, 12.23, 3.34, 12.30, 4.50, 16.40,
				100.1 };
		return out;
	}
}
