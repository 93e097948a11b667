/*
 * Combines two numeric matrices cell by cell. recalculate checks the sizes, applies the wrapped
 * cell function to each pair and stores a new array in output 0.
 */
package melrotra.item.functions.numeric;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.MatrixHelper;
import melrotra.item.matrix.NumericMatrix;

/**
 * Applies the cell function to each pair of cells of inputs 0 and 1, which must have the same
 * size, into output 0.
 */
public class BinaryScalarFunction implements IFunction {
	private final IBinaryCellFunction function;

	public BinaryScalarFunction(IBinaryCellFunction function) {
		this.function = function;
	}

	public void recalculate(IFunctionData data) throws FunctionCalculationException {
		final NumericMatrix left = (NumericMatrix) data.getMatricesIn()[0];
		final NumericMatrix right = (NumericMatrix) data.getMatricesIn()[1];
		// Checking first lets the loop below index b at every position it reads from a.
		if (!MatrixHelper.sameSize(left, right))
			throw new FunctionCalculationException("The input matrices have different size");
		final double[][] a = left.getValues();
		final double[][] b = right.getValues();
		// The result is sized from the left matrix; with TimesScalar, {{1,2}} and {{3,4}} give
		// {{3,8}}.
		final double[][] out = new double[left.getSizeX()][left.getSizeY()];
		for (int x = 0; x < out.length; x++) {
			for (int y = 0; y < out[x].length; y++)
				out[x][y] = function.apply(a[x][y], b[x][y]);
		}
		try {
			((NumericMatrix) data.getMatricesOut()[0]).setValuesAndNotify(out);
		} catch (ArgumentException e) {
			// The output's ArgumentException is rewrapped because recalculate may throw only
			// FunctionCalculationException.
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
