package melrotra.test;

import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;

/**
 * The function data that the tests hand to a function, as a host would.
 */
public class TestFunctionData implements IFunctionData {
	private final Object[] parameters;
	private final Matrix[] in;
	private final Matrix[] out;

	public TestFunctionData(Object[] parameters, Matrix[] in, Matrix[] out) {
		this.parameters = parameters;
		this.in = in;
		this.out = out;
	}

	public Object[] getParameters() {
		return parameters;
	}

	public Matrix[] getMatricesIn() {
		return in;
	}

	public Matrix[] getMatricesOut() {
		return out;
	}

	/**
	 * Tests always run without debug.
	 */
	public boolean isDebug() {
		return false;
	}

	/**
	 * Runs the function on numeric inputs into one numeric output, and gives the output's values.
	 */
	public static double[][] run(IFunction f, Object[] parameters, double[][]... in) throws Exception {
		// A fresh project per run keeps the names in0, in1 and out from clashing across runs.
		final Project p = new Project();
		final Matrix[] matrices = new Matrix[in.length];
		for (int i = 0; i < in.length; i++)
			matrices[i] = MockObjects.getMockNumericMatrix(p, "in" + i, in[i]);
		final NumericMatrix out = new NumericMatrix(p, "out");
		// Exactly one output is passed, at index 0.
		f.recalculate(new TestFunctionData(parameters, matrices, new Matrix[] { out }));
		// Null if the function stored nothing.
		return out.getValues();
	}
}
