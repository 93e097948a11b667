/*
 * Checks Query end to end against an in-memory H2 database. The test creates and fills table T
 * over its own connection. Then query hands Query five parameters (driver, URL, user, password and
 * SQL) together with typed output matrices, one per selected column. Each column lands in a matrix
 * with one outer array, with rows in descending N order. An unknown driver class must raise
 * FunctionCalculationException.
 */
package melrotra.fun.sys.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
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

public class QueryTest {
	// The in-memory database outlives the test's connection, for Query to open its own.
	private static final String URL = "jdbc:h2:mem:querytest;DB_CLOSE_DELAY=-1";

	@Test
	public void testRecalculate() throws Exception {
		final Timestamp t1 = Timestamp.valueOf("2009-01-01 12:03:44"), t2 = Timestamp.valueOf("2010-02-03 00:00:00");
		// Two rows are flattened in column order N, S, D, B to match the eight placeholders of the
		// insert: 1.5 with t1 first, then -3.0 with t2.
		final Object[] rows = { 1.5, "one", t1, true, -3.0, "two", t2, false };
		try (Connection c = DriverManager.getConnection(URL, "sa", "")) {
			c.createStatement().execute("CREATE TABLE T (N DOUBLE, S VARCHAR(9), D TIMESTAMP, B BOOLEAN)");
			final PreparedStatement insert = c.prepareStatement("INSERT INTO T VALUES (?, ?, ?, ?), (?, ?, ?, ?)");
			// setObject counts placeholders from 1, so element i fills placeholder i + 1.
			for (int i = 0; i < rows.length; i++)
				insert.setObject(i + 1, rows[i]);
			insert.executeUpdate();
		}
		final Project p = MockObjects.getMockProject();
		final NumericMatrix n = MockObjects.getMockNumericMatrix(p, "n", null);
		final TextMatrix s = MockObjects.getMockTextMatrix(p, "s", null);
		final DateMatrix d = MockObjects.getMockDateMatrix(p, "d", null);
		final BooleanMatrix b = MockObjects.getMockBooleanMatrix(p, "b", null);
		query("org.h2.Driver", n, s, d, b);
		// DESC ordering keeps 1.5 before -3, so each output follows the insertion order.
		JUnitMatrices.assertEquals(n.getValues(), new double[][] { { 1.5, -3 } });
		JUnitMatrices.assertEquals(s.getValues(), new String[][] { { "one", "two" } });
		JUnitMatrices.assertEquals(d.getValues(), new Timestamp[][] { { t1, t2 } });
		JUnitMatrices.assertEquals(b.getValues(), new boolean[][] { { true, false } });
		// Only the driver name differs from the successful call, so the failure is tied to loading
		// the driver.
		Assert.assertThrows(FunctionCalculationException.class, () -> query("no.such.Driver", n));
	}

	private static void query(String driver, Matrix... out) throws Exception {
		new Query().recalculate(new TestFunctionData(new Object[] { driver, URL, "sa", "",
				"SELECT N, S, D, B FROM T ORDER BY N DESC" }, null, out));
	}
}
