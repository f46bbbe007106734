/*
 * Pays for a course through CourseOrderActivity and answers as WeChat would, by calling
 * WXPayEntryActivity.onResp directly. A successful payment must make the app post market event 3,
 * and a cancelled one must post none. An unknown course toasts and closes.
 */
package com.lanrolin.business

import com.lanrolin.business.cache.AppStat
import com.lanrolin.business.model.CourseDetailModel
import com.lanrolin.business.ui.course.CourseOrderActivity
import com.lanrolin.business.wxapi.WXPayEntryActivity
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelpay.PayResp
import kotlinx.android.synthetic.main.activity_confirm_order.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CourseOrderActivityTest {
    private val server = TestServer.server

    private fun open(detail: CourseDetailModel) =
        launchFrom(CourseOrderActivity::class.java) { CourseOrderActivity.start(it, detail) }

    /** Pays for course 1 as user, and answers with WeChat's result errCode through WXPayEntryActivity. */
    private fun payAndAnswer(user: String, errCode: Int): CourseOrderActivity {
        AppStat.userId = user
        // The course comes in the intent, not from the server, so the title and price show as soon
        // as the screen is set up.
        val activity = open(CourseDetailModel(id = "1", courseTitle = "儿童摄影入门", courseDesc = "用手机拍出好照片", price = "199.00"))
        assertEquals("儿童摄影入门", activity.tvOrderTitle.text.toString())
        assertEquals("¥199.00", activity.tvActualPrice.text.toString())
        val requests = weChatRequests()
        activity.tvMenuPayOrders.performClick()
        // Creating the order runs in the background before WeChat is called, so the count is
        // awaited rather than checked once.
        waitFor { weChatRequests() == requests + 1 }
        // One order is filed under the stored id, for course 1.
        assertEquals("1", server.orders[user]!!.single()["courseId"].asString)
        assertFalse(activity.isFinishing)

        val entry = Robolectric.buildActivity(WXPayEntryActivity::class.java).create().get()
        // A PayResp reports the pay command type, so onResp posts a PayCallbackEvent before
        // finishing.
        entry.onResp(PayResp().apply { this.errCode = errCode })
        assertTrue(entry.isFinishing)
        // The order screen closes on that event, for success and failure alike.
        assertTrue(activity.isFinishing)
        return activity
    }

    @Test
    fun paidOrderPostsEvent3AndCloses() {
        payAndAnswer("paying-user", BaseResp.ErrCode.ERR_OK)
        // screens of earlier tests that finished without being destroyed may post it too
        waitFor { server.events["paying-user"]?.contains(3) == true }
    }

    @Test
    fun failedPaymentClosesWithoutEvent3() {
        payAndAnswer("cancelling-user", BaseResp.ErrCode.ERR_USER_CANCEL)
        // An absence gives nothing to wait for, so a fixed pause gives any background post time to
        // arrive.
        Thread.sleep(200)
        assertNull(server.events["cancelling-user"])
    }

    @Test
    fun orderForAnUnknownCourseToastsAndCloses() {
        val activity = open(CourseDetailModel(id = "99"))
        activity.tvMenuPayOrders.performClick()
        waitFor { activity.isFinishing }
        assertEquals("课程不存在", toastText())
    }
}
