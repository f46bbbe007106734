/*
 * Shows one course's detail screen. The `start` method launches it with a course id. `initData`
 * reads that id and shows a loader, and every `onResume` asks `CoursesVM` for the detail again. On
 * success, the detail observer fills the video, texts, web view and both lists through
 * `bindDetailData`, then fades the content in. On failure, it shows the message and closes the
 * screen. The bottom button's text, action and background are chosen from `paytype`, and the
 * collect toggle sends the opposite of its current state to the view model.
 */
package com.lanrolin.business.ui.course

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import cn.jzvd.Jzvd
import com.app.baselib.ext.value
import com.app.baselib.v.BaseActivity
import com.blankj.utilcode.util.ToastUtils
import com.lanrolin.business.R
import com.lanrolin.business.common.WXHelper
import com.lanrolin.business.model.CourseDetailModel
import com.lanrolin.business.ui.course.adapter.CourseCommentAdapter
import com.lanrolin.business.ui.course.vm.CoursesVM
import com.lanrolin.business.ui.home.RecommendCoursesAdapter
import kotlinx.android.synthetic.main.activity_course_detail.*

/**
 * 课程详情
 */
class CourseDetailActivity : BaseActivity() {

    companion object {

        private val ID = "courseId"
        /**
         * An empty id returns without launching. A null context launches nothing, because
         * `startActivity` is reached through a safe call.
         */
        fun start(context: Context?, id: String) {
            if (id.isEmpty()) return
            val intent = Intent(context, CourseDetailActivity::class.java)
            intent.putExtra(ID, id)
            context?.startActivity(intent)
        }

    }

    private var courseId: String? = null

    private var detail: CourseDetailModel? = null

    private var webUrl: String? = null

    override fun getImmersionBarResColor(): Int {
        return R.color.white
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_course_detail
    }

    private var recommendAdapter = RecommendCoursesAdapter()
    private var commentAdapter = CourseCommentAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        recommendRy.layoutManager = LinearLayoutManager(this)
        recommendRy.adapter = recommendAdapter
        commentRy.layoutManager = LinearLayoutManager(this)
        commentRy.adapter = commentAdapter

        // Tapping a recommended course opens another instance of this same activity with that
        // item's id.
        recommendAdapter.setOnItemClickListener { _, _, position ->
            start(this, recommendAdapter.getItem(position).id.toString())
        }
        // Single-column layout together with wide viewport and overview mode fits the page to the
        // screen width; zoom and JavaScript are switched on as well.
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.defaultTextEncodingName = "UTF-8"
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.settings.setSupportZoom(true)
        webView.settings.useWideViewPort = true
        webView.settings.builtInZoomControls = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.javaScriptEnabled = true
        // Setting a plain `WebViewClient` keeps link navigation inside this `WebView` instead of
        // passing it to an outside browser.
        webView.webViewClient = object : WebViewClient() {}
    }

    override fun initData(savedInstanceState: Bundle?) {
        courseId = intent.getStringExtra(ID)
        // The loader stays up until the first detail response, success or error, dismisses it in
        // the observer.
        loadingHelper.loading(this)
    }

    override fun onResume() {
        super.onResume()
        // Fetching here instead of once re-reads the detail each time the screen comes back to the
        // front, for example after returning from the order screen.
        vm.fetchCourseDetail(courseId)
    }

    private val vm: CoursesVM by viewModels()
    override fun initObservers() {
        vm.apply {
            courseDetailApi.observer(this@CourseDetailActivity, {
                bindDetailData(it)
                loadingHelper.dismiss()
                // Fades the content to full opacity over 400 ms once the data has been bound.
                rootLayout.animate().alpha(1f)
                    .setDuration(400L)
                    .start()
            }, {
                loadingHelper.dismiss()
                ToastUtils.showShort(it)
                finish()
            })

            collectApi.observer(
                this@CourseDetailActivity,
                {
                    // The star is flipped locally only after the collect call succeeds. The value
                    // sent was taken from the state before this flip.
                    tvCourseCollect?.isSelected = !tvCourseCollect.isSelected
                    ToastUtils.showShort("操作成功")
                },
                {}
            )
        }
    }

    override fun onBackPressed() {
        // When the video player handles the back press itself, the activity stays open.
        if (Jzvd.backPress()) {
            return
        }
        super.onBackPressed()
    }

    override fun onPause() {
        super.onPause()
        // Releasing all players on pause stops playback when the screen leaves the foreground.
        Jzvd.releaseAllVideos()
    }

    private fun bindDetailData(it: CourseDetailModel?) {
        // A null detail leaves every view and the stored detail unchanged.
        if (it == null) return
        detail = it
        webUrl = it.webUrl
        videoView.setUp(it.videoUrl, it.courseTitle)
        tvCourseTitle.text = it.courseTitle.orEmpty()
        tvDesc.text = it.courseDesc.orEmpty()
        tvTag.text = it.courseTag.orEmpty()
        tvStudyCount.text = "加入学习人数：${it.joinCount}"
        tvPlayCount.text = "播放数：${it.readCount}"
        tvLikeCount.text = "点赞数：${it.likeCount}"
        tvPrice.text = "¥${it.price}"
        // The price label is shown only for `paytype` 1.
        tvPrice.isVisible = it.paytype == 1
        webView.loadUrl(it.courseCoverUrl.value())
        // The web view is hidden when the cover URL is null or empty.
        webView.isVisible = !it.courseCoverUrl.isNullOrEmpty()

        recommendAdapter.setNewInstance(it.recommendCourses)
        commentAdapter.setNewInstance(it.comment)
        tvCourseCollect?.isSelected = it.collection == 1

        // `paytype` 2 and 1 each set a label, click action and background. Any other value, such
        // as 0, sets only the label and action, leaving the background from the layout.
        when (it.paytype) {
            // 已购买
            2 -> {
                tvMenuCourseJoin.text = "已购买咨询老师"
                tvMenuCourseJoin.setOnClickListener {
                    WXHelper.intentWXLitterApp(this@CourseDetailActivity)
                }
                tvMenuCourseJoin.background =
                    ContextCompat.getDrawable(
                        this@CourseDetailActivity,
                        R.drawable.bg_gray_button_enable_23
                    )
            }

            //购买
            1 -> {
                tvMenuCourseJoin.text = "购买课程"
                tvMenuCourseJoin.setOnClickListener {
                    CourseOrderActivity.start(this@CourseDetailActivity, detail)
                }
                tvMenuCourseJoin.background =
                    ContextCompat.getDrawable(this@CourseDetailActivity, R.drawable.btn_course_pay)
            }
            else -> {
                tvMenuCourseJoin.text = "预约免费试学"
                tvMenuCourseJoin.setOnClickListener {
                    WXHelper.intentWXLitterApp(this@CourseDetailActivity)
                }
            }
        }

        tvCourseCollect.setOnClickListener {
            // Sends 0 when the star is currently selected and 1 otherwise; for example, a selected
            // star gives `collect(0, id)`. `detail` was assigned earlier in this method before
            // this listener was set.
            vm.collect(if (tvCourseCollect.isSelected) 0 else 1, detail!!.id)
        }
    }
}
