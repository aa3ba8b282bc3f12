package com.cynovel.blo

import android.app.Activity
import android.content.ContentProvider
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Looper
import androidx.core.content.FileProvider
import java.time.Duration
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * Runs what the main thread has been handed, moving its clock on by a frame each time, until
 * condition holds (network replies and drawn frames come late).
 */
fun waitUntil(seconds: Int = 20, condition: () -> Boolean) {
    // A wall-clock limit, since the looper's clock is only moved by the test.
    val end = System.currentTimeMillis() + seconds * 1000L
    while (true) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        if (condition()) return
        check(System.currentTimeMillis() < end) { "Timed out waiting" }
        // Gives background threads, such as network replies, real time before the next check.
        Thread.sleep(20)
    }
}

/**
 * Android creates the content providers of the manifest (here Picasso's and the FileProvider) as the
 * app starts; Robolectric leaves that to the test.
 */
fun installProviders() {
    val app = RuntimeEnvironment.getApplication()
    // Each test has a new app with new folders, in one process: FileProvider's paths of the last
    // test must go, as they would with a new process.
    FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers!!.forEach {
        @Suppress("UNCHECKED_CAST")
        Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
    }
}

/** Starts the activity that the manifest names as the launcher, the way Android does. */
fun launchApp(): ActivityController<Activity> {
    installProviders()
    val app = RuntimeEnvironment.getApplication()
    // null when the manifest names no launcher activity.
    val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    @Suppress("UNCHECKED_CAST")
    val cls = Class.forName(intent.component!!.className) as Class<Activity>
    return Robolectric.buildActivity(cls, intent).setup()
}

/** Builds and starts the activity that the last startActivity call asked for. */
fun <T : Activity> Activity.nextStarted(cls: Class<T>): ActivityController<T> {
    // Robolectric hands out each started intent once, so a second call gets the next one.
    val intent: Intent = shadowOf(this).nextStartedActivity!!
    check(intent.component?.className == cls.name) { "Started ${intent.component} instead of $cls" }
    return Robolectric.buildActivity(cls, intent).setup()
}
