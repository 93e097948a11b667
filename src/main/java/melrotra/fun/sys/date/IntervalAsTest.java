/*
 * Checks that IntervalAs, given direction x and a numeric input of three rows of two values, fills
 * one row with three dates two hours apart from the start time.
 */
package melrotra.fun.sys.date;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.PeriodUnit;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;
import melrotra.util.TimestampUtil;

import org.junit.Test;

public class IntervalAsTest {
	@Test
	public void testRecalculate() throws ArgumentException,
			TimestampUtil.TimestampParseException, FunctionCalculationException,
			ProjectException {
		final Project project = MockObjects.getMockProject();
		final NumericMatrix in = MockObjects.getMockNumericMatrix(project,
				"test.in",
				new double[][] { new double[] { 1, 2 },
						new double[] { 3, 4 },
						new double[] { 5, 6 } });
		final DateMatrix out = MockObjects.getMockDateMatrix(project,
				"test.out", null);

		// The order matches what IntervalAs reads: start, unit name, step and direction. The step
		// must be a Double because it is cast, so an Integer 2 would throw ClassCastException.
		final Object[] params = new Object[] {
				ts("2009-01-01 12:03:44"), PeriodUnit.HOUR.name(), 2.0, "x" };
		new IntervalAs().recalculate(new TestFunctionData(params,
				new Matrix[] { in }, new Matrix[] { out }));
		// The input has three outer rows, and the expected row has three dates; the numbers inside
		// the input play no part in the result.
		JUnitMatrices.assertEquals(out.getValues(),
				new Timestamp[][] { new Timestamp[] {
						ts("2009-01-01 12:03:44"),
						ts("2009-01-01 14:03:44"),
						ts("2009-01-01 16:03:44") } });
	}

	/**
	 * Parses a date-time string into the Timestamp used for both the start and the expected
	 * values.
	 */
	private static Timestamp ts(String ds) throws TimestampUtil.TimestampParseException {
		return TimestampUtil.fromPartialString(ds);
	}
}
