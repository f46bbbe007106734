package com.lanrolin.business

import android.os.Looper
import android.widget.TextView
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
