/*
 * Checks the row geometric means of a 2x2 matrix against the square roots of the row products.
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

public class GeometricMeanTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.in", new double [][]
			  	{{20, 30},
				{40, 50}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final GeometricMean function = new GeometricMean();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// sqrt(20*30)=sqrt(600)≈24.495 and sqrt(40*50)=sqrt(2000)≈44.721 are irrational, so the
		// comparison allows a tolerance of 1e-7 instead of exact equality. Both values sit just
		// below the arithmetic means 25 and 45.
		JUnitMatrices.assertEquals(outMatrix.getValues(), 
				new double [][]{{Math.sqrt(600),Math.sqrt(2000)}}, 0.0000001d);
	}
	
}
