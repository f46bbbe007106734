/*
 * Opens CourseDetailActivity for server courses by id and checks the bound texts, the lists, the
 * buy button's three forms and the collect toggle. Courses 1, 2 and 3 cover the to-buy, bought and
 * trial forms, and the server knows no course 99. Each answer lands from a background thread, so
 * every check that follows a request first waits for the screen to change.
 */
package com.lanrolin.business

import androidx.core.view.isVisible
import com.lanrolin.business.cache.AppStat
import com.lanrolin.business.model.CourseDetailModel
import com.lanrolin.business.ui.course.CourseDetailActivity
import com.lanrolin.business.ui.course.CourseOrderActivity
import com.lanrolin.business.ui.home.RecommendCoursesAdapter
import kotlinx.android.synthetic.main.activity_course_detail.*
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class CourseDetailActivityTest {
    private val server = TestServer.server

    /** Opens the course as the app does, and waits for its first answer. */
    private fun open(id: String): CourseDetailActivity {
        val activity = launchFrom(CourseDetailActivity::class.java) { CourseDetailActivity.start(it, id) }
        // A finishing screen also ends the wait, which is how the unknown course 99 is caught.
        waitFor { activity.tvCourseTitle.text.isNotEmpty() || activity.isFinishing }
        return activity
    }

    @Test
    fun bindsTheCourseFromTheServerAndBuysItThroughTheOrderScreen() {
        val activity = open("1")
        assertEquals("儿童摄影入门", activity.tvCourseTitle.text.toString())
        assertEquals("摄影", activity.tvTag.text.toString())
        assertEquals("加入学习人数：1280", activity.tvStudyCount.text.toString())
        assertEquals("播放数：5600", activity.tvPlayCount.text.toString())
        assertEquals("点赞数：320", activity.tvLikeCount.text.toString())
        assertTrue(activity.tvPrice.isVisible)
        // Only the to-buy form shows a price; the bought and trial forms hide it.
        assertEquals("¥199.00", activity.tvPrice.text.toString())
        assertTrue(activity.webView.isVisible)
        val recommended = activity.recommendRy.adapter as RecommendCoursesAdapter
        assertEquals(listOf("构图与光线", "亲子拍照体验课"), recommended.data.map { it.courseTitle })
        assertEquals(2, activity.commentRy.adapter!!.itemCount)
        assertEquals("购买课程", activity.tvMenuCourseJoin.text.toString())

        // For a course to buy, the button opens CourseOrderActivity with the course under
        // orderData.
        activity.tvMenuCourseJoin.performClick()
        val order = shadowOf(activity).nextStartedActivity
        assertEquals(CourseOrderActivity::class.java.name, order.component?.className)
        val sent = order.getParcelableExtra<CourseDetailModel>("orderData")!!
        assertEquals("1", sent.id)
        // Data class equality covers every field, lists included, so this check fails if
        // writeToParcel and createFromParcel fall out of step.
        assertEquals(sent, throughParcel(order).getParcelableExtra<CourseDetailModel>("orderData"))
    }

    @Test
    fun collectSendsOneThenZeroAndTheToggleFollowsTheServer() {
        // Collections are filed under this stored id, which is sent with every call.
        AppStat.userId = "collect-user"
        val activity = open("2")
        assertFalse(activity.tvCourseCollect.isSelected)
        // The first tap sends type 1 and the second type 0. The waits let each answer arrive
        // before the toggle and the server's set are checked.
        activity.tvCourseCollect.performClick()
        waitFor { activity.tvCourseCollect.isSelected }
        assertEquals(setOf("2"), server.collections["collect-user"])
        assertEquals("操作成功", toastText())
        activity.tvCourseCollect.performClick()
        waitFor { !activity.tvCourseCollect.isSelected }
        assertEquals(emptySet<String>(), server.collections["collect-user"])
    }

    @Test
    fun boughtAndTrialCoursesCallWeChatInsteadOfTheOrderScreen() {
        // Course 2 is bought and course 3 is a trial. Both hide the price, and their button calls
        // WeChat instead of opening a screen.
        for ((id, text) in listOf("2" to "已购买咨询老师", "3" to "预约免费试学")) {
            val activity = open(id)
            assertEquals(text, activity.tvMenuCourseJoin.text.toString())
            assertFalse(activity.tvPrice.isVisible)
            val requests = weChatRequests()
            activity.tvMenuCourseJoin.performClick()
            // null means the click started no activity.
            assertNull(shadowOf(activity).nextStartedActivity)
            assertEquals(requests + 1, weChatRequests())
        }
    }

    @Test
    fun unknownCourseToastsTheServersMessageAndCloses() {
        // The server's msg for an unknown id reaches the toast through the IOException and the
        // error callback, and the screen closes.
        val activity = open("99")
        assertTrue(activity.isFinishing)
        assertEquals("课程不存在", toastText())
    }
}
