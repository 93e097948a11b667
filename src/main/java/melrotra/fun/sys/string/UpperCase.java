/*
 * Upper-cases every cell of a text matrix by giving the unary cell function base class a
 * per-string String.toUpperCase(), which depends on the default locale.
 */
package melrotra.fun.sys.string;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.string.IUnaryCellFunction;
import melrotra.item.functions.string.UnaryScalarFunction;

public class UpperCase extends UnaryScalarFunction {

	public UpperCase() {
		super(new IUnaryCellFunction() {

			@Override
			public String apply(final String a) throws FunctionCalculationException {
				return a.toUpperCase();
			}

		});
	}

}
