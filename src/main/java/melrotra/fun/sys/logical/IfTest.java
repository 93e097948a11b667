/*
 * Checks If on two-cell numeric vectors: with condition {true, false}, the first cell takes 10
 * from the then vector and the second takes 40 from the else vector.
 */
package melrotra.fun.sys.logical;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

public class IfTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		// prepare everything
		Project mockProject = MockObjects.getMockProject();
		boolean[] mockBooleanMatrix = new boolean[] { true, false };
		BooleanMatrix mockCondMat = MockObjects.getMockBooleanVector(mockProject, "test.condition", mockBooleanMatrix);
		double[] mockThemNumericMatrix = new double[] { 10, 20 };
		NumericMatrix mockThen = MockObjects.getMockNumericVector(mockProject, "test.then", mockThemNumericMatrix);
		double[] mockElseNumericMatrix = new double[] { 30, 40 };
		NumericMatrix mockElse = MockObjects.getMockNumericVector(mockProject, "test.else", mockElseNumericMatrix);
		// The output starts without values and is filled by recalculate.
		NumericMatrix mockMatResult = MockObjects.getMockNumericMatrix(mockProject, "test.out", null);
		// run it
		If _if =  new If();
		// Order sets the roles: condition first, then-values second, else-values third.
		Matrix[] inMat = new Matrix[] { mockCondMat, mockThen, mockElse };
		Matrix[] outMat = new Matrix[] { mockMatResult };
		TestFunctionData fd = new TestFunctionData(null, inMat, outMat);
		_if.recalculate(fd);

		// check it
		double[][] expected = new double[][] { new double[] { 10, 40 } };
		// Expecting 10 and 40, rather than 10 and 20 or 30 and 40, shows that the choice is made
		// per cell, not once for the whole matrix.
		JUnitMatrices.assertEquals(mockMatResult.getValues(), expected);
	}
}
