/*
 * Covers both branches of the percentile function. The first test passes only a values matrix, so
 * the library's default percentile applies. The second adds a 1x1 matrix whose first element
 * supplies the percentile.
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

public class PercentileTest {

	@Test
	public void testRecalculateSimple() throws ArgumentException, FunctionCalculationException, ProjectException{
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, "test.in", new double [][]{{30}});
		final NumericMatrix out = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final Percentile function = new Percentile();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix}, new Matrix []{out}));
		// A single value is every percentile of itself, including the default one, so the result
		// is 30.
		JUnitMatrices.assertEquals(out.getValues(), new double [][]{{30}});
	}
	
	@Test
	public void testRecalculateComplex() throws ArgumentException, FunctionCalculationException, ProjectException{
		final Project project = MockObjects.getMockProject();
		final NumericMatrix inMatrix = MockObjects.getMockNumericMatrix(project, 
				"test.in", new double [][]{{30, 40, 50, 321}});
		final NumericMatrix percentile = MockObjects.getMockNumericMatrix(project, 
				"test.percentile", new double [][]{{34}});
		final NumericMatrix out = MockObjects.getMockNumericMatrix(project, "test.out", null);
		final Percentile function = new Percentile();
		function.recalculate(new TestFunctionData(null, new Matrix []{inMatrix, percentile}, new Matrix []{out}));
		// The library places the 34th percentile of 4 values at position 34*(4+1)/100=1.7. It
		// therefore interpolates 70% of the way from the 1st sorted value to the 2nd:
		// 30+0.7*(40-30)=37. The outlier 321 has no effect.
		JUnitMatrices.assertEquals(out.getValues(), new double [][]{{37}});
	}
}
