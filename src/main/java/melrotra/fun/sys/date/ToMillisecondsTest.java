/*
 * Checks that ToMilliseconds turns a vector of two dates into one row holding the numbers
 * Timestamp.getTime gives for them.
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
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;
import melrotra.util.TimestampUtil;

import org.junit.Test;

public class ToMillisecondsTest {
	@Test
	public void testRecalculate() throws TimestampUtil.TimestampParseException,
			ArgumentException, FunctionCalculationException, ProjectException {
		final Project project = MockObjects.getMockProject();
		// fromPartialString accepts these date-only strings. The expected values come from getTime
		// on the same objects, so whatever time of day it fills in does not change the outcome.
		final Timestamp date1 = TimestampUtil.fromPartialString("2008-01-11");
		final Timestamp date2 = TimestampUtil.fromPartialString("2009-02-23");

		final DateMatrix in = MockObjects.getMockDateVector(project,
				"test.dates", new Timestamp[] { date1, date2 });
		final NumericMatrix out = MockObjects.getMockNumericMatrix(project,
				"test.out", null);

		// The parameters are null because ToMilliseconds reads only its matrices.
		new ToMilliseconds().recalculate(new TestFunctionData(null,
				new Matrix[] { in }, new Matrix[] { out }));
		JUnitMatrices.assertEquals(out.getValues(),
				new double[][] { new double[] { date1.getTime(), date2.getTime() } });
	}
}
