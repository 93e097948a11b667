package melrotra.fun.sys.imprt;

import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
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

public class Csv implements IFunction {

	/**
	 * This logger is shared with CsvHelper.
	 */
	static Logger log = Logger.getLogger("fun");

	public void recalculate(IFunctionData fd) throws FunctionCalculationException {
		// get inputs
		Object[] in = fd.getParameters();
		// Parameter 0 is the file name and parameter 1 is the separator. An empty separator string
		// makes charAt(0) throw.
		String fileName = (String) in[0];
		char separator = ((String) in[1]).charAt(0);
		boolean measureTime = fd.isDebug();
		// get output and initialize
		Matrix[] outMat = fd.getMatricesOut();
		// initialize the reader
		Reader r;
		try {
			// FileReader decodes the file with the platform default charset.
			r = new FileReader(fileName);
		} catch (FileNotFoundException e) {
			throw new FunctionCalculationException("Opening the file " + fileName + " got", e);
		}
		// The finally block closes the file even when parsing fails.
		try {
			// parse the file
			convertCSVToMatrices(outMat, r, separator, measureTime);
		} finally {
			// closes the file
			try {
				r.close();
			} catch (IOException e) {
				throw new FunctionCalculationException("Closing the file " + fileName + " got", e);
			}
		}
	}

	private void convertCSVToMatrices(Matrix[] outMat, Reader r, char separator, boolean measureTime) throws FunctionCalculationException {
		// one container per output column
		ArrayList<?>[] outputColumns = CsvHelper.allocateColumns(measureTime, outMat);
		// Column types come from the output matrices, so the number of output matrices decides how
		// many file columns are read.
		MatrixType[] types = new MatrixType[outMat.length];
		int columnCount = outMat.length;
		for (int u =0; u< columnCount; u++)
			types[u] = outMat[u].getMatrixType();
		// Parses the file
		CsvHelper.readData(separator, types, r, outputColumns);
		// loads the content to the matrices
		for (int u = 0; u < columnCount; u++) {
			// Each output matrix becomes a single row holding one cell per record. For example, 3
			// records give a 1x3 matrix.
			Matrix outputColumn = outMat[u];
			try {
				// The adapter for the column's type converts between the generic object view and
				// the matrix's own storage.
				IMatrixMemory adapter = MatrixMemoryFlyweight.getAdapter(outputColumn.getMatrixType());
				ArrayList<?> arrayList = outputColumns[u];
				// allocates a matrix
				Object[][] content = adapter.allocateAsObjectMatrix(1, arrayList.size());
				// copy the content of the array list to the matrix access through its object matrixs view
				arrayList.toArray(content[0]); // TODO don't know if this always works
				// sends the output matrix content
				outputColumn.setValuesAsObjArrAndNotify(adapter.convertFromObjectMatrix(content));
			} catch (ArgumentException e) {
				throw new FunctionCalculationException("Setting the matrix content for the matrix " + outputColumn.getMatrixType() + " got", e);
			}
		}
	}
}
