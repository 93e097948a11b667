package melrotra.item.matrix.memory;

/**
 * Array operations for the values of one matrix type. A typed array is the matrix's own array,
 * such as double[][], passed as an Object[]; an object matrix holds the same cells boxed.
 */
public interface IMatrixMemory {
	/**
	 * sizeX rows of sizeY cells each, in the adapter's cell type.
	 */
	Object[] allocate(int sizeX, int sizeY);

	Object[][] allocateAsObjectMatrix(int sizeX, int sizeY);

	/**
	 * Copies the cells into Object rows of the same lengths.
	 */
	Object[][] convertToObjectMatrix(Object[] values);

	Object[] convertFromObjectMatrix(Object[][] values);

	/**
	 * Read from the first row; no rows gives 0.
	 */
	int getSizeY(Object[] values);

	/**
	 * Value [x][y] goes to [y][x] of a new typed array.
	 */
	Object[] transpose(Object[] values);
}
