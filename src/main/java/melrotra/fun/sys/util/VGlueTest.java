/*
 * Checks that VGlue stacks numeric matrices of equal X size along Y, appending each input's values
 * after the previous input's values, in input order.
 */
package melrotra.fun.sys.util;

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

public class VGlueTest {
	@Test
	public void testRecalculate() throws ArgumentException,
			FunctionCalculationException, ProjectException {
		// initialize input matrices
		Project p = MockObjects.getMockProject();
		// Y size 1 here plus Y size 2 below gives a result Y size of 3.
		NumericMatrix matrix = MockObjects.getMockNumericMatrix(p,
				"test.glue1", new double[][] { { 30 }, { 5 }, { 31 } });
		NumericMatrix from = MockObjects.getMockNumericMatrix(p, "test.glue2",
				new double[][] { { 40, 10 }, { 12, 8 }, { 3, 16 } });
		// initialize output matrix
		NumericMatrix out = MockObjects.getMockNumericMatrix(p, "test.out",
				null);

		VGlue vglue = new VGlue();
		vglue.recalculate(new TestFunctionData(null, new Matrix[] { matrix,
				from }, new Matrix[] { out }));

		// Each X keeps glue1's value at Y 0, followed by glue2's two values, which rebuilds the
		// matrix that VBreakTest splits.
		JUnitMatrices.assertEquals(out.getValues(), new double[][] {
				{ 30, 40, 10 }, { 5, 12, 8 }, { 31, 3, 16 } });
	}
}
