/*
 * Checks the row variances of a 2x4 matrix against fractions that reveal which divisor the
 * variance uses.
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

public class VarianceTest {

	/**
	 * Check that the variance of each row is calculated.
	 */
	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException{
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.in", new double [][]
			  	{{30, 40, 10, 20},
				 {5, 12, 8, 7}});
		final NumericMatrix outMatrix = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final Variance function = new Variance();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{outMatrix}));
		// Row one has mean 25 and squared deviations 25+225+225+25=500; row two has mean 8 and
		// 9+16+0+1=26. The expected 500/3 and 26/3 divide by n-1=3, so a population variance
		// dividing by 4 would fail. Thirds are not exact in double, hence the 1e-13 tolerance.
		JUnitMatrices.assertEquals(outMatrix.getValues(), 
				new double [][]{{500/3d, 26/3d}}, 0.0000000000001d);
	}
	
}
