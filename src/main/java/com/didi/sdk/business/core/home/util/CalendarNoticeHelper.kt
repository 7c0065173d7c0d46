/*
 * addNoticeToCalendar checks the write-calendar permission, then insertEvent picks a calendar (the
 * first one listed, or a newly made local one), inserts the event and adds an alert reminder to
 * it. Every failure on the way, whether a missing permission, a null insert or a RuntimeException
 * from the provider, ends as false in the callback; nothing is thrown to the caller.
 * findOpenSettingCallback covers the no-permission case and returns a dialog listener only while
 * the permission is missing.
 */
package com.didi.sdk.business.core.home.util

import android.Manifest
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Process
import android.provider.CalendarContract
import java.util.TimeZone

import com.didi.sdk.business.api.ContextProviderService
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.home.api.CalendarNoticeApi
import com.didi.sdk.business.core.home.api.model.CalendarNoticeInfo
import com.didi.sdk.business.core.home.orderboom.util.BoomNoticeManager

/**
 * Adds notices to the device calendar through CalendarContract: into the first calendar there,
 * or into a local one made for the app when the device has none.
 */
object CalendarNoticeHelper {

    /**
     * Used as the name, display name, account name and owner of the calendar that createCalendar
     * makes.
     */
    private const val ACCOUNT_NAME = "notice"

    fun addNoticeToCalendar(info: CalendarNoticeInfo, callback: CalendarNoticeApi.ResultCallback?) {
        val context = ContextProviderService.getInstance().appContext
        // && short-circuits, so insertEvent never runs without the permission; a SecurityException
        // from the provider is a RuntimeException and also ends as false.
        val success = hasCalendarPermission(context) && try {
            insertEvent(context, info)
        } catch (e: RuntimeException) {
            false
        }
        // All provider work runs on the calling thread, and the callback is invoked once, on that
        // thread, after it finishes.
        callback?.onResult(success)
    }

    /**
     * The listener of the open-setting dialog for a notice that could not be added for want of the
     * calendar permission; null while the permission is granted.
     */
    fun findOpenSettingCallback(info: CalendarNoticeInfo): DialogServiceProvider.OnDialogButtonListener? {
        val context = ContextProviderService.getInstance().appContext
        // The permission is checked at call time, so the result can change between calls.
        return if (hasCalendarPermission(context)) null else BoomNoticeManager.CalendarDialogListener(null, info)
    }

    private fun hasCalendarPermission(context: Context): Boolean =
        context.checkPermission(Manifest.permission.WRITE_CALENDAR, Process.myPid(), Process.myUid()) ==
            PackageManager.PERMISSION_GRANTED

    private fun insertEvent(context: Context, info: CalendarNoticeInfo): Boolean {
        // An existing calendar is used first. createCalendar runs only when the query finds none
        // or returns no cursor, and if that insert fails too, nothing is added.
        val calendarId = findCalendarId(context) ?: createCalendar(context) ?: return false
        val event = ContentValues().apply {
            put(CalendarContract.Events.CALENDAR_ID, calendarId)
            put(CalendarContract.Events.TITLE, info.title)
            put(CalendarContract.Events.DESCRIPTION, info.description)
            put(CalendarContract.Events.DTSTART, info.startTime)
            put(CalendarContract.Events.DTEND, info.endTime)
            put(CalendarContract.Events.HAS_ALARM, 1)
            // The provider requires a time zone for a timed event; this uses the device default at
            // insert time.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        // The new event's id is read from this uri by parseId below.
        val eventUri = context.contentResolver.insert(CalendarContract.Events.CONTENT_URI, event) ?: return false
        val reminder = ContentValues().apply {
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(eventUri))
            // The alert fires this many minutes before DTSTART; for example, 15 with a 10:00 start
            // alerts at 9:45.
            put(CalendarContract.Reminders.MINUTES, info.remindMinutes)
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // If the reminder insert fails, the event stays in the calendar but the call reports
        // false.
        return context.contentResolver.insert(CalendarContract.Reminders.CONTENT_URI, reminder) != null
    }

    /**
     * Takes the first row in whatever order the provider returns, with no filter on account or
     * visibility; use closes the cursor.
     */
    private fun findCalendarId(context: Context): Long? =
        context.contentResolver.query(CalendarContract.Calendars.CONTENT_URI,
            arrayOf(CalendarContract.Calendars._ID), null, null, null)?.use {
            // Column 0 is _ID, the only column projected.
            if (it.moveToFirst()) it.getLong(0) else null
        }

    private fun createCalendar(context: Context): Long? {
        val values = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, ACCOUNT_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, ACCOUNT_NAME)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
        }
        // Only a sync adapter may insert calendars, so the uri marks the caller as one for this
        // local account; the account name and type must match the inserted values.
        val uri: Uri = CalendarContract.Calendars.CONTENT_URI.buildUpon()
            .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, ACCOUNT_NAME)
            .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CalendarContract.ACCOUNT_TYPE_LOCAL)
            .build()
        // A null uri from insert becomes null, which insertEvent turns into false.
        return context.contentResolver.insert(uri, values)?.let { ContentUris.parseId(it) }
    }
}
