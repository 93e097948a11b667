package melrotra.fun.sys.mathstat.statutils;

import melrotra.fun.sys.mathstat.statutils.cell.MinCell;
import melrotra.item.functions.numeric.AggregateFunction;

/**
 * Calculates the minimum of each row in the input matrix.
 * <p>
 * For example:<br>
 *	<br>
 *	Input matrix:<br>
 * 1. 2. 3.<br>
 * 4. 5. 6.<br>
 * 7. 8. 9.<br>
 * <br>
 * Output matrix:<br>
 * 1.<br>
 * 4.<br>
 * 7.<br>
 * Where each element in the output matrix is the minimum of the corresponding row in the input matrix.
 */
public class Min extends AggregateFunction {

	public Min() {
		// The per-row minimum comes from MinCell; this class only hands that cell to
		// AggregateFunction.
		super(new MinCell());
	}
	
}
