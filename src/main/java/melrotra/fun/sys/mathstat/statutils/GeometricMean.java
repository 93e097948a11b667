package melrotra.fun.sys.mathstat.statutils;

import melrotra.fun.sys.mathstat.statutils.cell.GeometricMeanCell;
import melrotra.item.functions.numeric.AggregateFunction;

/**
 * Calculates the geometric mean of each row in the input matrix.
 * <p>
 * For example:<br>
 *	<br>
 *	Input matrix:<br>
 * 1. 2. 3.<br>
 * 4. 5. 6.<br>
 * 7. 8. 9.<br>
 * <br>
 * Output matrix:<br>
 * 1.8171<br>
 * 4.9324<br>
 * 7.9581<br>
 * Where each element in the output matrix is the geometric mean of the corresponding row in the input matrix.
 */
public class GeometricMean extends AggregateFunction {
	public GeometricMean() {
		// The geometric mean itself comes from GeometricMeanCell; this class only hands that cell
		// to AggregateFunction.
		super(new GeometricMeanCell());
	}
}
