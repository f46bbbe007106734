package com.lanrolin.business

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.Parcel
import android.widget.TextView
import com.lanrolin.business.ui.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import stubserver.CourseServer
import java.net.URL

/** The stub server, started once for all tests on the port of the app's setting. */
object TestServer {
    val server: CourseServer by lazy {
        val base = RuntimeEnvironment.getApplication().getString(R.string.api_base_url)
        CourseServer(CourseServer.DATA, URL(base).port)
    }
}

/** Runs the main looper until condition holds: server calls answer on other threads. */
fun waitFor(condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 5000
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** The text of the latest toast: utilcodex's ToastUtils shows it in a view of its own. */
fun toastText(): String? =
    ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

/** How many requests the app handed to the WeChat SDK, which logs each (WeChat itself is absent here). */
fun weChatRequests() = ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10").count { it.msg.startsWith("sendReq") }

/** The intent as another screen receives it: written to a parcel and read back. */
fun throughParcel(intent: Intent): Intent {
    val parcel = Parcel.obtain()
    intent.writeToParcel(parcel, 0)
    parcel.setDataPosition(0)
    return Intent.CREATOR.createFromParcel(parcel).apply { setExtrasClassLoader(R::class.java.classLoader) }
}

/** Brings up the activity that start opens from a running screen, as the app does. */
fun <T : Activity> launchFrom(type: Class<T>, start: (Activity) -> Unit): T {
    val home = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    start(home)
    return Robolectric.buildActivity(type, throughParcel(shadowOf(home).nextStartedActivity)).setup().get()
}
