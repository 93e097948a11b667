package melrotra.item.matrix;

import java.lang.reflect.Array;

import melrotra.item.errors.ArgumentException;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.MatrixType;

/**
 * A named matrix of a project. Its values are a typed array indexed [x][y]: the outer length is
 * the X size and each inner array holds the Y values.
 */
public abstract class Matrix {
	private final String namePackage;
	private final MatrixType matrixType;
	private final Class<?> arrayClass;
	/**
	 * Null until the first set. After that it is always an arrayClass instance with non-null rows
	 * of equal length.
	 */
	private Object[] values;

	/**
	 * Registers the matrix in the project under its name; it has no values until some are set.
	 */
	protected Matrix(Project project, String namePackage, MatrixType matrixType, Class<?> arrayClass)
			throws ProjectException {
		// The fields are set before registering because addMatrix reads getNamePackage. The
		// project is handed this object before any subclass constructor code runs.
		this.namePackage = namePackage;
		this.matrixType = matrixType;
		this.arrayClass = arrayClass;
		project.addMatrix(this);
	}

	public String getNamePackage() {
		return namePackage;
	}

	public MatrixType getMatrixType() {
		return matrixType;
	}

	public int getSizeX() {
		return values == null ? 0 : values.length;
	}

	public int getSizeY() {
		// Reading row 0 is enough because set refuses ragged arrays. For example,
		// {{1,2,3},{4,5,6}} gives X 2 and Y 3.
		return values == null || values.length == 0 ? 0 : Array.getLength(values[0]);
	}

	/**
	 * The typed array itself, or null while the matrix has no values.
	 */
	public Object[] getValuesAsObjArr() {
		return values;
	}

	/**
	 * Stores the array given, which must be the matrix's own array type and rectangular.
	 */
	public void setValuesAsObjArrAndNotify(Object[] newValues) throws ArgumentException {
		// isInstance is false for null, so null is refused here with "null" in the message.
		if (!arrayClass.isInstance(newValues))
			throw new ArgumentException("The matrix " + namePackage + " of type " + matrixType
					+ " cannot hold " + (newValues == null ? "null" : newValues.getClass().getSimpleName()));
		for (int x = 0; x < newValues.length; x++) {
			// Every row is compared with row 0, whose own null check comes first at x 0. An empty
			// outer array passes and gives 0x0.
			if (newValues[x] == null || Array.getLength(newValues[x]) != Array.getLength(newValues[0]))
				throw new ArgumentException("The values for the matrix " + namePackage + " are not rectangular at x " + x);
		}
		// The array is stored without a copy, so later writes by the caller show in the matrix.
		values = newValues;
	}

	@Override
	public String toString() {
		return namePackage;
	}
}
