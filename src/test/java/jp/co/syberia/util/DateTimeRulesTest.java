package jp.co.syberia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/** The date and time rules that ordering rests on (TimeUtils). */
public class DateTimeRulesTest {

    @Test
    public void categoryTimesAreReadFromServerDateTimes() {
        assertEquals("09時05", TimeUtils.getTimeOrderInCategoryJP("2026-12-16T09:05:00"));
        assertNull(TimeUtils.getTimeOrderInCategoryJP("09:05"));
        assertNull(TimeUtils.getTimeOrderInCategoryJP(null));
        assertEquals(9, TimeUtils.getHoursOrderInCategory("2026-12-16T09:05:00"));
        assertEquals(5, TimeUtils.getMinuteOrderInCategory("2026-12-16T09:05:00"));
        assertEquals(-1, TimeUtils.getMinuteOrderInCategory(null));
        assertEquals(-1, TimeUtils.getDateOrderInCategory("16/12/2026"));
    }
}
