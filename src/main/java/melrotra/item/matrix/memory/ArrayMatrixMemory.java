/*
 * Reflection-based IMatrixMemory for one cell class, which may be primitive. It allocates typed
 * arrays, converts them to and from boxed Object[][], and transposes them, with Array.get boxing
 * and Array.set unboxing each cell.
 */
package melrotra.item.matrix.memory;

import java.lang.reflect.Array;

/**
 * Handles the typed arrays of one cell class through reflection, which boxes and unboxes the
 * primitive cells.
 */
class ArrayMatrixMemory implements IMatrixMemory {
	private final Class<?> cellClass;

	ArrayMatrixMemory(Class<?> cellClass) {
		this.cellClass = cellClass;
	}

	public Object[] allocate(int sizeX, int sizeY) {
		return (Object[]) Array.newInstance(cellClass, sizeX, sizeY);
	}

	public Object[][] allocateAsObjectMatrix(int sizeX, int sizeY) {
		return new Object[sizeX][sizeY];
	}

	public Object[][] convertToObjectMatrix(Object[] values) {
		final Object[][] result = new Object[values.length][];
		for (int x = 0; x < values.length; x++) {
			result[x] = new Object[Array.getLength(values[x])];
			for (int y = 0; y < result[x].length; y++)
				result[x][y] = Array.get(values[x], y);
		}
		return result;
	}

	public Object[] convertFromObjectMatrix(Object[][] values) {
		// The outer array starts with zero-length rows that are replaced one by one, so each row
		// keeps its own input length.
		final Object[] result = allocate(values.length, 0);
		for (int x = 0; x < values.length; x++) {
			result[x] = Array.newInstance(cellClass, values[x].length);
			for (int y = 0; y < values[x].length; y++)
				Array.set(result[x], y, values[x][y]);
		}
		return result;
	}

	public int getSizeY(Object[] values) {
		return values.length == 0 ? 0 : Array.getLength(values[0]);
	}

	/**
	 * Assumes rectangular input. A 2x3 array gives a 3x2 one, with [1][2] copied to [2][1], and an
	 * empty array gives an empty one.
	 */
	public Object[] transpose(Object[] values) {
		final Object[] result = allocate(getSizeY(values), values.length);
		for (int x = 0; x < values.length; x++) {
			for (int y = 0; y < result.length; y++)
				Array.set(result[y], x, Array.get(values[x], y));
		}
		return result;
	}
}
