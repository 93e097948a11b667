/*
 * Builds one text adapter per matrix type when the class loads, on top of that type's memory
 * adapter. An adapter's getValues boxes the matrix's typed array and formats each cell into a
 * String[][] of the same shape.
 */
package melrotra.item.matrix.string;

import java.util.EnumMap;
import java.util.Map;

import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.format.DefaultMatrixFormat;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;
import melrotra.item.type.MatrixType;

/**
 * Hands out one shared IMatrixStringAdapter per matrix type.
 */
public class MatrixStringFlyweight {
	private static final Map<MatrixType, IMatrixStringAdapter> ADAPTERS = new EnumMap<MatrixType, IMatrixStringAdapter>(MatrixType.class);

	static {
		// Calling MatrixMemoryFlyweight.getAdapter runs that class's static block first, so every
		// type gets a filled memory adapter here.
		for (MatrixType type : MatrixType.values())
			ADAPTERS.put(type, new FormatStringAdapter(MatrixMemoryFlyweight.getAdapter(type)));
	}

	public static IMatrixStringAdapter getAdapter(MatrixType type) {
		return ADAPTERS.get(type);
	}

	/**
	 * Boxes the cells through the type's memory adapter and formats each one.
	 */
	private static class FormatStringAdapter implements IMatrixStringAdapter {
		private final IMatrixMemory memory;

		FormatStringAdapter(IMatrixMemory memory) {
			this.memory = memory;
		}

		public String[][] getValues(Matrix matrix, DefaultMatrixFormat format) {
			// With DefaultMatrixFormat, the 1x2 numeric matrix {{1.5, 2}} becomes Double cells and
			// then {{"1.500000", "2.000000"}}.
			final Object[][] cells = memory.convertToObjectMatrix(matrix.getValuesAsObjArr());
			final String[][] result = new String[cells.length][];
			for (int x = 0; x < cells.length; x++) {
				result[x] = new String[cells[x].length];
				for (int y = 0; y < cells[x].length; y++)
					result[x][y] = format.format(cells[x][y]);
			}
			return result;
		}
	}
}
