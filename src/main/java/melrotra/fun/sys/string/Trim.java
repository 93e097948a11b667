/*
 * Trims every cell of a text matrix with String.trim(), which drops leading and trailing
 * characters up to the space code point and keeps inner spaces.
 */
package melrotra.fun.sys.string;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.string.IUnaryCellFunction;
import melrotra.item.functions.string.UnaryScalarFunction;

public class Trim extends UnaryScalarFunction {

	public Trim() {
		super(new IUnaryCellFunction() {

			@Override
			public String apply(final String a) throws FunctionCalculationException {
				return a.trim();
			}

		});
	}

}
