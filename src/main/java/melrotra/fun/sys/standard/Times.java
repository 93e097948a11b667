/*
 * Multiplies two matrices cell by cell by passing a TimesScalar to BinaryScalarFunction.
 */
package melrotra.fun.sys.standard;

import melrotra.help.scalar.numeric.TimesScalar;
import melrotra.item.functions.numeric.BinaryScalarFunction;

/**
 * Element product.
 */
public class Times extends BinaryScalarFunction {
	public Times() {
		super(new TimesScalar());
	}
}
