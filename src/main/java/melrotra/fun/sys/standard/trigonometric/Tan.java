/*
 * Maps each cell to its tangent via Math.tan, reading each input as an angle in radians.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Tan extends UnaryScalarFunction {
	public Tan() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.tan(value);
			}
		});
	}
}
