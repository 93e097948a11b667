/*
 * Maps each cell to its arc cosine in radians via Math.acos; inputs outside -1..1 give NaN.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Acos extends UnaryScalarFunction {
	public Acos() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.acos(value);
			}
		});
	}
}
