/*
 * Test factories that create a matrix of each type in a given project. Each factory constructs the
 * matrix, which registers it under its name, then passes it through set, which stores values only
 * when they are not null. A name already used in the project makes construction throw
 * ProjectException.
 */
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
 * Projects and matrices for the tests: a null array leaves the matrix without values, a vector is
 * 1xN.
 */
public class MockObjects {
	public static Project getMockProject() {
		return new Project();
	}

	/**
	 * A ragged v such as {{1}, {2, 3}} throws ArgumentException after the matrix is already
	 * registered in p.
	 */
	public static NumericMatrix getMockNumericMatrix(Project p, String name, double[][] v) throws ProjectException, ArgumentException {
		return set(new NumericMatrix(p, name), v);
	}

	public static TextMatrix getMockTextMatrix(Project p, String name, String[][] v) throws ProjectException, ArgumentException {
		return set(new TextMatrix(p, name), v);
	}

	public static BooleanMatrix getMockBooleanMatrix(Project p, String name, boolean[][] v) throws ProjectException, ArgumentException {
		return set(new BooleanMatrix(p, name), v);
	}

	public static DateMatrix getMockDateMatrix(Project p, String name, Timestamp[][] v) throws ProjectException, ArgumentException {
		return set(new DateMatrix(p, name), v);
	}

	/**
	 * Wraps v as the single row, so {1, 2, 3} gives X size 1 and Y size 3, which
	 * MatrixHelper.isVector accepts.
	 */
	public static NumericMatrix getMockNumericVector(Project p, String name, double[] v) throws ProjectException, ArgumentException {
		return set(new NumericMatrix(p, name), v == null ? null : new double[][] { v });
	}

	public static TextMatrix getMockTextVector(Project p, String name, String[] v) throws ProjectException, ArgumentException {
		return set(new TextMatrix(p, name), v == null ? null : new String[][] { v });
	}

	public static BooleanMatrix getMockBooleanVector(Project p, String name, boolean[] v) throws ProjectException, ArgumentException {
		return set(new BooleanMatrix(p, name), v == null ? null : new boolean[][] { v });
	}

	public static DateMatrix getMockDateVector(Project p, String name, Timestamp[] v) throws ProjectException, ArgumentException {
		return set(new DateMatrix(p, name), v == null ? null : new Timestamp[][] { v });
	}

	/**
	 * Same as getMockNumericMatrix with null values: the matrix is registered but has no values.
	 */
	public static NumericMatrix getMockCalculatedNumericMatrix(Project p, String name) throws ProjectException {
		return new NumericMatrix(p, name);
	}

	/**
	 * Generic, so each factory returns its own subclass. A ragged or wrongly typed array makes the
	 * base setter throw ArgumentException.
	 */
	private static <M extends Matrix> M set(M matrix, Object[] values) throws ArgumentException {
		if (values != null)
			matrix.setValuesAsObjArrAndNotify(values);
		return matrix;
	}
}
