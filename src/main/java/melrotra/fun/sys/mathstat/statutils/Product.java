package melrotra.fun.sys.mathstat.statutils;

import melrotra.fun.sys.mathstat.statutils.cell.ProductCell;
import melrotra.item.functions.numeric.AggregateFunction;

/**
 * Calculates the product of each row in the input matrix.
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
 * 120.<br>
 * 504.<br>
 * Where each element in the output matrix is the product of the corresponding row in the input matrix.
 */
public class Product extends AggregateFunction {
	public Product(){
		// The per-row product comes from ProductCell; this class only hands that cell to
		// AggregateFunction.
		super(new ProductCell());
	}
}
