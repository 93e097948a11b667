package melrotra.fun.sys.db;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.Timestamp;

import melrotra.item.functions.FunctionCalculationException;
import melrotra.item.matrix.*;
import melrotra.item.project.Project;
import melrotra.test.*;

import org.junit.Test;

public class QueryTest {
	// The in-memory database outlives the test's own connection, for Query to open another.
	private static final String URL = "jdbc:h2:mem:querytest;DB_CLOSE_DELAY=-1";

	@Test
	public void testRecalculate() throws Exception {
		final Timestamp t1 = Timestamp.valueOf("2009-01-01 12:03:44"), t2 = Timestamp.valueOf("2010-02-03 00:00:00");
		final Object[][] rows = { { 1.5, "one", t1, true }, { -3.0, "two", t2, false } };
		try (Connection c = DriverManager.getConnection(URL, "sa", "")) {
			c.createStatement().execute("CREATE TABLE T (N DOUBLE, S VARCHAR(9), D TIMESTAMP, B BOOLEAN)");
			final PreparedStatement insert = c.prepareStatement("INSERT INTO T VALUES (?, ?, ?, ?)");
			for (Object[] row : rows) {
				for (int i = 0; i < row.length; i++)
					insert.setObject(i + 1, row[i]);
				insert.executeUpdate();
			}
		}
		final Project p = MockObjects.getMockProject();
		final NumericMatrix n = MockObjects.getMockNumericMatrix(p, "q.n", null);
		final TextMatrix s = MockObjects.getMockTextMatrix(p, "q.s", null);
		final DateMatrix d = MockObjects.getMockDateMatrix(p, "q.d", null);
		final BooleanMatrix b = MockObjects.getMockBooleanMatrix(p, "q.b", null);
		new Query().recalculate(new TestFunctionData(new Object[] { "org.h2.Driver", URL, "sa", "",
				"SELECT N, S, D, B FROM T ORDER BY N DESC" }, null, new Matrix[] { n, s, d, b }));
		JUnitMatrices.assertEquals(n.getValues(), new double[][] { { 1.5, -3 } });
		JUnitMatrices.assertEquals(s.getValues(), new String[][] { { "one", "two" } });
		JUnitMatrices.assertEquals(d.getValues(), new Timestamp[][] { { t1, t2 } });
		JUnitMatrices.assertEquals(b.getValues(), new boolean[][] { { true, false } });
	}

	@Test(expected = FunctionCalculationException.class)
	public void testUnknownDriver() throws Exception {
		final Matrix n = MockObjects.getMockNumericMatrix(MockObjects.getMockProject(), "q.n", null);
		new Query().recalculate(new TestFunctionData(new Object[] { "no.such.Driver", URL, "sa", "", "SELECT 1" },
				null, new Matrix[] { n }));
	}
}
