/*
 * Tests Cat on two four-cell text vectors, checking that each output cell is the first input's
 * text followed by the second's. It also checks that both Cat and If reject inputs whose sizes
 * differ.
 */
package melrotra.fun.sys.string;

import melrotra.fun.sys.logical.If;
import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Assert;
import org.junit.Test;

public class CatTest {

	@Test
	public void testRecalculate() throws FunctionCalculationException, ArgumentException, ProjectException {
		final Project proj = MockObjects.getMockProject();
		final TextMatrix inMat1 = MockObjects.getMockTextVector(proj, "test.mat1", new String[] { "gianni ", "dante ",
				"frank ", "gianni " });
		final TextMatrix inMat2 = MockObjects.getMockTextVector(proj, "test.mat2", new String[] { "rivera", "alighieri",
				"sinatra", "agnelli" });
		final TextMatrix outMat = MockObjects.getMockTextMatrix(proj, "test.out", null);

		final IFunction catFun = new Cat();
		// The parameters are null because Cat reads only the input and output matrices.
		final IFunctionData fd = new TestFunctionData(null, new Matrix[] { inMat1, inMat2 }, new Matrix[] { outMat });
		catFun.recalculate(fd);

		// Each cell of the first input ends with a space, so every joined cell reads as two words;
		// the expected result is a single row of four cells.
		final String[][] expected = { { "gianni rivera", "dante alighieri", "frank sinatra", "gianni agnelli" } };
		final String[][] actual = outMat.getValues();
		JUnitMatrices.assertEquals(actual, expected);
	}

	@Test
	public void testDifferentSizes() throws Exception {
		final Project p = MockObjects.getMockProject();
		// a has one cell and b has two, so the same-size check must fail.
		final Matrix a = MockObjects.getMockTextVector(p, "a", new String[] { "x" });
		final Matrix b = MockObjects.getMockTextVector(p, "b", new String[] { "x", "y" });
		// c is a one-cell boolean vector and serves only as the first input of If.
		final Matrix c = MockObjects.getMockBooleanVector(p, "c", new boolean[] { true });
		final Matrix[] out = { MockObjects.getMockTextMatrix(p, "out", null) };
		Assert.assertThrows(FunctionCalculationException.class, () -> new Cat().recalculate(new TestFunctionData(null, new Matrix[] { a, b }, out)));
		// If gets c, a and b, and the test expects the size mismatch between a and b to raise
		// FunctionCalculationException here as well.
		Assert.assertThrows(FunctionCalculationException.class, () -> new If().recalculate(new TestFunctionData(null, new Matrix[] { c, a, b }, out)));
	}
}
