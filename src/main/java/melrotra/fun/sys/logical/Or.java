/*
 * Logical OR over boolean matrices: supplies BinaryScalarFunction a cell rule that is true when
 * either value is true.
 */
package melrotra.fun.sys.logical;

import melrotra.item.functions.logical.BinaryScalarFunction;
import melrotra.item.functions.logical.IBinaryCellFunction;

public class Or extends BinaryScalarFunction {

	public Or() {
		super(new IBinaryCellFunction() {
			
			@Override
			public boolean apply(boolean leftHandSide, boolean rightHandSide) {
				if (leftHandSide || rightHandSide)
					return true;
				else
					return false;
			}
		});
	}

}
