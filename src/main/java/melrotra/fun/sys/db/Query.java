/*
 * Runs one SQL query over JDBC and loads each result column into its own output matrix, typed by
 * that matrix. The driver class is loaded by name and a connection is opened. allocateColumns
 * makes one list per output matrix, readData fills the lists row by row, and
 * transformColumnsToMatrices turns each list into a one-row matrix. Output matrix i takes result
 * column i+1, and further columns are not read.
 */
package melrotra.fun.sys.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.logging.Logger;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.memory.IMatrixMemory;
import melrotra.item.matrix.memory.MatrixMemoryFlyweight;
import melrotra.item.type.MatrixType;

/**
 *	Executes a query to a database and loads the result into the specified output
 *	matrices.
 *
 */
public class Query implements IFunction {
	/**
	 * The local flag named log in recalculate hides this field, so messages go through Query.log.
	 */
	static Logger log = Logger.getLogger("fun");

	public void recalculate(IFunctionData info)
			throws FunctionCalculationException {
		// Getting the parameters
		final Object[] parameters = info.getParameters();
		int i = 0;
		final String driver = (String) parameters[i++];
		final String url = (String) parameters[i++];
		final String user = (String) parameters[i++];
		final String password = (String) parameters[i++];
		final String query = (String) parameters[i++];

		final Matrix[] out = info.getMatricesOut();
		// Opening the connection
		Connection connection = null;
		try {
			// Creating an instance runs the driver's static initialiser, which is where JDBC
			// drivers conventionally register with DriverManager before getConnection looks them
			// up.
			this.getClass().getClassLoader().loadClass(driver).newInstance();
			final boolean log = info.isDebug();
			if (log)
				Query.log.fine("Driver " + driver + " found");
			connection = DriverManager.getConnection(url, user, password);
			if (log)
				Query.log.fine("Connected to " + url + " with user " + user);
			Statement statement = connection.createStatement();
			// Declared outside the inner try, so the filled lists are still available after the
			// result set and statement are closed.
			final ArrayList<?>[] columns;
			try {
				final ResultSet resultSet = statement.executeQuery(query);
				try {
					if (log)
						Query.log.fine("Query " + query + " executed");
					// Allocating the columns for the matrices and reading the
					// data into them
					columns = allocateColumns(out, log);
					readData(out, resultSet, columns);
				} finally {
					resultSet.close();
				}
			} finally {
				statement.close();
			}
			// The matrices are set only after reading has finished, so a failure while reading
			// leaves every output matrix unchanged.
			if (log)
				Query.log.fine("Data read");
			// Transforming the columns into matrices
			transformColumnsToMatrices(out, columns);
		} catch (SQLException e) {
			throw new FunctionCalculationException(
					"Querying the database " + url + " with the query "
							+ query + " got", e);
		} catch (ClassNotFoundException e) {
			throw new FunctionCalculationException(
					"Getting the driver with name "
							+ driver + " got", e);
		} catch (InstantiationException e) {
			throw new FunctionCalculationException(
					"Getting the driver with name "
							+ driver + " got", e);
		} catch (IllegalAccessException e) {
			throw new FunctionCalculationException(
					"Getting the driver with name "
							+ driver + " got", e);
		} finally {
			// Closing the connection, whatever happens
			try {
				// The connection stays null if loading the driver or connecting failed.
				if (connection != null) {
					connection.close();
				}
			} catch (SQLException ex) {
				throw new FunctionCalculationException(
						"Closing the connection to the database " + url
								+ " got", ex);
			}
		}
	}

	/**
	 * For each output matrix, gets the adapter for its type and allocates a one-by-N object grid,
	 * where N is the number of rows read. It then copies the list into that row and converts the
	 * grid before setting it. A query with no rows gives each matrix an empty row.
	 */
	private void transformColumnsToMatrices(Matrix[] out,
			ArrayList<?>[] columns) throws FunctionCalculationException {
		for (int i = 0, l = out.length; i < l; i++) {
			final Matrix matrix = out[i];
			try {
				final IMatrixMemory adapter = MatrixMemoryFlyweight
						.getAdapter(matrix.getMatrixType());
				final ArrayList<?> columnData = columns[i];
				final Object[][] matrixData = adapter
						.allocateAsObjectMatrix(1, columnData.size());
				// The row is exactly the list's size, so toArray stores the elements in it rather
				// than making a new array.
				columnData.toArray(matrixData[0]);
				matrix.setValuesAsObjArrAndNotify(adapter
						.convertFromObjectMatrix(matrixData));
			} catch (ArgumentException e) {
				throw new FunctionCalculationException(
						"Setting the matrix content for the matrix "
								+ matrix.getMatrixType() + " got", e);
			}
		}
	}

	private ArrayList<?>[] allocateColumns(Matrix[] out, final boolean log)
			throws FunctionCalculationException {
		// The array runs parallel to out: entry i collects the values for output matrix i.
		final ArrayList<?>[] columnData = new ArrayList<?>[out.length];
		for (int i = 0, l = columnData.length; i < l; i++) {
			final MatrixType matrixType = out[i].getMatrixType();
			if (log)
				Query.log.fine("Column " + i + " is " + matrixType);
			switch (matrixType) {
			case NUMERIC:
				columnData[i] = new ArrayList<Double>();
				break;

			case TEXT:
				columnData[i] = new ArrayList<String>();
				break;

			case DATE:
				columnData[i] = new ArrayList<Timestamp>();
				break;

			case BOOLEAN:
				columnData[i] = new ArrayList<Boolean>();
				break;

			// Any type other than the four handled stops the query before a row is read.
			default:
				throw new FunctionCalculationException("Type " + matrixType
						+ " not recognized for column " + i);
			}
		}
		return columnData;
	}

	/**
	 * The unchecked casts match because allocateColumns built each list from the same matrix type.
	 */
	@SuppressWarnings("unchecked")
	private void readData(Matrix[] out, ResultSet result, ArrayList<?>[] columns)
			throws SQLException, FunctionCalculationException {
		final int l = out.length;
		// With NUMERIC and TEXT outputs, each row adds getDouble(1) to the first list and
		// getString(2) to the second, because JDBC numbers columns from 1. For SQL NULL, getDouble
		// and getBoolean give 0 and false, while getString and getTimestamp give null.
		while (result.next()) {
			for (int i = 0; i < l; i++) {
				final MatrixType matrixType = out[i].getMatrixType();
				switch (matrixType) {
				case NUMERIC:
					((ArrayList<Double>) columns[i])
							.add(Double.valueOf(result.getDouble(i + 1)));
					break;

				case TEXT:
					((ArrayList<String>) columns[i])
							.add(result.getString(i + 1));
					break;

				case DATE:
					((ArrayList<Timestamp>) columns[i]).add(result
							.getTimestamp(i + 1));
					break;

				case BOOLEAN:
					((ArrayList<Boolean>) columns[i])
							.add(Boolean.valueOf(result.getBoolean(i + 1)));
					break;

				default:
					throw new FunctionCalculationException("Type " + matrixType
							+ " not recognized for column " + i);
				}
			}
		}
	}
}
