/*
 * Checks the row means of a 2x2 matrix; the output matrix is created empty and filled by
 * recalculate.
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

public class ArithmeticMeanTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.in", new double [][]
			  	{{20, 30},
				{40, 50}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final ArithmeticMean function = new ArithmeticMean();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// The rows average to (20+30)/2=25 and (40+50)/2=45. The expected result holds both means
		// in one inner array, one per input row, and no tolerance is passed because both values
		// are exact.
		JUnitMatrices.assertEquals(outMatrix.getValues(), new double [][]{{25, 45}});
	}
	
}
