/*
 * Checks that TileAs repeats a 2x2 numeric block to fill the shape of a second, text input. With a
 * 3x2 text matrix, the expected result is 6x4: the block is stacked three times along the outer
 * index and twice along the inner one.
 */
package melrotra.fun.sys.generation;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class TileAsTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// prepare everything
		Project mockProject = MockObjects.getMockProject();
		double[][] mockNumericMatrix = new double[][] { new double[] { 20, 30 }, new double[] { 40, 50 } };
		NumericMatrix mockMatToTile =  MockObjects.getMockNumericMatrix(mockProject, "test.totile", mockNumericMatrix);
		// Only the 3x2 shape of this matrix shows in the expected result; none of its letters
		// appear there.
		String[][] mockTextMatrix = new String[][] { new String[] { "a", "b" }, new String[] { "c", "d" }, new String[] { "e", "f" } };
		TextMatrix mockTextToAs =  MockObjects.getMockTextMatrix(mockProject, "test.as", mockTextMatrix);
		// Created without values; recalculate must fill it for the assertion to hold.
		NumericMatrix  mockMatResult = MockObjects.getMockNumericMatrix(mockProject, "test.tiled", null);
		// run it
		TileAs tileAs = new TileAs();
		// The block to repeat is passed first and the shape source second, while the parameter
		// array is left null.
		Matrix[] inMat = new Matrix[] { mockMatToTile, mockTextToAs };
		Matrix[] outMat = new Matrix[] { mockMatResult };
		TestFunctionData fd = new TestFunctionData(null, inMat, outMat);
		tileAs.recalculate(fd);

		// check it
		double[][] expected = new double[][] { new double[] { 20, 30, 20, 30 }, new double[] { 40, 50, 40, 50 },
												new double[] { 20, 30, 20, 30 }, new double[] { 40, 50, 40, 50 },
												new double[] { 20, 30, 20, 30 }, new double[] { 40, 50, 40, 50 } };
		JUnitMatrices.assertEquals(mockMatResult.getValues(), expected);
	}
}
