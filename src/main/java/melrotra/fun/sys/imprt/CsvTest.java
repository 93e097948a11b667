package melrotra.fun.sys.imprt;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.sql.Timestamp;

import melrotra.item.errors.ArgumentException;
import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.BooleanMatrix;
import melrotra.item.matrix.DateMatrix;
import melrotra.item.matrix.Matrix;
import melrotra.item.matrix.NumericMatrix;
import melrotra.item.matrix.TextMatrix;
import melrotra.item.project.Project;
import melrotra.item.project.ProjectException;
import melrotra.test.JUnitMatrices;
import melrotra.test.MockObjects;
import melrotra.test.TestFunctionData;
import melrotra.util.TimestampUtil;

import org.junit.Test;

public class CsvTest {

	@Test
	public void testRecalculate() throws IOException, ArgumentException, FunctionCalculationException,
			ProjectException, TimestampUtil.TimestampParseException {
		// The second record is short; with a numeric column, reading it anyway would fail the import.
		final File file = writeFile("1.5;one;2009-01-01 12:03:44;true\n2;two\n-3;three;2010-02-03;false\n");
		final Project project = MockObjects.getMockProject();
		final NumericMatrix numbers = MockObjects.getMockNumericMatrix(project, "csv.numbers", null);
		final TextMatrix texts = MockObjects.getMockTextMatrix(project, "csv.texts", null);
		final DateMatrix dates = MockObjects.getMockDateMatrix(project, "csv.dates", null);
		final BooleanMatrix flags = MockObjects.getMockBooleanMatrix(project, "csv.flags", null);

		new Csv().recalculate(new TestFunctionData(new Object[] { file.getPath(), ";" }, null,
				new Matrix[] { numbers, texts, dates, flags }));

		// Each column becomes one row in record order, the short record left out.
		JUnitMatrices.assertEquals(numbers.getValues(), new double[][] { { 1.5, -3 } });
		JUnitMatrices.assertEquals(texts.getValues(), new String[][] { { "one", "three" } });
		JUnitMatrices.assertEquals(dates.getValues(), new Timestamp[][] { {
				TimestampUtil.fromPartialString("2009-01-01 12:03:44"), TimestampUtil.fromPartialString("2010-02-03") } });
		JUnitMatrices.assertEquals(flags.getValues(), new boolean[][] { { true, false } });
	}

	@Test(expected = FunctionCalculationException.class)
	public void testFieldNotANumber() throws IOException, ArgumentException, FunctionCalculationException,
			ProjectException {
		final File file = writeFile("1\nabc\n");
		final NumericMatrix numbers = MockObjects.getMockNumericMatrix(MockObjects.getMockProject(), "csv.numbers", null);
		new Csv().recalculate(new TestFunctionData(new Object[] { file.getPath(), "," }, null,
				new Matrix[] { numbers }));
	}

	private static File writeFile(String content) throws IOException {
		final File file = File.createTempFile("csvtest", ".csv");
		file.deleteOnExit();
		final Writer writer = new FileWriter(file);
		try {
			writer.write(content);
		} finally {
			writer.close();
		}
		return file;
	}
}
