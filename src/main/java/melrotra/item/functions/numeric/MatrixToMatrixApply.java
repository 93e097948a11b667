/*
 * Adapts an IMatrixToMatrixFunction to IFunction: it reads numeric input 0, passes the array to
 * the function and stores the returned array in numeric output 0.
 */
package melrotra.item.functions.numeric;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.NumericMatrix;

/**
 * Hands the values of input 0 to the function and stores what it returns in output 0.
 */
public class MatrixToMatrixApply implements IFunction {
	private final IMatrixToMatrixFunction function;

	public MatrixToMatrixApply(IMatrixToMatrixFunction function) {
		this.function = function;
	}

	public void recalculate(IFunctionData data) throws FunctionCalculationException {
		// There is no shape check, so the output keeps whatever shape the function returns, and
		// the output accepts or rejects it through ArgumentException.
		final double[][] in = ((NumericMatrix) data.getMatricesIn()[0]).getValues();
		try {
			((NumericMatrix) data.getMatricesOut()[0]).setValuesAndNotify(function.apply(in));
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
