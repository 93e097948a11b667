/*
 * Checks that Not turns the two-cell vector {true, false} into {false, true}.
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

public class NotTest {

	@Test
	public void testRecalculate() throws ArgumentException, FunctionCalculationException, ProjectException {
		// prepare everything
				Project mockProject = MockObjects.getMockProject();
				// The trailing comma in the initializer adds no element; the vector has two cells.
				boolean[] mockBooleanMatrix1 = new boolean[] {true, false, };
				BooleanMatrix mockMatIn =  MockObjects.getMockBooleanVector(mockProject, "test.matIn", mockBooleanMatrix1);
				// The output is a boolean vector with no values yet; recalculate fills it.
				BooleanMatrix  mockMatOut = MockObjects.getMockBooleanVector(mockProject, "test.matOut", null);
				// run it
				Not not = new Not();
				Matrix[] inMat = new Matrix[] { mockMatIn};
				Matrix[] outMat = new Matrix[] { mockMatOut };
				TestFunctionData fd = new TestFunctionData(null, inMat, outMat);
				not.recalculate(fd);

				// check it
				boolean[][] expected = new boolean[][] { new boolean[] { false, true } };
				// The vector result is compared as one outer row of two values.
				JUnitMatrices.assertEquals(mockMatOut.getValues(), expected);

	}
}
