package melrotra.item.type;

/**
 * The type of the values of a matrix: double, String, Timestamp or boolean cells.
 */
public enum MatrixType {
	/**
	 * Each constant gets its own memory and string adapter in the flyweights.
	 */
	NUMERIC, TEXT, DATE, BOOLEAN
}
