/*
 * Checks the row minima of a 2x4 matrix, using the same input values as the maximum test.
 */
package melrotra.fun.sys.mathstat.statutils;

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

public class MinTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.in", new double [][]
			  	{{30, 40, 10, 20},
				 {5, 12, 8, 7}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final Min function = new Min();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// 10 comes from the third column and 5 from the first, so taking the minimum from any
		// fixed column, or from the other row, would fail this check.
		JUnitMatrices.assertEquals(outMatrix.getValues(), new double [][]{{10, 5}});
	}
	
}
