/*
 * Checks Norm on a 5x5 matrix. The column sums are 111, 110, 158, 114 and 125, while the row sums
 * reach 222, so the expected 158 (third column: 3+13+43+88+11) is the largest absolute column sum.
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

public class NormTest {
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
		Norm someSquareRoot = new Norm();
		IFunctionData data = new TestFunctionData(null,
				new Matrix[] { in }, new Matrix[] { out });
		someSquareRoot.recalculate(data);
		// A tolerance of 1 is loose, yet it still separates 158 from the row-sum maximum of 222.
		JUnitMatrices.assertEquals(out.getValues(), new double[][]{{158}},1);
	}
}
