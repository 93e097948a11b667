/*
 * Matrix of Timestamp cells. The constructor registers it in the project under its name, and the
 * typed accessors cast through the base class's Object[] storage.
 */
package melrotra.item.matrix;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.MatrixType;

/**
 * A matrix of Timestamp values.
 */
public class DateMatrix extends Matrix {

	public DateMatrix(Project project, String namePackage) throws ProjectException {
		super(project, namePackage, MatrixType.DATE, Timestamp[][].class);
	}

	public Timestamp[][] getValues() {
		return (Timestamp[][]) getValuesAsObjArr();
	}

	/**
	 * A null or ragged array throws ArgumentException and leaves the earlier values in place,
	 * because the base class assigns them only after all checks pass.
	 */
	public void setValuesAndNotify(Timestamp[][] values) throws ArgumentException {
		setValuesAsObjArrAndNotify(values);
	}
}
