/*
 * Checks the row maxima of a 2x4 matrix, expecting one value per input row in a single inner
 * array.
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

public class MaxTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.else", new double [][]
			  	{{30, 40, 10, 20},
				 {5, 12, 8, 7}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final Max function = new Max();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// The row maxima 40 and 12 both sit in the second column, so a function that returned the
		// first element (30, 5) or the last element (20, 7) of each row would fail this check.
		JUnitMatrices.assertEquals(outMatrix.getValues(), new double [][]{{40, 12}});
	}
	
}
