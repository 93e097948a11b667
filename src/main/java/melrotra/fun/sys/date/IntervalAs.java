/*
 * Fills a one-row date matrix with dates a fixed number of calendar units apart, starting from a
 * given timestamp. Parameters are read in order: start, unit name, step and direction. Only the
 * size of the first input matrix is used, to decide how many dates to make, and the row is written
 * to the first output matrix.
 */
package melrotra.fun.sys.date;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.type.PeriodUnit;
import melrotra.util.TimestampUtil;

public class IntervalAs implements IFunction {
	public void recalculate(IFunctionData info)
			throws FunctionCalculationException {
		final Object[] parameters = info.getParameters();
		int i = 0;

		final Timestamp start = (Timestamp) parameters[i++];
		final PeriodUnit unit = PeriodUnit.valueOf((String) parameters[i++]);
		// The step is truncated by intValue, so 2.7 gives steps of 2 units.
		final int step = ((Double) parameters[i++]).intValue();
		final char direction = ((String) parameters[i++]).charAt(0);

		// Getting the dimensions
		final boolean isVertical = direction == 'x';
		final Matrix input = info.getMatricesIn()[0];
		final int outputSize = isVertical ? input.getSizeX() : input
				.getSizeY();

		// Getting the output matrix
		final DateMatrix out = (DateMatrix) info.getMatricesOut()[0];
		// Filling the dates, one step apart
		final Timestamp[][] values = new Timestamp[1][outputSize];
		final Timestamp[] outValues = values[0];
		Timestamp current = start;
		// Each date is built from the previous one, so with start 12:03:44, HOUR and step 2 the
		// cells hold 12:03:44, 14:03:44 and 16:03:44; a size of zero leaves the row empty.
		for (int n = 0; n < outputSize; n++) {
			outValues[n] = current;
			current = TimestampUtil.add(current, unit.getCalendarUnit(), step);
		}
		try {
			out.setValuesAsObjArrAndNotify(values);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
