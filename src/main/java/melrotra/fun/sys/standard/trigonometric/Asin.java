/*
 * Maps each cell to its arc sine in radians via Math.asin; inputs outside -1..1 give NaN.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Asin extends UnaryScalarFunction {
	public Asin() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.asin(value);
			}
		});
	}
}
