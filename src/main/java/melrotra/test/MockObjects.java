package melrotra.test;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;

/**
 * Projects and matrices for the tests. A null array leaves the matrix without values; a vector is
 * a 1xN matrix.
 */
public class MockObjects {

	public static Project getMockProject() {
		return new Project();
	}

	public static NumericMatrix getMockNumericMatrix(Project project, String name, double[][] values)
			throws ProjectException, ArgumentException {
		return withValues(new NumericMatrix(project, name), values);
	}

	public static TextMatrix getMockTextMatrix(Project project, String name, String[][] values)
			throws ProjectException, ArgumentException {
		return withValues(new TextMatrix(project, name), values);
	}

	public static BooleanMatrix getMockBooleanMatrix(Project project, String name, boolean[][] values)
			throws ProjectException, ArgumentException {
		return withValues(new BooleanMatrix(project, name), values);
	}

	public static DateMatrix getMockDateMatrix(Project project, String name, Timestamp[][] values)
			throws ProjectException, ArgumentException {
		return withValues(new DateMatrix(project, name), values);
	}

	public static NumericMatrix getMockNumericVector(Project project, String name, double[] values)
			throws ProjectException, ArgumentException {
		return getMockNumericMatrix(project, name, values == null ? null : new double[][] { values });
	}

	public static TextMatrix getMockTextVector(Project project, String name, String[] values)
			throws ProjectException, ArgumentException {
		return getMockTextMatrix(project, name, values == null ? null : new String[][] { values });
	}

	public static BooleanMatrix getMockBooleanVector(Project project, String name, boolean[] values)
			throws ProjectException, ArgumentException {
		return getMockBooleanMatrix(project, name, values == null ? null : new boolean[][] { values });
	}

	public static DateMatrix getMockDateVector(Project project, String name, Timestamp[] values)
			throws ProjectException, ArgumentException {
		return getMockDateMatrix(project, name, values == null ? null : new Timestamp[][] { values });
	}

	private static <M extends Matrix> M withValues(M matrix, Object[] values) throws ArgumentException {
		if (values != null)
			matrix.setValuesAsObjArrAndNotify(values);
		return matrix;
	}

	/**
	 * A numeric matrix that a function is yet to fill.
	 */
	public static NumericMatrix getMockCalculatedNumericMatrix(Project project, String name) throws ProjectException {
		return new NumericMatrix(project, name);
	}
}
