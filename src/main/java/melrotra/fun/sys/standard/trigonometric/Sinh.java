/*
 * Maps each cell to its hyperbolic sine via Math.sinh; the sign of each result matches its input.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Sinh extends UnaryScalarFunction {
	public Sinh() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.sinh(value);
			}
		});
	}
}
