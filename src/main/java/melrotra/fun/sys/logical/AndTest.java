/*
 * Checks And on two four-cell boolean vectors that together cover every pair of inputs, so the
 * expected output is the full AND truth table: only the first cell, true and true, comes out true.
 */
package melrotra.fun.sys.logical;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class AndTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		// prepare everything
		Project mockProject = MockObjects.getMockProject();
		boolean[] mockBooleanMatrix1 = new boolean[] {true, true, false,  false};
		BooleanMatrix mockMatrix1 =  MockObjects.getMockBooleanVector(mockProject, "test.matrix1", mockBooleanMatrix1);
		// Paired with the first vector cell by cell, this gives (T,T), (T,F), (F,T) and (F,F).
		boolean[] mockBooleanMatrix2 = new boolean[] {true, false,  true, false};
		BooleanMatrix mockMatrix2 =  MockObjects.getMockBooleanVector(mockProject, "test.matrix2", mockBooleanMatrix2);
		BooleanMatrix  mockMatResult = MockObjects.getMockBooleanMatrix(mockProject, "test.out", null);
		// run it
		And and = new And();
		Matrix[] inMat = new Matrix[] { mockMatrix1, mockMatrix2 };
		Matrix[] outMat = new Matrix[] { mockMatResult };
		TestFunctionData fd = new TestFunctionData(null, inMat, outMat);
		and.recalculate(fd);

		// check it
		boolean[][] expected = new boolean[][] { new boolean[] { true, false, false, false } };
		// The inputs are built as vectors, yet the result is compared as one outer row of four
		// values.
		JUnitMatrices.assertEquals(mockMatResult.getValues(), expected);
	}
}
