/*
 * Static registry that maps each of the four matrix types to one shared ArrayMatrixMemory over its
 * cell class. It is filled once when the class loads.
 */
package melrotra.item.matrix.memory;

import java.sql.Timestamp;
import java.util.EnumMap;
import java.util.Map;

import melrotra.item.type.MatrixType;

/**
 * Hands out one shared IMatrixMemory per matrix type.
 */
public class MatrixMemoryFlyweight {
	private static final Map<MatrixType, IMatrixMemory> ADAPTERS = new EnumMap<MatrixType, IMatrixMemory>(MatrixType.class);

	static {
		// The primitive double cell class makes the arrays double[][], which matches
		// NumericMatrix's array class.
		ADAPTERS.put(MatrixType.NUMERIC, new ArrayMatrixMemory(double.class));
		ADAPTERS.put(MatrixType.TEXT, new ArrayMatrixMemory(String.class));
		ADAPTERS.put(MatrixType.DATE, new ArrayMatrixMemory(Timestamp.class));
		ADAPTERS.put(MatrixType.BOOLEAN, new ArrayMatrixMemory(boolean.class));
	}

	public static IMatrixMemory getAdapter(MatrixType type) {
		return ADAPTERS.get(type);
	}
}
