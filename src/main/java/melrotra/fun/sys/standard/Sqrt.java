/*
 * Square-roots each cell by giving UnaryScalarFunction a per-value function that calls Math.sqrt.
 */
package melrotra.fun.sys.standard;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Sqrt extends UnaryScalarFunction {
	public Sqrt() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				// Negative input yields NaN, not an exception.
				return Math.sqrt(value);
			}
		});
	}
}
