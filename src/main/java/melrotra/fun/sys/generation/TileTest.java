/*
 * Checks that Tile repeats a matrix by counts given as parameters: a 2x2 block with counts 2 and 2
 * should yield a 4x4 matrix made of four copies.
 */
package melrotra.fun.sys.generation;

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

public class TileTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		// prepare everything
		Project mockProject = MockObjects.getMockProject();
		double[][] mockMatrixToTile = new double[][] { new double[] { 20, 30 }, new double[] { 40, 50 } };
		NumericMatrix mockMatToTile =  MockObjects.getMockNumericMatrix(mockProject, "test.totile", mockMatrixToTile);
		// Starts without values; recalculate must fill it for the assertion to hold.
		NumericMatrix  mockMatResult = MockObjects.getMockNumericMatrix(mockProject, "test.tiled", null);
		// run it
		Tile tile = new Tile();
		Matrix[] inMat = new Matrix[] { mockMatToTile };
		Matrix[] outMat = new Matrix[] { mockMatResult };
		// The counts go in the parameter array as doubles, written 2. so they box to Double, one
		// count per direction.
		TestFunctionData fd = new TestFunctionData(new Object[] {2., 2.}, inMat, outMat);
		tile.recalculate(fd);
		
		// check it
		double[][] expected = new double[][] { new double[] { 20, 30, 20, 30 }, new double[] { 40, 50, 40, 50 },
												new double[] { 20, 30, 20, 30 }, new double[] { 40, 50, 40, 50 } };
		JUnitMatrices.assertEquals(mockMatResult.getValues(), expected);
	}
}
