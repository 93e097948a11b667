package melrotra.item.matrix.string;

import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.format.DefaultMatrixFormat;

/**
 * Turns the values of a matrix into text of the same shape.
 */
public interface IMatrixStringAdapter {
	/**
	 * Rows keep the lengths of the matrix's rows.
	 */
	String[][] getValues(Matrix matrix, DefaultMatrixFormat format);
}
