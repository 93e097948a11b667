/*
 * Checks that running sums restart on each row and that the 2x4 shape is kept, unlike the
 * aggregate functions, which reduce each row to one value.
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

public class IterativeSumTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException{
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.in", new double [][]
			  	{{1	,2 ,3,	4},
				{5	,6 ,7,	8}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final IterativeSum function = new IterativeSum();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// First row: 1, 1+2=3, 3+3=6, 6+4=10. The second row starts from zero again (5, 11, 18,
		// 26) rather than continuing from 10, so a sum carried across rows would fail here.
		JUnitMatrices.assertEquals(outMatrix.getValues(), new double [][]{{1,3,6,10},
																		  {5,11,18,26}}, 0.0000001d);
	}
	
}
