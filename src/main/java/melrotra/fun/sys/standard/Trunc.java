/*
 * Truncates each cell toward zero through a per-value function handed to UnaryScalarFunction.
 */
package melrotra.fun.sys.standard;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Trunc extends UnaryScalarFunction {
	public Trunc() {
		super(new IUnaryCellFunction() {
			// Negative values take Math.ceil and all others Math.floor, so -40.12 becomes -40.0
			// and 30.5 becomes 30.0.
			@Override
			public double apply(final double value) throws FunctionCalculationException {
				// Round towards zero without going through int, which would overflow.
				return value < 0 ? Math.ceil(value) : Math.floor(value);
			}
		});
	}
}
