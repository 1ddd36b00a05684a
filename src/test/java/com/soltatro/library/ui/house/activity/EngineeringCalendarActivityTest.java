package com.soltatro.library.ui.house.activity;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.app.djartisan.host.AppHost;
import com.soltatro.library.app.LoginLastsAcrossStartTest;
import com.soltatro.library.widget.calendarcore.model.CalendarDate;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import backend.BackendRule;

/**
 * 工程日历 of a house: the schedule the backend stand-in gives shows on the days of the month.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = LoginLastsAcrossStartTest.App.class)
public class EngineeringCalendarActivityTest {

    @Rule
    public BackendRule backend = new BackendRule();

    @Test
    public void theHousesScheduleShowsOnItsDays() throws Exception {
        String today = new CalendarDate().toString();
        backend.reply("/v1/app/house/calendar/getConstructionCalendar",
                "{\"code\":\"00000000\",\"data\":{\"" + today + "\":{\"type\":1}}}");
        ByteArrayOutputStream shown = new ByteArrayOutputStream();
        Activity calendar = new AppHost(new PrintStream(shown)).show(new Intent(RuntimeEnvironment.getApplication(),
                EngineeringCalendarActivity.class).putExtra("houseId", "h-1"));

        assertTrue(shown.toString(), shown.toString().contains("施工"));
        String body = backend.server.getRequests().get(backend.server.getRequests().size() - 1).body;
        assertTrue(body, body.contains("\"houseId\":\"h-1\""));
        calendar.finish();
    }
}
