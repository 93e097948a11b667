package melrotra.item.type;

import java.util.Calendar;

/**
 * A unit of time, parsed by name, with the Calendar field that steps it.
 */
public enum PeriodUnit {
	/**
	 * HOUR steps HOUR_OF_DAY, the 24-hour field. DAY steps DAY_OF_MONTH, which Calendar.add
	 * carries into the month.
	 */
	SECOND(Calendar.SECOND), MINUTE(Calendar.MINUTE), HOUR(Calendar.HOUR_OF_DAY), DAY(Calendar.DAY_OF_MONTH),
	WEEK(Calendar.WEEK_OF_YEAR), MONTH(Calendar.MONTH), YEAR(Calendar.YEAR);

	private final int calendarUnit;

	private PeriodUnit(int calendarUnit) {
		this.calendarUnit = calendarUnit;
	}

	/**
	 * A Calendar field constant, for use with TimestampUtil.add.
	 */
	public int getCalendarUnit() {
		return calendarUnit;
	}
}
