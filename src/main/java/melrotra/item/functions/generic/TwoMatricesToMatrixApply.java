package melrotra.item.functions.generic;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.MatrixHelper;

/**
 * Hands the values of inputs 0 and 1, which must have the same size, to the function and stores
 * what it returns in output 0.
 */
public class TwoMatricesToMatrixApply implements IFunction {
	private final ITwoMatricesToMatrixFunction function;

	public TwoMatricesToMatrixApply(ITwoMatricesToMatrixFunction function) {
		this.function = function;
	}

	public void recalculate(IFunctionData data) throws FunctionCalculationException {
		final Matrix a0 = data.getMatricesIn()[0];
		final Matrix a1 = data.getMatricesIn()[1];
		// Checked before the call, so the function can rely on equal sizes.
		if (!MatrixHelper.sameSize(a0, a1))
			throw new FunctionCalculationException("The input matrices have different size");
		try {
			// An ArgumentException from the output matrix is rethrown with its cause attached.
			data.getMatricesOut()[0].setValuesAsObjArrAndNotify(function.apply(a0.getValuesAsObjArr(), a1.getValuesAsObjArr()));
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
