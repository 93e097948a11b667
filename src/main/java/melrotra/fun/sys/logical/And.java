/*
 * Logical AND over boolean matrices: supplies BinaryScalarFunction a cell rule that is true only
 * when both values are true.
 */
package melrotra.fun.sys.logical;

import melrotra.item.functions.logical.BinaryScalarFunction;
import melrotra.item.functions.logical.IBinaryCellFunction;

public class And extends BinaryScalarFunction {

	public And() {
		super(new IBinaryCellFunction() {
			
			@Override
			public boolean apply(boolean leftHandSide, boolean rightHandSide) {
				if (leftHandSide && rightHandSide)
					return true;
				else
					return false;
			}
		});
	}

}
