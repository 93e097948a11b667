/*
 * Maps each cell to its hyperbolic tangent via Math.tanh; every result lies between -1 and 1.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Tanh extends UnaryScalarFunction {
	public Tanh() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.tanh(value);
			}
		});
	}
}
