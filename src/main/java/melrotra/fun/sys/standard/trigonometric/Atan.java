/*
 * Maps each cell to its arc tangent via Math.atan; every real input gives a result within
 * -pi/2..pi/2.
 */
package melrotra.fun.sys.standard.trigonometric;

import melrotra.item.functions.numeric.IUnaryCellFunction;
import melrotra.item.functions.numeric.UnaryScalarFunction;

public class Atan extends UnaryScalarFunction {
	public Atan() {
		super(new IUnaryCellFunction() {
			@Override
			public double apply(final double value) {
				return Math.atan(value);
			}
		});
	}
}
