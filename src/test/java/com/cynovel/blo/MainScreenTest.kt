/*
 * Launches the app and checks parts of the main screen. It then waits for the news list and the
 * guidance thumbnails to load, and draws the whole window into a PNG under target/. The NATIVE
 * graphics mode does real drawing, and the screen qualifier matches the 480 × 1900 size that the
 * window is measured and laid out to.
 */
package com.cynovel.blo

import android.app.AlarmManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import com.cynovel.blo.core.NDApplication
import com.cynovel.blo.databinding.ItemVideoListBinding
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * Job 1: the app starts as Android starts it and shows the main screen. Also the README's start
 * command: it saves a picture of the main screen under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w480dp-h1900dp")
class MainScreenTest {
    /**
     * Each test starts StubServer so the news list can load; the class stops it at the end.
     */
    @Before
    fun startServer() {
        StubServer.start()
    }

    @Test
    fun launcherOpensMainScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is NDApplication)
        val activity = launchApp().get() as MainActivity
        val mainScreen = activity.findViewById<View>(R.id.content_main)
        assertSame(mainScreen, activity.bvContent.root)
        assertEquals("Version 6.0", activity.findViewById<android.widget.TextView>(R.id.tv_version)!!.text)
        // Launching schedules exactly one alarm with the AlarmManager.
        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        assertEquals(1, alarms.size)
        waitUntil { activity.bvContent.lvBloNews.childCount > 0 }
        // Picasso puts the guidance thumbnails in place of their placeholders.
        val guidance = activity.bvContent.rvElectionGuidance
        waitUntil {
            (0 until guidance.childCount).all {
                ItemVideoListBinding.bind(guidance.getChildAt(it)).thumbnail.drawable.javaClass.simpleName == "PicassoDrawable"
            }
        }
        // Moves the main looper's clock 300 ms ahead instead of only running due work, so animated
        // frames settle before drawing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300)) // their fade-in ends

        // Measures, lays out and draws the whole window at exactly 480 × 1900 into an ARGB bitmap
        // of the same size. PNG is lossless, so the quality value 100 has no effect.
        val decor = activity.window.decorView
        decor.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1900, View.MeasureSpec.EXACTLY))
        decor.layout(0, 0, 480, 1900)
        val picture = Bitmap.createBitmap(480, 1900, Bitmap.Config.ARGB_8888)
        decor.draw(Canvas(picture))
        val file = File("target/main-screen.png")
        file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Main screen picture: ${file.absolutePath}")
    }

    companion object {
        @AfterClass
        @JvmStatic
        fun stopServer() = StubServer.stop()
    }
}
