/*
 * Checks DateUtils and TimeUtils directly, using hand-made slot lists. The rules covered are
 * half-open time ranges that wrap past midnight, night-fee time text, shop hours taken from
 * take-out slots into the in-memory singleton, and the next orderable slot. Also covered are the
 * dropping of past dates and slots, pass expiry, and the reading of server date-times.
 */
package jp.co.syberia.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

import jp.co.syberia.db.DataMemory;
import jp.co.syberia.model.search.SelectDate;
import jp.co.syberia.model.search.SelectTime;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The date and time rules that ordering rests on (DateUtils, TimeUtils). */
@RunWith(RobolectricTestRunner.class)
public class DateTimeRulesTest {

    @After
    public void tearDown() {
        // Setting shop hours and the time list writes to the singleton, so it is reset after each
        // test.
        DataMemory.resetInstance();
    }

    /**
     * Takes alternating time and status strings. Status "1" is an open take-out slot and "0" a
     * closed one, as these tests read them.
     */
    private static ArrayList<SelectTime> slots(String... timeAndStatus) {
        ArrayList<SelectTime> list = new ArrayList<>();
        for (int i = 0; i < timeAndStatus.length; i += 2) {
            list.add(new SelectTime(timeAndStatus[i], timeAndStatus[i + 1]));
        }
        return list;
    }

    @Test
    public void timeRangesIncludeStartExcludeEndAndWrapPastMidnight() {
        // 10:00 is inside and 14:00 outside, so the start is included and the end excluded. When
        // start is after end the range crosses midnight: 01:00 is inside 22:00–02:00 and 02:00 is
        // not.
        assertTrue(DateUtils.isTimeWithinRange("10:00:00", "14:00:00", "10:00:00"));
        assertFalse(DateUtils.isTimeWithinRange("10:00:00", "14:00:00", "14:00:00"));
        assertTrue(DateUtils.isTimeWithinRange("22:00:00", "02:00:00", "01:00:00"));
        assertFalse(DateUtils.isTimeWithinRange("22:00:00", "02:00:00", "02:00:00"));
        assertTrue(DateUtils.isSameTimeNightFee("22:00:00", "22:00:00"));
        // Compared as text, so "22:00" and "22:00:00" differ.
        assertFalse(DateUtils.isSameTimeNightFee("22:00", "22:00:00"));
        // Hours and minutes become Japanese text, with a leading zero dropped and zero minutes
        // left out; text that is not a time gives empty.
        assertEquals("22時", DateUtils.getTimeNightFee("22:00:00"));
        assertEquals("5時30分", DateUtils.getTimeNightFee("05:30:00"));
        assertEquals("", DateUtils.getTimeNightFee("late"));
    }

    @Test
    public void shopHoursComeFromTheFirstAndLastTakeOutSlots() {
        DateUtils.setShopOpenCloseTime(slots("0900", "0", "0930", "1", "2100", "1", "2130", "0"));
        // The open time is the first status-1 slot, 0930, and the close time the last one, 2100,
        // both written as hour-minute-second text.
        assertEquals("09時30分00", DataMemory.getInstance().SHOP_OPEN_TIME);
        assertEquals("21時00分00", DataMemory.getInstance().SHOP_CLOSE_TIME);
        // With no status-1 slot, the open time falls back to 00時00分00.
        assertEquals("00時00分00", DateUtils.getShopOpenTime(slots("0900", "0")));

        DataMemory.getInstance().TIME_LIST = slots("1000", "1", "1030", "0", "1100", "1");
        // An exact slot time is kept; 10:05 skips the closed 10:30 and gets 11:00; after the last
        // slot the result is null.
        assertEquals(LocalTime.of(10, 0), DateUtils.getTimeValidToOrder(LocalTime.of(10, 0)));
        assertEquals(LocalTime.of(11, 0), DateUtils.getTimeValidToOrder(LocalTime.of(10, 5)));
        assertNull(DateUtils.getTimeValidToOrder(LocalTime.of(11, 1)));
    }

    @Test
    public void pickupDatesAndTimesBeforeNowAreDropped() {
        LocalDate today = LocalDate.now();
        DateTimeFormatter server = DateTimeFormatter.ofPattern(DateUtils.FORMAT_DATE_SERVER);
        ArrayList<SelectDate> dates = new ArrayList<>();
        for (LocalDate d : Arrays.asList(today.minusDays(1), today, today.plusDays(1))) {
            SelectDate date = new SelectDate();
            date.setDate(d.format(server));
            dates.add(date);
        }
        // Yesterday is dropped; today and tomorrow are kept, in order.
        ArrayList<SelectDate> left = DateUtils.getDateListAvailable(dates, today);
        assertEquals(2, left.size());
        assertEquals(today.format(server), left.get(0).getDate());

        // A later day keeps every take-out slot; a closed slot never shows.
        ArrayList<SelectTime> times = DateUtils.getTimeListAvailableByNow(
                slots("0000", "1", "0010", "0", "2350", "1"), today.plusDays(2));
        // Two days ahead, both open slots stay even near midnight, and the closed 0010 is dropped.
        assertEquals(Arrays.asList("0000", "2350"), Arrays.asList(times.get(0).getTime(), times.get(1).getTime()));
        // A past day keeps no slot at all.
        assertTrue(DateUtils.getTimeListAvailableByNow(slots("2350", "1"), today.minusDays(1)).isEmpty());
    }

    @Test
    public void passExpiresTheDayAfterItsDateAndTextsConvert() {
        DateTimeFormatter slash = DateTimeFormatter.ofPattern("yyyy/MM/dd", Locale.JAPAN);
        // A pass dated today is not expired; one dated yesterday is.
        assertFalse(DateUtils.isExpiredSukiPass(LocalDate.now().format(slash)));
        assertTrue(DateUtils.isExpiredSukiPass(LocalDate.now().minusDays(1).format(slash)));
        // timeFormatOffDB keeps the text before the bracketed weekday, trailing space included,
        // while getFormattedDateInput returns this input unchanged.
        assertEquals("2026年12月16日 ", DateUtils.timeFormatOffDB("2026年12月16日 (水)"));
        assertEquals("2026年12月16日 (水)", DateUtils.getFormattedDateInput("2026年12月16日 (水)"));
    }

    @Test
    public void categoryTimesAreReadFromServerDateTimes() {
        // An ISO date-time becomes hour-and-minute text; a bare time gives null.
        assertEquals("09時05", TimeUtils.getTimeOrderInCategoryJP("2026-12-16T09:05:00"));
        assertNull(TimeUtils.getTimeOrderInCategoryJP("09:05"));
        assertEquals(9, TimeUtils.getHoursOrderInCategory("2026-12-16T09:05:00"));
        assertEquals(5, TimeUtils.getMinuteOrderInCategory("2026-12-16T09:05:00"));
        // Null, or a date not in ISO form, gives -1 instead of throwing.
        assertEquals(-1, TimeUtils.getMinuteOrderInCategory(null));
        assertEquals(-1, TimeUtils.getDateOrderInCategory("16/12/2026"));
    }
}
