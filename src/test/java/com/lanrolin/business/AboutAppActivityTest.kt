package com.lanrolin.business

import android.view.View
import android.widget.TextView
import com.lanrolin.business.ui.WebViewActivity
import com.lanrolin.business.ui.dashboard.AboutAppActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AboutAppActivityTest {

    @Test
    fun rowsOpenTheirPagesAndTextsShow() {
        val activity = Robolectric.buildActivity(AboutAppActivity::class.java).setup().get()
        val pages = listOf(R.id.flysxyLayout, R.id.flRegisterLayout).map {
            activity.findViewById<View>(it).performClick()
            // nextStartedActivity hands out started intents oldest first and removes them, so
            // reading one right after each click pairs each url with its row.
            val page = shadowOf(activity).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component?.className)
            page.getStringExtra(WebViewActivity.URL)
        }
        // The expected list follows the row order flysxyLayout, then flRegisterLayout.
        assertEquals(listOf("https://www.app-site.example/yhfw/sygwx.html", "https://www.app-site.example/yhzx/sygwx.html"), pages)
        assertEquals("版本号 v1.0.7", activity.findViewById<TextView>(R.id.tv_about_version_name).text.toString())
        assertEquals("示例工作室 版权所有", activity.findViewById<TextView>(R.id.tvCopyright).text.toString())
    }
}
