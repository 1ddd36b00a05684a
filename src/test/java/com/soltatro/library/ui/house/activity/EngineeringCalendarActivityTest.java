/*
 * Opens 工程日历 by tapping a work bill's "3次" entry on the home tab. It checks that the calendar
 * marks today as 施工 and that the calendar request carries the entry's bizId as houseId.
 */
package com.soltatro.library.ui.house.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.app.djartisan.host.AppHost;
import com.app.djartisan.host.AppStart;
import com.soltatro.library.widget.calendarcore.model.CalendarDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 工程日历 of a house, opened from the check-in entry of a steward's bill on the home tab: the schedule the backend
 * stand-in gives shows on the days of the month.
 */
@RunWith(AppStart.Runner.class)
public class EngineeringCalendarActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theHousesScheduleShowsOnItsDays() throws Exception {
        // The calendar reply is keyed by today's date as CalendarDate prints it, so the marked day
        // always falls in the month on screen, whatever day the test runs.
        String today = new CalendarDate().toString();
        // The workBillExtDtoList entry with bizType 2 and bizId h-1 is the one whose text "3次" is
        // tapped below, and h-1 is expected to come back as houseId.
        backend.reply("/v1/artisan/decorate/work/bill/ftWorkBillConstruction/queryWorkBillPage", "{\"code\":\"00000000\","
                + "\"data\":{\"list\":[{\"workBillId\":\"wb-1\",\"houseName\":\"幸福小区3栋\",\"viewStatus\":1,\"bizStatus\":1,"
                + "\"spt\":{\"sptName\":\"管家\",\"sptType\":1},"
                + "\"workBillExtDtoList\":[{\"bizType\":2,\"bizId\":\"h-1\",\"keyName\":\"打卡\",\"text\":\"3次\"}]}]}}");
        backend.reply("/v1/app/house/calendar/getConstructionCalendar",
                "{\"code\":\"00000000\",\"data\":{\"" + today + "\":{\"type\":1}}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        AppHost host = new AppHost(new PrintStream(shown));
        Activity main = AppStart.home(host);
        host.tap(main, "3次");
        // Clears the home screen's text, so the 施工 check below reads only what the calendar screen
        // printed.
        shown.reset();
        Activity calendar = host.next(main);

        assertEquals(EngineeringCalendarActivity.class, calendar.getClass());
        assertTrue(shown.toString(), shown.toString().contains("施工"));
        // Reads the body of the last recorded request, which relies on the calendar query being
        // the last call made before this line.
        String body = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body;
        assertTrue(body, body.contains("\"houseId\":\"h-1\""));
    }
}
