/*
 * Maps each cell to its sine via Math.sin, reading each input as an angle in radians.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Sin extends UnaryScalarFunction {
	public Sin() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.sin(value);
			}
		});
	}
}
