/*
 * Maps each cell to its hyperbolic cosine via Math.cosh; results are at least 1.0 for any real
 * input.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Cosh extends UnaryScalarFunction {
	public Cosh() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.cosh(value);
			}
		});
	}
}
