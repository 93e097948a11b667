package melrotra.fun.sys.mathstat.statutils;

import melrotra.fun.sys.mathstat.statutils.cell.MaxCell;
import melrotra.item.functions.numeric.AggregateFunction;

/**
 * Calculates the maximum of each row in the input matrix.
 * <p>
 * For example:<br>
 *	<br>
 *	Input matrix:<br>
 * 1. 2. 3.<br>
 * 4. 5. 6.<br>
 * 7. 8. 9.<br>
 * <br>
 * Output matrix:<br>
 * 3.<br>
 * 6.<br>
 * 9.<br>
 * Where each element in the output matrix is the maximum of the corresponding row in the input matrix.
 */
public class Max extends AggregateFunction {

	public Max() {
		// The per-row maximum comes from MaxCell; this class only hands that cell to
		// AggregateFunction.
		super(new MaxCell());
	}
	
}
