/*
 * Lower-cases every cell of a text matrix by giving the unary cell function base class a
 * per-string String.toLowerCase(), which depends on the default locale.
 */
package melrotra.fun.sys.string;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.string.IUnaryCellFunction;
import melrotra.item.functions.string.UnaryScalarFunction;

public class LowerCase extends UnaryScalarFunction {

	public LowerCase() {
		super(new IUnaryCellFunction() {

			@Override
			public String apply(final String a) throws FunctionCalculationException {
				return a.toLowerCase();
			}

		});
	}

}
