/*
 * Checks Interval with a start time, the SECOND unit, 10.0, 4.0 and no input matrices, and expects
 * one row of dates.
 */
package melrotra.fun.sys.date;

import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.item.type.PeriodUnit;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;
import melrotra.util.TimestampUtil;

import org.junit.Test;

public class IntervalTest {
	@Test
	public void testRecalculate() throws ArgumentException,
			FunctionCalculationException, TimestampUtil.TimestampParseException,
			ProjectException {
		final Project project = MockObjects.getMockProject();

		final DateMatrix out = MockObjects.getMockDateMatrix(project,
				"test.out", null);

		final Object[] params = new Object[] { ts("2009-01-01 12:03:44"),
				PeriodUnit.SECOND.name(), 10.0, 4.0 };
		// The input matrices are null, so the result can come only from the parameters.
		new Interval().recalculate(new TestFunctionData(params,
				null, new Matrix[] { out }));
		// The expected row holds four dates ten seconds apart, and the third one moves from minute
		// 03 to minute 04, so a carry into the next minute is covered.
		JUnitMatrices.assertEquals(out.getValues(),
				new Timestamp[][] { new Timestamp[] {
						ts("2009-01-01 12:03:44"),
						ts("2009-01-01 12:03:54"),
						ts("2009-01-01 12:04:04"),
						ts("2009-01-01 12:04:14") } });
	}

	private static Timestamp ts(String ds) throws TimestampUtil.TimestampParseException {
		return TimestampUtil.fromPartialString(ds);
	}
}
