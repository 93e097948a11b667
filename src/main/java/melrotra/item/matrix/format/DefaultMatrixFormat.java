package melrotra.item.matrix.format;

import java.sql.Timestamp;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Formats cells as text: numbers with six decimals and a '.' in any locale, dates as
 * yyyy-MM-dd HH:mm:ss, booleans as T or '.', and text unchanged.
 */
public class DefaultMatrixFormat {
	private static final DefaultMatrixFormat INSTANCE = new DefaultMatrixFormat();
	private static final DateTimeFormatter DATE_FORMAT = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

	public static DefaultMatrixFormat getInstance() {
		return INSTANCE;
	}

	public String format(Object cell) {
		if (cell instanceof Double)
			return String.format(Locale.ROOT, "%.6f", cell);
		if (cell instanceof Timestamp)
			return ((Timestamp) cell).toLocalDateTime().format(DATE_FORMAT);
		if (cell instanceof Boolean)
			return ((Boolean) cell).booleanValue() ? "T" : ".";
		// Any other cell must be a String. A null cell falls through and returns null.
		return (String) cell;
	}
}
