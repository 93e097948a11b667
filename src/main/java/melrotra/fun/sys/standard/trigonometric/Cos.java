/*
 * Maps each cell to its cosine via Math.cos, reading each input as an angle in radians.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Cos extends UnaryScalarFunction {
	public Cos() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.cos(value);
			}
		});
	}
}
