package melrotra.fun.sys.imprt;

import com.csvreader.CsvReader;

import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.Matrix;
import melrotra.item.type.MatrixType;
import melrotra.util.TimestampUtil;

public class CsvHelper {

	/**
	 * Read data from the given {@link Reader} and store them in the given
	 * {@link ArrayList} trying to convert each field to the type given by the
	 * corresponding entry in the given {@link MatrixType} array.
	 * 
	 * @param separator
	 *            The data separator
	 * @param types
	 *            A sequence of length equals to the number of columns of the
	 *            data file in the disk. It is supposed to be already trimmed of
	 *            all spaces.
	 * @param r
	 *            The reader
	 * @param outputColumns
	 *            The data container where the content from each column should
	 *            be put.
	 */
	public static void readData(char separator, MatrixType[] types, Reader r, ArrayList<?>[] outputColumns) throws FunctionCalculationException {
		// opens the reader using the provided separator
		final CsvReader csvReader = new CsvReader(r, separator);
		// gets the number of expected number of columns in the file
		final int expectedColumnCount = types.length;
		// Counts the records fully read, short ones skipped aside, so an error message gives the
		// zero-based index of the failing record among the records read.
		int line = 0;
		try {
			// Only the first types.length fields of each record are read; any further fields are
			// dropped.
			while (csvReader.readRecord()) {
				int fieldCount = csvReader.getColumnCount();
				if (fieldCount < expectedColumnCount) {
					Csv.log.warning("Row: " + csvReader.getRawRecord() + " ignored because it does not have enough columns ("+fieldCount+" < "+expectedColumnCount+")");
					continue;
				}
				// gets and converts the raw data
				for (int u = 0; u < expectedColumnCount; u++) {
					// This inner catch reports the field index and raw record, which the outer
					// catch cannot.
					try {
						MatrixType type = types[u];
						String field = csvReader.get(u);
						// Converts the field according to its expected type
						switch (type) {
						// Each list in outputColumns must have been created for the same type as
						// types[u], as allocateColumns does. Otherwise the unchecked casts below
						// put values of the wrong type into the list.
						case NUMERIC:
							handleNumericField(outputColumns, u, field);
							break;
						case DATE:
							handleDateField(outputColumns, u, field);
							break;
						case BOOLEAN:
							handleBooleanField(outputColumns, u, field);
							break;
						case TEXT:
							handleTextField(outputColumns, u, field);
							break;
						default:
							throw new FunctionCalculationException("Type " + type + " not recognized for column " + u);
						}
					} catch (IOException e) {
						throw new FunctionCalculationException("Reading the field " + u + " of " + csvReader.getRawRecord() + " got", e);
					}
				}
				// Finish the reading of the row
				line++;
			}
		} catch (IOException e) {
			// Only I/O failures end up here. Conversion failures are already
			// FunctionCalculationExceptions and pass through.
			throw new FunctionCalculationException("Reading the record " + line + " of the CSV file got", e);
		}
	}

	private static void handleBooleanField(ArrayList<?>[] outputColumns, int u, String field) {
		@SuppressWarnings("unchecked")
		ArrayList<Boolean> b = ((ArrayList<Boolean>) outputColumns[u]);
		// This never fails: any text other than "true", ignoring case, becomes false.
		b.add(Boolean.valueOf(field));
	}

	/**
	 * Tries to convert the given field to a date and put it in the date part
	 * of the container.
	 * 
	 * It uses the very flexible TimestampUtil.
	 */
	@SuppressWarnings("unchecked")
	private static void handleDateField(ArrayList<?>[] outputColumns, int u, String field) throws FunctionCalculationException {
		ArrayList<Object> b = (ArrayList<Object>) outputColumns[u];
		try {
			// Unparseable dates stop the whole import instead of skipping the row.
			b.add(TimestampUtil.fromPartialString(field));
		} catch (TimestampUtil.TimestampParseException e) {
			throw new FunctionCalculationException("The field " + field + " is not recognized as a date. Exception", e);
		}
	}

	@SuppressWarnings("unchecked")
	private static void handleTextField(ArrayList<?>[] outputColumns, int u, String field) throws FunctionCalculationException {
		ArrayList<String> b = (ArrayList<String>) outputColumns[u];
		b.add(field);
	}

	@SuppressWarnings("unchecked")
	private static void handleNumericField(ArrayList<?>[] outputColumns, int u, String field) throws FunctionCalculationException {
		ArrayList<Double> b = (ArrayList<Double>) outputColumns[u];
		try {
			// Leading and trailing whitespace is accepted. Any other non-numeric text, including
			// an empty field, stops the import.
			b.add(Double.valueOf(field));
		} catch (NumberFormatException e) {
			throw new FunctionCalculationException("The field " + field + " is not recognized as a number. Exception", e);
		}
	}

	/**
	 * Prepares the containers to receive the input data and returns them.
	 */
	public static ArrayList<?>[] allocateColumns(boolean measureTime, Matrix[] outMat) throws FunctionCalculationException {
		// number of columns in the file
		final int columnCount = outMat.length;
		// the way to save data for each column
		final ArrayList<?>[] outputColumns = new ArrayList<?>[columnCount];
		// One list per output matrix, in the same order. List u therefore receives file column u.
		for (int u = 0; u < columnCount; u++) {
			// gets the type of the current column
			final Matrix outputColumn = outMat[u];
			MatrixType type = outputColumn.getMatrixType();
			// measureTime only controls this log line.
			if (measureTime)
				Csv.log.fine("Column " + u + " is " + type);
			// decides what kind of container to use and allocate the memory
			switch (type) {
			case NUMERIC:
				outputColumns[u] = new ArrayList<Double>();
				break;
			case DATE:
				// Dates are stored as plain objects, whatever TimestampUtil returns.
				outputColumns[u] = new ArrayList<Object>();
				break;
			case TEXT:
				outputColumns[u] = new ArrayList<String>();
				break;
			case BOOLEAN:
				outputColumns[u] = new ArrayList<Boolean>();
				break;
			default:
				throw new FunctionCalculationException("Type " + type + " not recognized for column " + u);
			}
		}
		return outputColumns;
	}
}
