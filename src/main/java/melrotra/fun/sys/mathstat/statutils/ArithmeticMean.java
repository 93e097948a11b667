package melrotra.fun.sys.mathstat.statutils;

import melrotra.fun.sys.mathstat.statutils.cell.ArithmeticMeanCell;
import melrotra.item.functions.numeric.AggregateFunction;

/**
 * Calculates the arithmetic mean of each row in the input matrix.
 * <p>
 * For example:<br>
 *	<br>
 *	Input matrix:<br>
 * 1. 2. 3.<br>
 * 4. 5. 6.<br>
 * 7. 8. 9.<br>
 * <br>
 * Output matrix:<br>
 * 2.<br>
 * 5.<br>
 * 8.<br>
 * Where each element in the output matrix is the mean of the corresponding row in the input matrix.
 */
public class ArithmeticMean extends AggregateFunction {
	/**
	 * The mean itself comes from ArithmeticMeanCell; this class only hands that cell to
	 * AggregateFunction.
	 */
	public ArithmeticMean() {
		super(new ArithmeticMeanCell());
	}
}
