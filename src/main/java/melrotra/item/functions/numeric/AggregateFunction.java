/*
 * Adapts an IVectorToScalarFunction to IFunction by reading numeric input 0 and writing the
 * per-row results to numeric output 0.
 */
package melrotra.item.functions.numeric;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.NumericMatrix;

/**
 * Reduces each outer array of input 0 to one value: output 0 is one outer array holding
 * apply(values[x]) for each x.
 */
public class AggregateFunction implements IFunction {
	private final IVectorToScalarFunction function;

	public AggregateFunction(IVectorToScalarFunction function) {
		this.function = function;
	}

	public void recalculate(IFunctionData data) throws FunctionCalculationException {
		final double[][] in = ((NumericMatrix) data.getMatricesIn()[0]).getValues();
		// This gives one outer array with a slot per input outer array: {{1,2},{3,4,5}} with a
		// summing function gives {{3,12}}, and an empty input gives {{}}.
		final double[][] out = new double[1][in.length];
		for (int x = 0; x < in.length; x++)
			out[0][x] = function.apply(in[x]);
		try {
			((NumericMatrix) data.getMatricesOut()[0]).setValuesAndNotify(out);
		} catch (ArgumentException e) {
			// The output's ArgumentException is rewrapped because recalculate may throw only
			// FunctionCalculationException.
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
