/*
 * Tests, under Robolectric, the scheduled new-posts notification and the app's two error paths.
 * fireAlarm replays the boot broadcast, checks that exactly one six-hourly alarm was scheduled for
 * RcvNotification, and hands that broadcast to the receiver. The boot test then runs the service
 * it started and reads the notification built from StubServer's posts. StubServer starts on first
 * use, and the same instance serves every test in this class, so the first test's edits to its
 * data stay until stopServer runs after the last test.
 */
package com.cynovel.blo

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import com.cynovel.blo.core.NDExceptionHandler
import com.cynovel.blo.notifications.NewPostsNotifications
import com.cynovel.blo.notifications.NotificationService
import com.cynovel.blo.notifications.RcvBoot
import com.cynovel.blo.notifications.RcvNotification
import java.security.Permission
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowPowerManager
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer

/** Job 16, the new-posts notification, and job 17, the error reports. */
@RunWith(RobolectricTestRunner::class)
class NotificationsAndErrorsTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Read anew on each access, so waitUntil sees notifications posted after it began.
     */
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** What the boot receiver scheduled, delivered to the receiver it names. */
    private fun fireAlarm() {
        // single() fails if the boot broadcast scheduled no alarm or more than one.
        RcvBoot().onReceive(app, Intent(Intent.ACTION_BOOT_COMPLETED))
        val alarm = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms.single()
        // 6 × 3,600,000 ms = 21,600,000 ms between repeats.
        assertEquals(6 * AlarmManager.INTERVAL_HOUR, alarm.interval)
        // savedIntent is the broadcast wrapped by the alarm's PendingIntent; the test delivers it
        // to RcvNotification itself, as the alarm would.
        val broadcast = shadowOf(alarm.operation).savedIntent
        assertEquals(RcvNotification::class.java.name, broadcast.component!!.className)
        RcvNotification().onReceive(app, broadcast)
    }

    @Test
    fun bootAlarmStartsTheServiceThatNotifiesTodaysPosts() {
        val server = StubServer.start()
        fireAlarm()
        // Null when nothing was started; withNotificationsOffNothingStarts relies on that.
        val service = shadowOf(app).nextStartedService
        assertEquals(NotificationService::class.java.name, service.component!!.className)
        // Robolectric does not run a started service on its own, so the test builds it with the
        // same intent and runs onCreate and then onStartCommand (flags 0, startId 1).
        Robolectric.buildService(NotificationService::class.java, service).create().startCommand(0, 1)
        // The reply from StubServer arrives on another thread, so the main looper is idled until a
        // notification appears.
        waitUntil { notifications.isNotEmpty() }
        // This assumes a wake lock was taken; with none, getLatestWakeLock gives null and this
        // line throws.
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        val shown = notifications.single()
        assertEquals("What's new today", shown.extras.getString(Notification.EXTRA_TITLE))
        // Six posts are new today: five titles show, the summary counts all.
        val lines = shown.extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!
        assertEquals(5, lines.size)
        assertEquals("6 new updates today", shown.extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString())
        assertEquals("new_posts", shown.channelId)

        // With fewer than five, every title shows.
        synchronized(server.data) {
            // Data is locked because StubServer's handler threads read it under the same monitor.
            // Every post from index 2 on gets an age of 3 days or more, so only the first two can
            // still be today's.
            val posts = server.data.getJSONArray("Posts")
            for (i in 2 until posts.length()) posts.getJSONObject(i).put("DaysAgo", 1 + i)
        }
        // The refresh is called directly, without the alarm; single() below shows the new
        // notification replaced the old one rather than adding a second.
        NewPostsNotifications(app).notifyNewPosts()
        waitUntil { notifications.single().extras.getCharSequenceArray(Notification.EXTRA_TEXT_LINES)!!.size == 2 }
        assertEquals("2 new updates today", notifications.single().extras.getCharSequence(Notification.EXTRA_SUMMARY_TEXT).toString())
    }

    @Test
    fun withNotificationsOffNothingStarts() {
        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("prefnotification", false).commit()
        fireAlarm()
        // The alarm was still scheduled (fireAlarm checks that), so it is the receiver that read
        // the preference and started nothing.
        assertEquals(null, shadowOf(app).nextStartedService)
    }

    @Test
    fun offlineTheDefaultNotificationShows() {
        // With no active network, the fixed default notification is shown at once: the assertions
        // follow with no waiting.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)
        NewPostsNotifications(app).notifyNewPosts()
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld)
        val shown = notifications.single()
        assertEquals("BLO", shown.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Matdaryadi and BLO Updates", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
    }

    @Test
    fun handledErrorIsLoggedAndShown() {
        // The expected log tag is the class name of the object passed as the second argument.
        NDExceptionHandler(app, this).handle(IllegalStateException("no data"), "reading the news")
        // The toast is posted to the main looper and appears only once that looper runs.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Error reading the news", ShadowToast.getTextOfLatestToast())
        // The logged line joins the context and the exception message: "Error reading the news" +
        // ": " + "no data".
        assertTrue(ShadowLog.getLogsForTag("NotificationsAndErrorsTest").any { it.msg == "Error reading the news: no data" })
    }

    @Test
    fun uncaughtCrashOffersTheReportByMailThenEndsTheProcess() {
        // The app must already have installed its own default handler; otherwise !! fails here.
        val handler = Thread.getDefaultUncaughtExceptionHandler()!!
        // The report ends the process: here the exit is refused so that the test JVM lives on.
        System.setSecurityManager(object : SecurityManager() {
            // Every other check is allowed, so exit is the only call refused.
            override fun checkPermission(perm: Permission) {}
            override fun checkExit(status: Int) = throw SecurityException("exit $status")
        })
        try {
            handler.uncaughtException(Thread.currentThread(), IllegalStateException("crash in test"))
            // Reached only if the handler returned without asking to exit.
            fail("The process did not end")
        } catch (e: SecurityException) {
            assertEquals("exit 1", e.message)
        } finally {
            // Without this reset, the refusing manager would stay in force for every later test in
            // the JVM.
            System.setSecurityManager(null)
        }
        // The mail chooser was started before the exit was attempted.
        val chooser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, mail.action)
        assertEquals("message/rfc822", mail.type)
        assertEquals("Unexpected Exception Log BLO", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        val report = mail.getStringExtra(Intent.EXTRA_TEXT)!!
        // Only the "Model: " label is checked, since the model value depends on the environment.
        for (part in listOf("Version: 6.0", "IllegalStateException: crash in test", "Model: ", "SDK: 35")) {
            assertTrue(part, report.contains(part))
        }
    }

    companion object {
        /**
         * Stops the server once after the whole class, so the next class that calls start loads
         * the data file again.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
