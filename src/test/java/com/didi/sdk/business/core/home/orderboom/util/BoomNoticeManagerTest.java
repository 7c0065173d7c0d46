/*
 * Drives BoomNoticeManager.addCalendarNotice through granted and denied WRITE_CALENDAR permission
 * in Robolectric. It checks the callback results, the calendar rows inserted through a shadow
 * ContentResolver, the toasts, and the settings dialog shown on denial. A stub calendar cursor is
 * installed before each test, and the static top activity is cleared after each test. The denied
 * path is shared by two tests, one pressing the dialog's positive button and one its negative
 * button.
 */
package com.didi.sdk.business.core.home.orderboom.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.os.Looper;
import android.provider.CalendarContract;
import android.provider.Settings;

import com.didi.sdk.business.api.host.TestAppHost;
import com.didi.sdk.business.core.home.R;
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BoomNoticeManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Only the title "Peak hours" is asserted later, through the inserted event rows.
     */
    private final CalendarNoticeInfo info = new CalendarNoticeInfo("Peak hours", "Go online", 1000L, 2000L, 10);
    /**
     * Collects every boolean passed to the completion callback, in call order, so the tests can
     * tell a second callback apart from none.
     */
    private final List<Boolean> results = new ArrayList<>();

    /** The device has one calendar, id 3. */
    @Before
    public void deviceCalendar() {
        // Every getLong call returns 3, whatever the column, so any calendar id read from this
        // cursor is 3; close does nothing, so it is harmless if the code under test closes it.
        shadowOf(app.getContentResolver()).setCursor(CalendarContract.Calendars.CONTENT_URI, new BaseCursor() {
            public boolean moveToFirst() {
                return true;
            }

            public long getLong(int column) {
                return 3;
            }

            public void close() {
            }
        });
    }

    @After
    public void noTopActivity() {
        // TestAppHost.topActivity is static, so it is reset here to keep one test's activity from
        // reaching the next test.
        TestAppHost.topActivity = null;
    }

    /** The title of each event added to the calendar. */
    private List<String> events() {
        List<String> titles = new ArrayList<>();
        // Only inserts into the Events URI count as notices, and each of them must carry calendar
        // id 3 from the stub cursor.
        for (ShadowContentResolver.InsertStatement s : shadowOf(app.getContentResolver()).getInsertStatements()) {
            if (s.getUri().equals(CalendarContract.Events.CONTENT_URI)) {
                assertEquals(3L, (long) s.getContentValues().getAsLong(CalendarContract.Events.CALENDAR_ID));
                titles.add(s.getContentValues().getAsString(CalendarContract.Events.TITLE));
            }
        }
        return titles;
    }

    private String text(int id) {
        return app.getString(id);
    }

    /** Without the permission the add fails, and the open-setting dialog is shown over the top activity. */
    private AlertDialog addWithoutPermission() {
        // A started activity is set as the top activity because the open-settings dialog is shown
        // over it.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_CALENDAR);
        TestAppHost.topActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // The result is checked straight after the call, which shows the callback runs before
        // addCalendarNotice returns.
        BoomNoticeManager.INSTANCE.addCalendarNotice(info, results::add);
        assertEquals(List.of(false), results);
        assertEquals(List.of(), events());
        assertEquals(text(R.string.hh_home_add_notice_fail), ShadowToast.getTextOfLatestToast());
        // Returns the dialog so that each caller can press a different button.
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    @Test
    public void grantedPermissionAddsTheNotice() {
        // With the permission granted, the callback gets true, one event is inserted, a success
        // toast appears and no dialog is created.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        BoomNoticeManager.INSTANCE.addCalendarNotice(info, results::add);
        assertEquals(List.of(true), results);
        assertEquals(List.of("Peak hours"), events());
        assertEquals(text(R.string.hh_home_add_notice_success), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void deniedPermissionFailsThenSettingsButtonRetries() {
        AlertDialog dialog = addWithoutPermission();
        // The permission is granted before the click, so the retry that follows the settings
        // button can succeed.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_CALENDAR);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs the work posted by the click before the effects are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        assertEquals(List.of("Peak hours"), events());
        // The open-setting tip is shown at some point, but the success toast comes after it, since
        // the success toast is the latest one.
        assertTrue(ShadowToast.showedToast(text(R.string.hh_home_notification_open_setting_fail_tip)));
        assertEquals(text(R.string.hh_home_add_notice_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void otherDialogButtonOpensNothing() {
        // The negative button opens no activity and inserts nothing, and results still holds a
        // single false, so no second callback fires.
        addWithoutPermission().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals(List.of(), events());
        assertEquals(List.of(false), results);
    }
}
