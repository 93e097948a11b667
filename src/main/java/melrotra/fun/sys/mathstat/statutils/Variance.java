package melrotra.fun.sys.mathstat.statutils;

import melrotra.fun.sys.mathstat.statutils.cell.VarianceCell;
import melrotra.item.functions.numeric.AggregateFunction;

/**
 * Calculates the variance of each row in the input matrix.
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
 * 1.<br>
 * 1.<br>
 * Where each element in the output matrix is the variance of the corresponding row in the input matrix.
 */
public class Variance extends AggregateFunction {
	public Variance(){
		// VarianceCell supplies the per-row value. The example above, 1,2,3 giving 1, implies
		// division by n-1.
		super(new VarianceCell());
	}
}
