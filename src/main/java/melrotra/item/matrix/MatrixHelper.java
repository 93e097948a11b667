/*
 * Static checks that compare each given matrix's sizes or type with those of the first one. A
 * matrix without values has sizes 0 and 0.
 */
package melrotra.item.matrix;

/**
 * Checks on the sizes and types of matrices.
 */
public class MatrixHelper {

	/**
	 * An empty argument list gives true, because the loop never reads matrices[0]. Comparing 2x3
	 * against 2x4 gives false.
	 */
	public static boolean sameSize(Matrix... matrices) {
		for (Matrix matrix : matrices) {
			if (matrix.getSizeX() != matrices[0].getSizeX() || matrix.getSizeY() != matrices[0].getSizeY())
				return false;
		}
		return true;
	}

	public static boolean sameSizeX(Matrix... matrices) {
		for (Matrix matrix : matrices) {
			if (matrix.getSizeX() != matrices[0].getSizeX())
				return false;
		}
		return true;
	}

	public static boolean sameType(Matrix... matrices) {
		for (Matrix matrix : matrices) {
			if (matrix.getMatrixType() != matrices[0].getMatrixType())
				return false;
		}
		return true;
	}

	/**
	 * A vector is one outer array: X size 1.
	 */
	public static boolean isVector(Matrix matrix) {
		return matrix.getSizeX() == 1;
	}

	public static boolean isCell(Matrix matrix) {
		return matrix.getSizeX() == 1 && matrix.getSizeY() == 1;
	}
}
