package melrotra.util;

import java.sql.Timestamp;
import java.time.DateTimeException;
import java.time.LocalDateTime;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reading, stepping and converting dates.
 */
public class TimestampUtil {
	/**
	 * yyyy-MM-dd HH:mm:ss, or a prefix of it that ends after a field.
	 */
	private static final Pattern PARTIAL = Pattern
			.compile("(\\d{4})(?:-(\\d{2})(?:-(\\d{2})(?: (\\d{2})(?::(\\d{2})(?::(\\d{2}))?)?)?)?)?");

	/**
	 * Reads "yyyy-MM-dd HH:mm:ss" or a shorter prefix of it, such as "yyyy-MM-dd"; the missing
	 * fields take their lowest value. The date is in the default time zone.
	 */
	public static Timestamp fromPartialString(String text) throws TimestampParseException {
		final Matcher m = PARTIAL.matcher(text);
		// matches() needs the whole text, so trailing characters are refused.
		if (!m.matches())
			throw new TimestampParseException("The text " + text + " is not a date of the form yyyy-MM-dd HH:mm:ss or a prefix of it");
		try {
			// Missing month and day become 1, and missing time fields become 0, so "2009-01" gives
			// 2009-01-01 00:00:00. Out-of-range fields such as month 13 raise DateTimeException.
			return Timestamp.valueOf(LocalDateTime.of(field(m, 1, 0), field(m, 2, 1), field(m, 3, 1), field(m, 4, 0),
					field(m, 5, 0), field(m, 6, 0)));
		} catch (DateTimeException e) {
			// Only the message is kept, not the cause.
			throw new TimestampParseException("The text " + text + " is not a valid date: " + e.getMessage());
		}
	}

	private static int field(Matcher m, int group, int lowest) {
		// Groups hold ASCII digits only, so parseInt cannot fail here.
		return m.group(group) == null ? lowest : Integer.parseInt(m.group(group));
	}

	/**
	 * A new Timestamp, amount units of the given Calendar field after the given one.
	 */
	public static Timestamp add(Timestamp date, int calendarField, int amount) {
		// Uses the default time zone and locale. Adding a month clamps the day, so Jan 31 plus one
		// MONTH gives the last day of February.
		final Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(calendarField, amount);
		// Built from milliseconds, so any finer part of the nanoseconds is dropped.
		return new Timestamp(calendar.getTimeInMillis());
	}

	public static long getMilliseconds(Timestamp date) {
		return date.getTime();
	}

	/**
	 * A text that is not a date of the accepted forms.
	 */
	public static class TimestampParseException extends Exception {
		private static final long serialVersionUID = 1L;

		public TimestampParseException(String message) {
			super(message);
		}
	}
}
