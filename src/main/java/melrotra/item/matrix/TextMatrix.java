/*
 * Matrix of String cells. Its typed getter and setter delegate to the base class, which checks
 * that the array is String[][] and rectangular before storing it.
 */
package melrotra.item.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.MatrixType;

/**
 * A matrix of String values.
 */
public class TextMatrix extends Matrix {

	public TextMatrix(Project project, String namePackage) throws ProjectException {
		super(project, namePackage, MatrixType.TEXT, String[][].class);
	}

	/**
	 * Gives null until values have been set.
	 */
	public String[][] getValues() {
		return (String[][]) getValuesAsObjArr();
	}

	public void setValuesAndNotify(String[][] values) throws ArgumentException {
		setValuesAsObjArrAndNotify(values);
	}
}
