/*
 * Checks Csv by writing text to a temporary file and running Csv with the path and ";" as
 * parameters, one output matrix per column. The expected values show that the first and third
 * records arrive and a date without a time reads as midnight. A non-numeric cell in a numeric
 * column must raise FunctionCalculationException.
 */
package melrotra.fun.sys.imprt;

import java.io.File;
import java.nio.file.Files;
import java.sql.Timestamp;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;

import org.junit.Assert;
import org.junit.Test;

public class CsvTest {
	@Test
	public void testRecalculate() throws Exception {
		final Project p = MockObjects.getMockProject();
		final NumericMatrix n = MockObjects.getMockNumericMatrix(p, "n", null);
		final TextMatrix t = MockObjects.getMockTextMatrix(p, "t", null);
		final DateMatrix d = MockObjects.getMockDateMatrix(p, "d", null);
		final BooleanMatrix b = MockObjects.getMockBooleanMatrix(p, "b", null);
		// The second record is short: read anyway, its empty number would fail the import.
		csv("1.5;a;2009-01-01 12:03:44;true\n2;b\n-3;c;2010-02-03;false\n", n, t, d, b);
		JUnitMatrices.assertEquals(n.getValues(), new double[][] { { 1.5, -3 } });
		JUnitMatrices.assertEquals(t.getValues(), new String[][] { { "a", "c" } });
		JUnitMatrices.assertEquals(d.getValues(),
				new Timestamp[][] { { Timestamp.valueOf("2009-01-01 12:03:44"), Timestamp.valueOf("2010-02-03 00:00:00") } });
		JUnitMatrices.assertEquals(b.getValues(), new boolean[][] { { true, false } });
		// The second record "abc" in the single numeric column is what must fail.
		Assert.assertThrows(FunctionCalculationException.class, () -> csv("1\nabc\n", MockObjects.getMockNumericMatrix(p, "x", null)));
	}

	private static void csv(String content, Matrix... out) throws Exception {
		final File file = File.createTempFile("csvtest", ".csv");
		// The file is removed only when the JVM exits, so each call leaves one file behind until
		// then.
		file.deleteOnExit();
		Files.writeString(file.toPath(), content);
		new Csv().recalculate(new TestFunctionData(new Object[] { file.getPath(), ";" }, null, out));
	}
}
