package melrotra.test;

import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;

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

	public boolean isDebug() {
		return false;
	}
}
