/*
 * Checks the row sums of a 2x4 matrix, expecting one sum per input row in a single inner array, as
 * the other aggregate tests do.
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

public class SumTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.else", new double [][]
			  	{{30, 40, 10, 20},
				 {5, 12, 8, 7}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final Sum function = new Sum();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// 30+40+10+20=100 and 5+12+8+7=32 are exact integers, so the comparison needs no
		// tolerance.
		JUnitMatrices.assertEquals(outMatrix.getValues(), new double [][]{{100, 32}});
	}
	
}
