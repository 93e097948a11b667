/*
 * Converts each timestamp of the first input date matrix into a millisecond number, keeping the
 * same X by Y shape, and writes the grid to the first output numeric matrix.
 */
package melrotra.fun.sys.date;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.util.TimestampUtil;

public class ToMilliseconds implements IFunction {

	public void recalculate(IFunctionData info)
			throws FunctionCalculationException {

		// Getting the input
		final DateMatrix in = (DateMatrix) info.getMatricesIn()[0];
		// Getting the dimensions
		final int sizeX = in.getSizeX();
		final int sizeY = in.getSizeY();

		final Timestamp[][] inValues = in.getValues();
		// The output is indexed like the input, with out[i][j] taken from inValues[i][j], so the
		// shape carries over unchanged.
		final double[][] out = new double[sizeX][sizeY];
		for (int i = 0; i < sizeX; i++) {
			for (int j = 0; j < sizeY; j++) {
				out[i][j] = TimestampUtil.getMilliseconds(inValues[i][j]);
			}
		}
		// Getting the output
		final NumericMatrix outMatrix = (NumericMatrix) info.getMatricesOut()[0];
		try {
			outMatrix.setValuesAndNotify(out);
		} catch (ArgumentException e) {
			// The message names the input matrix, so a failed write can be traced to the date
			// matrix it came from.
			throw new FunctionCalculationException(
					"Converting the date matrix "
							+ in.getNamePackage()
							+ " to milliseconds got", e);
		}
	}
}
