/*
 * Checks the row products of a 2x4 matrix, using the same input values as the other aggregate
 * tests and expecting one product per input row in a single inner array.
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

public class ProductTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.else", new double [][]
			  	{{30, 40, 10, 20},
				 {5, 12, 8, 7}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final Product function = new Product();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// 30*40*10*20=240000 and 5*12*8*7=3360 are both exact in double, so no tolerance is given.
		JUnitMatrices.assertEquals(outMatrix.getValues(), new double [][]{{240000, 3360}});
	}
	
}
