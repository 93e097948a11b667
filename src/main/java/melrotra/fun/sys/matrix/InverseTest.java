/*
 * Checks Inverse against a precomputed inverse of a fixed 5x5 matrix, comparing every entry within
 * 1e-11.
 */
package melrotra.fun.sys.matrix;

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

public class InverseTest {
	@Test
	public void testRecalculate() throws ArgumentException,
			FunctionCalculationException, ProjectException {
		Project proj = MockObjects.getMockProject();
		NumericMatrix in = MockObjects.getMockNumericMatrix(proj, "test.in",
				new double[][] { { 1, 2, 3, 4, 5 }, { 11, 12, 13, 23, 15 },
						{ 27, 22, 43, 24, 25 }, { 31, 32, 88, 36, 35 },
						{ 41, 42, 11, 27, 45 } });
		NumericMatrix out = MockObjects.getMockNumericMatrix(proj, "test.out",
				null);
		Inverse someSquareRoot = new Inverse();
		// Inverse reads no parameters; only the matrices are passed.
		IFunctionData data = new TestFunctionData(null,
				new Matrix[] { in }, new Matrix[] { out });
		someSquareRoot.recalculate(data);
		// Entries such as -2.5548052638854582e-18 and -1.3172009991770269e-17 lie far inside the
		// 1e-11 tolerance of zero, so an exact zero also passes. The third column is (3, -4, 0, 0,
		// 1)/18, giving 0.1666..., -0.2222... and 0.0555....
		JUnitMatrices.assertEquals(out.getValues(), new double[][] {{
				-0.04607447285778368, -0.02521310004486319,
				0.16666666666666663, -0.0733961417676088, -0.021982951996410934,
				},{
				-0.33112008374457924, 0.05492747121280099, -0.2222222222222222,
				0.10414236578435773, 0.06093913563630925,  },{
				0.008344549125168224, -0.015881561238223412,
				-2.5548052638854582e-18, 0.014266487213997309,
				-0.006729475100942127,  },{
				-0.06164199192462987, 0.08506056527590847, -1.3172009991770269e-17,
				-0.008613728129205914, -0.014804845222072673, },{
				0.3859697921339914, -0.07544788395394049, 0.05555555555555557,
				-0.028646627785254983, -0.004097502617018096, }},1.E-11);
	}
}
