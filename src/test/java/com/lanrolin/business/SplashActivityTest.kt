/*
 * Drives SplashActivity under Robolectric and checks its first-launch privacy dialog, the market
 * event it posts to the stub server, the two-second countdown to the next screen and its splash
 * ad. Each test fixes the state the activity reads at start (the first-enter flag, AppStat.userId,
 * AppStat.homepage), then launches it. Screens it opens are read one at a time from
 * shadowOf(activity).nextStartedActivity, which returns each started intent once, oldest first.
 * Server answers come on other threads, so event checks go through waitFor.
 */
package com.lanrolin.business

import android.os.Looper
import android.view.View
import com.lanrolin.business.cache.AppStat
import com.lanrolin.business.cache.SharedPrefsHelper
import com.lanrolin.business.model.CourseDetailModel
import com.lanrolin.business.model.HomePageModel
import com.lanrolin.business.model.WebCloseEvent
import com.lanrolin.business.ui.MainActivity
import com.lanrolin.business.ui.SplashActivity
import com.lanrolin.business.ui.WebViewActivity
import com.lanrolin.business.ui.course.CourseDetailActivity
import com.lanrolin.business.ui.login.LoginActivity
import kotlinx.android.synthetic.main.activity_splash.*
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val server = TestServer.server

    /**
     * setup() runs the activity through create, start and resume, so the dialog or ad is already
     * up when a test reads it.
     */
    private fun launch() = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private fun afterTwoSeconds(activity: SplashActivity): String? {
        // Moves the main looper's clock on two seconds and runs every task due by then, which is
        // what fires the splash countdown.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        return shadowOf(activity).nextStartedActivity?.component?.className
    }

    @Test
    fun firstLaunchAgreeSavesFlagPostsEvent1AndOpensLogin() {
        // The server object is shared by all tests, and events with no or null userId are filed
        // under "", so earlier tests' events are cleared here to make the exact match below hold.
        server.events.remove("")
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        dialog.findViewById<View>(R.id.btnAgree).performClick()
        assertFalse(dialog.isShowing)
        assertFalse(SharedPrefsHelper.isFirstEnter())
        // Agreeing must lead to exactly one event, of type 1.
        waitFor { server.events[""] == listOf(1) }
        assertEquals(LoginActivity::class.java.name, afterTwoSeconds(activity))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun cancelGoesOnWithoutSavingTheFlag() {
        val activity = launch()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCancel).performClick()
        // Cancelling leaves the first-enter flag unsaved, yet the countdown still moves on to
        // login.
        assertTrue(SharedPrefsHelper.isFirstEnter())
        assertEquals(LoginActivity::class.java.name, afterTwoSeconds(activity))
    }

    @Test
    fun privacyDialogLinksOpenTheirPagesAndBackCannotClose() {
        val activity = launch()
        val dialog = ShadowDialog.getLatestDialog()
        // Each click starts WebViewActivity, and the next intent is read straight after it, so the
        // list keeps the order of the two clicks.
        val pages = listOf(R.id.tvRegistration, R.id.tvPrivate).map {
            dialog.findViewById<View>(it).performClick()
            shadowOf(activity).nextStartedActivity.getStringExtra(WebViewActivity.URL)
        }
        assertEquals(listOf("https://www.app-site.example/yhzx/sygwx.html", "https://www.app-site.example/yhfw/sygwx.html"), pages)
        // Back leaves the dialog showing, so it can only be closed through its buttons.
        dialog.onBackPressed()
        assertTrue(dialog.isShowing)
    }

    @Test
    fun laterLaunchWithUserPostsEvent4AndOpensMain() {
        SharedPrefsHelper.saveFirstEnter()
        AppStat.userId = "splash-user"
        val activity = launch()
        // With the flag saved, no privacy dialog is built at all.
        assertNull(ShadowDialog.getLatestDialog())
        waitFor { server.events["splash-user"] == listOf(4) }
        assertEquals(MainActivity::class.java.name, afterTwoSeconds(activity))
    }

    @Test
    fun adTapOpensItsPageAndHoldsTheCountdownUntilTheWebCloses() {
        SharedPrefsHelper.saveFirstEnter()
        // A homepage whose course has an ad image and a web page makes the splash show the ad in
        // place of the icon.
        AppStat.homepage = HomePageModel(CourseDetailModel(id = "2", splashADUrl = "http://localhost/ad.png", webUrl = "http://localhost/ad.html"))
        val activity = launch()
        assertEquals(View.GONE, activity.ivSplashIcon.visibility)
        activity.ivSplashImage.performClick()
        val page = shadowOf(activity).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component?.className)
        assertEquals("http://localhost/ad.html", page.getStringExtra(WebViewActivity.URL))
        // While the ad's page is open, the two seconds pass without any screen being started.
        assertNull(afterTwoSeconds(activity))
        EventBus.getDefault().post(WebCloseEvent())
        // No looper time passes after the post, so the close event itself must start login.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component?.className)
    }

    @Test
    fun adWithoutWebUrlOpensItsCourseOverTheNextScreen() {
        SharedPrefsHelper.saveFirstEnter()
        // Without a webUrl, a tap opens the course by its id instead of a web page.
        AppStat.homepage = HomePageModel(CourseDetailModel(id = "2", splashADUrl = "http://localhost/ad.png"))
        val activity = launch()
        activity.ivSplashImage.performClick()
        val course = shadowOf(activity).nextStartedActivity
        assertEquals(CourseDetailActivity::class.java.name, course.component?.className)
        assertEquals("2", course.getStringExtra("courseId"))
        // Login follows the course at once, without the countdown, and the splash finishes.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity?.component?.className)
        assertTrue(activity.isFinishing)
    }
}
