package melrotra.fun.sys.date;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.functions.IFunction;
import melrotra.item.functions.IFunctionData;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.type.PeriodUnit;
import melrotra.util.TimestampUtil;

/**
 * Fills a single-row date matrix starting at the given date, one step apart; its length is the
 * fourth parameter.
 */
public class Interval implements IFunction {
	public void recalculate(IFunctionData info)
			throws FunctionCalculationException {
		final Object[] parameters = info.getParameters();
		int i = 0;

		// Parameters come in a fixed order: start, unit name, step, count.
		final Timestamp start = (Timestamp) parameters[i++];
		final PeriodUnit unit = PeriodUnit.valueOf((String) parameters[i++]);
		// Numbers arrive as Double and are cut to int, so a step of 2.9 moves 2 units and a count
		// of 0 gives an empty row.
		final int step = ((Double) parameters[i++]).intValue();
		final int outputSize = ((Double) parameters[i++]).intValue();

		final DateMatrix out = (DateMatrix) info.getMatricesOut()[0];
		final Timestamp[][] values = new Timestamp[1][outputSize];
		Timestamp current = start;
		// With step 2 and count 3 the row holds start, start plus 2 units and start plus 4 units.
		// The value after the last is computed but not stored.
		for (int n = 0; n < outputSize; n++) {
			values[0][n] = current;
			current = TimestampUtil.add(current, unit.getCalendarUnit(), step);
		}
		try {
			out.setValuesAndNotify(values);
		} catch (ArgumentException e) {
			throw new FunctionCalculationException("Filling the result matrix got", e);
		}
	}
}
