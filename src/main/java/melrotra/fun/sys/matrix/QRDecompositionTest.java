/*
 * Checks QRDecomposition on a 3x3 matrix by properties rather than fixed numbers. Q times R must
 * reproduce the input, Q times its transpose must equal the identity, and R must have zeros below
 * the diagonal. The product, transpose and identity come from the Times, Transpose and IdentityAs
 * functions, each driven through TestFunctionData just like the function under test.
 */
package melrotra.fun.sys.matrix;

import junit.framework.Assert;

import melrotra.fun.sys.util.Transpose;
import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Test;

/**
 * Test of QRDecompositionImpl
 * 
 */
public class QRDecompositionTest {
	@Test
	public void testRecalculate() throws FunctionCalculationException,
			ArgumentException, ProjectException {
		Project proj = MockObjects.getMockProject();
		NumericMatrix in = MockObjects.getMockNumericMatrix(proj, "test.in",
				new double[][] { { 20, 30, 60 }, { 40, 50, 70 },
						{ 90, 150, 57 } });
		NumericMatrix out1 = MockObjects.getMockNumericMatrix(proj, "test.Q",
				null);
		NumericMatrix out2 = MockObjects.getMockNumericMatrix(proj, "test.R",
				null);
		QRDecomposition someSquareRoot = new QRDecomposition();
		IFunctionData data = new TestFunctionData(null,
				new Matrix[] { in }, new Matrix[] { out1, out2 });
		someSquareRoot.recalculate(data);
		testMultiplication(in, out1, out2);
		testOthogonal(out1);
		testRUpperTriangular(out2);

	}

	/**
	 * Multiplies Q by R, in that order, and compares the product with the input within 1e-10.
	 */
	private void testMultiplication(NumericMatrix in, NumericMatrix qMat,
			NumericMatrix rMat) throws ArgumentException,
			FunctionCalculationException, ProjectException {
		NumericMatrix check = MockObjects.getMockNumericMatrix(MockObjects
				.getMockProject(), "test.Check", null);
		new Times().recalculate(new TestFunctionData(null, new Matrix[] {
				qMat, rMat }, new Matrix[] { check }));
		JUnitMatrices.assertEquals(check.getValues(),in.getValues(),0.0000000001);

	}

	/**
	 * Checks the three entries below the diagonal of a 3x3 R for exact 0.0 with no tolerance, so
	 * they must be stored as zeros, not merely as tiny values.
	 */
	private void testRUpperTriangular(NumericMatrix rMat) {
		double[][] values = rMat.getValues();
		Assert.assertEquals(values[1][0], 0.0);
		Assert.assertEquals(values[2][0], 0.0);
		Assert.assertEquals(values[2][1], 0.0);

	}

	/**
	 * Orthogonality check: transposes Q, multiplies Q by that transpose and compares the product
	 * with an identity of matching size within 1e-10.
	 */
	private void testOthogonal(NumericMatrix qMat) throws ArgumentException,
			FunctionCalculationException, ProjectException {
		Project proj = MockObjects.getMockProject();
		NumericMatrix transposeQ = MockObjects.getMockNumericMatrix(proj,
				"test.QTranspose", null);
		new Transpose().recalculate(new TestFunctionData(null,
				new Matrix[] { qMat }, new Matrix[] { transposeQ }));

		NumericMatrix check = MockObjects.getMockNumericMatrix(proj,
				"test.Check", null);
		new Times().recalculate(new TestFunctionData(null, new Matrix[] {
				qMat, transposeQ }, new Matrix[] { check }));


		NumericMatrix identity = MockObjects.getMockNumericMatrix(proj,
				"test.Identity", null);
		// Q is square, so the "x" parameter (size by getSizeX) gives the same 3x3 identity that
		// sizing by getSizeY would.
		new IdentityAs().recalculate(new TestFunctionData(new Object[]{"x"}, new Matrix[] { qMat }, new Matrix[] { identity }));
		JUnitMatrices.assertEquals(check.getValues(), identity.getValues(),
				0.0000000001);
	}



}
