package melrotra.item.functions.generic;

/**
 * Takes the typed values of two matrices and returns the typed values of the result.
 */
public interface ITwoMatricesToMatrixFunction {
	/**
	 * Both arguments come from matrices of the same size. The result is handed as is to the output
	 * matrix.
	 */
	Object[] apply(Object[] a0, Object[] a1);
}
