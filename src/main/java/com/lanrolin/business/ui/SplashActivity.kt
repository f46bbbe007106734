/*
 * Splash screen that decides where the app goes after launch. On first entry a consent dialog must
 * close before splash() runs; on later launches splash() runs at once. splash() initializes the
 * analytics SDK, may show a tappable ad image from cached homepage data, and starts a 2-second
 * timer that ends in intentMain(). intentMain() opens the login or main screen and finishes this
 * one. A WebCloseEvent from the event bus also leads to intentMain(), which is why
 * registerEventBus returns true.
 */
package com.lanrolin.business.ui

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View

import com.app.baselib.ext.loadOnly
import com.app.baselib.ext.value
import com.app.baselib.v.BaseActivity
import com.lanrolin.business.R
import com.lanrolin.business.api.MarketAPIHelper
import com.lanrolin.business.cache.AppStat
import com.lanrolin.business.cache.SharedPrefsHelper
import com.lanrolin.business.model.WebCloseEvent
import com.lanrolin.business.ui.course.CourseDetailActivity
import com.lanrolin.business.ui.dialog.AboutUserDialog
import com.lanrolin.business.ui.login.LoginActivity
import com.umeng.commonsdk.UMConfigure
import kotlinx.android.synthetic.main.activity_splash.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 闪屏页
 */
class SplashActivity : BaseActivity() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_splash
    }

    override fun getImmersionBarResColor(): Int {
        return R.color.white
    }

    override fun registerEventBus(): Boolean {
        return true
    }

    override fun initView(savedInstanceState: Bundle?) {
        if (SharedPrefsHelper.isFirstEnter()) {
            AboutUserDialog(this) {
                MarketAPIHelper.postOPPOApi(1)
                splash()
                // splash() runs whatever the dialog reports, but the first-enter flag is saved
                // only when it reports true, so otherwise the dialog appears again on the next
                // launch.
                if (it) {
                    SharedPrefsHelper.saveFirstEnter()
                }
            }.show()
        } else {
            // Returning users skip the dialog and post a different code from the first-entry path.
            MarketAPIHelper.postOPPOApi(4)
            splash()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObservers() {
    }

    private fun splash(){
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APP_KEY")
        checkAD()

        countDown {
            intentMain()
        }
    }

    private fun intentMain() {
        // A null or empty cached user id both count as logged out and lead to the login screen.
        if (AppStat.userId.isNullOrEmpty()) {
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            startActivity(Intent(this, MainActivity::class.java))
        }
        // Finishing removes the splash from the back stack, so pressing back on the next screen
        // does not return here.
        finish()
    }

    var countDownTimer: CountDownTimer? = null

    private fun checkAD() {
        val courseDetail = AppStat.homepage?.adcourse
        // The ad shows only with a non-empty splashADUrl. A tap cancels the countdown so the timer
        // cannot navigate while the ad target is open; a course, which posts no close event, opens
        // over the next screen.
        if (courseDetail?.splashADUrl.isNullOrEmpty().not()) {
            // The default icon is hidden so the ad image takes its place.
            ivSplashIcon.visibility = View.GONE
            ivSplashImage.loadOnly(courseDetail?.splashADUrl)
            ivSplashImage.setOnClickListener {
                countDownTimer?.cancel()

                if (!courseDetail?.webUrl.isNullOrEmpty()) {
                    WebViewActivity.intent(this, courseDetail?.webUrl)
                } else {
                    intentMain()
                    CourseDetailActivity.start(this, courseDetail?.id.value())
                }
            }
        }
    }

    private fun countDown(callback: (() -> Unit)) {
        // The timer is built only once; later calls start the same instance again. With 2000 ms
        // total, onFinish fires after about two seconds, and the ticks are ignored.
        if (countDownTimer == null) countDownTimer = object : CountDownTimer(2000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
            }

            override fun onFinish() {
                callback()
            }
        }
        countDownTimer?.start()
    }

    override fun onDestroy() {
        // Cancelling here keeps onFinish from starting a screen after the activity is destroyed.
        countDownTimer?.cancel()
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onWebClose(event: WebCloseEvent) {
        intentMain()
    }
}
