/*
 * Tests VBreak slicing along Y. The outer index of the test arrays is X and the inner index is Y,
 * and each start/height pair fills the output matrix at the same position.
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

public class VBreakTest 
{
	@SuppressWarnings("unused")
	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException 
	{
		// initialize input matrices
		Project p= MockObjects.getMockProject();
		// This matrix has X size 3 and Y size 3, and each inner array holds the three Y values of
		// one X.
		NumericMatrix matrix= MockObjects.getMockNumericMatrix(p, "test.from", new double[][]{ {30,40,10},{5,12,8},{31,3,16} } );
		NumericMatrix from= MockObjects.getMockNumericVector(p, "test.start", new double[]{0,1});
		NumericMatrix length= MockObjects.getMockNumericVector(p, "test.width", new double[]{1,2});
		// initialize two output matrices
		NumericMatrix out1=MockObjects.getMockNumericMatrix(p, "test.out1", null);
		NumericMatrix out2=MockObjects.getMockNumericMatrix(p, "test.out2", null);
		
		
		VBreak vbreak= new VBreak();
		// Start 0 with height 1 takes Y 0 of every X. Start 1 with height 2 takes Y 1 and 2, which
		// ends exactly at Y size 3, so overflow is 0 and nothing is cut.
		vbreak.recalculate(	new TestFunctionData(null, new Matrix[]{matrix, from, length}, new Matrix[]{out1,out2} ) ) ;
		
		JUnitMatrices.assertEquals(out1.getValues(),new double[][]{{30}, {5}, {31}});
		JUnitMatrices.assertEquals(out2.getValues(),new double[][]{{40,10}, {12,8}, {3,16}});
	}	


	/**
	 * Overflow is 2+4-3 = 3, which is below the height 4, so the height shrinks to 1.
	 */
	@Test
	public void testSliceCutShort() throws Exception
	{
		// Start 2 with height 4 runs past Y size 3, so only Y 2 is taken.
		JUnitMatrices.assertEquals(TestFunctionData.run(new VBreak(), null, new double[][] { { 30, 40, 10 }, { 5, 12, 8 } },
				new double[][] { { 2 } }, new double[][] { { 4 } }), new double[][] { { 10 }, { 8 } });
	}
}
