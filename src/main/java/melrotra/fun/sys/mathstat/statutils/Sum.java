package melrotra.fun.sys.mathstat.statutils;

import melrotra.fun.sys.mathstat.statutils.cell.SumCell;
import melrotra.item.functions.numeric.AggregateFunction;

/**
 * Calculates the sum of each row in the input matrix.
 * <p>
 * For example:<br>
 *	<br>
 *	Input matrix:<br>
 * 1. 2. 3.<br>
 * 4. 5. 6.<br>
 * 7. 8. 9.<br>
 * <br>
 * Output matrix:<br>
 * 6.<br>
 * 15.<br>
 * 24.<br>
 * Where each element in the output matrix is the sum of the corresponding row in the input matrix.
 */
public class Sum extends AggregateFunction{
	public Sum(){
		// The per-row sum comes from SumCell; this class only hands that cell to
		// AggregateFunction.
		super(new SumCell());
	}
}
