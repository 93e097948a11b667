/*
 * Checks that missing fields take their lowest value, so "2009-01" gives the first of the month at
 * midnight, and that text not matching the yyyy-MM-dd pattern is refused.
 */
package melrotra.util;

import java.sql.Timestamp;

import org.junit.Assert;
import org.junit.Test;

public class TimestampUtilTest {
	@Test
	public void testFromPartialString() throws Exception {
		Assert.assertEquals(Timestamp.valueOf("2009-01-01 00:00:00"), TimestampUtil.fromPartialString("2009-01"));
		Assert.assertEquals(Timestamp.valueOf("2009-01-01 12:00:00"), TimestampUtil.fromPartialString("2009-01-01 12"));
		Assert.assertThrows(TimestampUtil.TimestampParseException.class, () -> TimestampUtil.fromPartialString("01/02/2009"));
	}
}
