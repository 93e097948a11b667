/*
 * Gives the generic Matrix storage a boolean[][] view. The constructor declares the boolean type
 * and array class, and the accessors cast to and from the object array.
 */
package melrotra.item.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.MatrixType;

/**
 * A matrix of boolean values.
 */
public class BooleanMatrix extends Matrix {

	public BooleanMatrix(Project project, String namePackage) throws ProjectException {
		super(project, namePackage, MatrixType.BOOLEAN, boolean[][].class);
	}

	public boolean[][] getValues() {
		return (boolean[][]) getValuesAsObjArr();
	}

	public void setValuesAndNotify(boolean[][] values) throws ArgumentException {
		// Any ArgumentException comes from the generic setter this method delegates to.
		setValuesAsObjArrAndNotify(values);
	}
}
