/*
 * Matrix of double cells, registered in the project under its name when constructed. A second
 * matrix with the same name makes the constructor throw ProjectException.
 */
package melrotra.item.matrix;

import melrotra.item.errors.ArgumentException;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.MatrixType;

/**
 * A matrix of double values.
 */
public class NumericMatrix extends Matrix {

	public NumericMatrix(Project project, String namePackage) throws ProjectException {
		super(project, namePackage, MatrixType.NUMERIC, double[][].class);
	}

	/**
	 * Gives null until values have been set.
	 */
	public double[][] getValues() {
		return (double[][]) getValuesAsObjArr();
	}

	public void setValuesAndNotify(double[][] values) throws ArgumentException {
		setValuesAsObjArrAndNotify(values);
	}
}
