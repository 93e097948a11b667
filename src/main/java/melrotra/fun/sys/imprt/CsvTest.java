package melrotra.fun.sys.imprt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.sql.Timestamp;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.*;
import melrotra.item.project.Project;
import melrotra.test.*;
import melrotra.util.TimestampUtil;

import org.junit.Test;

public class CsvTest {

	@Test
	public void testRecalculate() throws Exception {
		// The second record is short: reading it anyway would fail on its empty number.
		final String file = write("1.5;one;2009-01-01 12:03:44;true\n2;two\n-3;three;2010-02-03;false\n");
		final Project p = MockObjects.getMockProject();
		final NumericMatrix n = MockObjects.getMockNumericMatrix(p, "csv.n", null);
		final TextMatrix t = MockObjects.getMockTextMatrix(p, "csv.t", null);
		final DateMatrix d = MockObjects.getMockDateMatrix(p, "csv.d", null);
		final BooleanMatrix b = MockObjects.getMockBooleanMatrix(p, "csv.b", null);
		new Csv().recalculate(new TestFunctionData(new Object[] { file, ";" }, null, new Matrix[] { n, t, d, b }));
		// Each column becomes one row, in record order.
		JUnitMatrices.assertEquals(n.getValues(), new double[][] { { 1.5, -3 } });
		JUnitMatrices.assertEquals(t.getValues(), new String[][] { { "one", "three" } });
		JUnitMatrices.assertEquals(d.getValues(), new Timestamp[][] { { TimestampUtil.fromPartialString("2009-01-01 12:03:44"),
				TimestampUtil.fromPartialString("2010-02-03") } });
		JUnitMatrices.assertEquals(b.getValues(), new boolean[][] { { true, false } });
	}

	@Test(expected = FunctionCalculationException.class)
	public void testNotANumber() throws Exception {
		final Matrix n = MockObjects.getMockNumericMatrix(MockObjects.getMockProject(), "csv.n", null);
		new Csv().recalculate(new TestFunctionData(new Object[] { write("1\nabc\n"), "," }, null, new Matrix[] { n }));
	}

	private static String write(String content) throws IOException {
		final File file = File.createTempFile("csvtest", ".csv");
		file.deleteOnExit();
		try (FileWriter writer = new FileWriter(file)) {
			writer.write(content);
		}
		return file.getPath();
	}
}
