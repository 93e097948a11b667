/*
 * Maps a text matrix through the wrapped cell function, building a new array one outer array at a
 * time and storing it in output 0.
 */
package melrotra.item.functions.string;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.TextMatrix;

/**
 * Applies the cell function to each text cell of input 0, into output 0 of the same shape.
 */
public class UnaryScalarFunction implements IFunction {
	private final IUnaryCellFunction function;

	public UnaryScalarFunction(IUnaryCellFunction function) {
		this.function = function;
	}

	public void recalculate(IFunctionData data) throws FunctionCalculationException {
		final String[][] in = ((TextMatrix) data.getMatricesIn()[0]).getValues();
		final String[][] out = new String[in.length][];
		for (int x = 0; x < in.length; x++) {
			// Each outer array is sized from its own input row, and null cells reach the cell
			// function as they are.
			out[x] = new String[in[x].length];
			for (int y = 0; y < in[x].length; y++)
				out[x][y] = function.apply(in[x][y]);
		}
		// Storing comes after the loop, so a cell function that throws leaves output 0 unchanged.
		try {
			((TextMatrix) data.getMatricesOut()[0]).setValuesAndNotify(out);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
