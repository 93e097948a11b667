/*
 * Logical NOT over boolean matrices: supplies UnaryScalarFunction a cell rule that inverts each
 * value.
 */
package melrotra.fun.sys.logical;

import melrotra.item.functions.logical.IUnaryCellFunction;
import melrotra.item.functions.logical.UnaryScalarFunction;

public class Not extends UnaryScalarFunction {

	public Not() {
		super(new IUnaryCellFunction() {
			
			@Override
			public boolean apply(boolean value) {
				return !value;
			}
		});
	}

}
