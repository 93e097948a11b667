package melrotra.test;

import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;

/**
 * The function data that the tests hand to a function, as a host would.
 */
public class TestFunctionData implements IFunctionData {
	private final Object[] parameters;
	private final Matrix[] matricesIn;
	private final Matrix[] matricesOut;

	public TestFunctionData(Object[] parameters, Matrix[] matricesIn, Matrix[] matricesOut) {
		this.parameters = parameters;
		this.matricesIn = matricesIn;
		this.matricesOut = matricesOut;
	}

	public Object[] getParameters() {
		return parameters;
	}

	public Matrix[] getMatricesIn() {
		return matricesIn;
	}

	public Matrix[] getMatricesOut() {
		return matricesOut;
	}

	public boolean isDebug() {
		return false;
	}
}
