package com.lanrolin.business.ui.dashboard

import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.app.baselib.v.BaseActivity
import com.lanrolin.business.R
import com.lanrolin.business.ui.WebViewActivity

class AboutAppActivity : BaseActivity() {
    override fun getLayoutResId(): Int = R.layout.activity_about_app

    override fun getImmersionBarResColor() = R.color.white

    override fun initView(savedInstanceState: Bundle?) {

        // Each row passes this activity as the context, plus a fixed page address, to
        // WebViewActivity.intent, which opens the page.
        findViewById<FrameLayout>(R.id.flysxyLayout).setOnClickListener {
            WebViewActivity.intent(
                this,
                "https://www.app-site.example/yhfw/sygwx.html"
            )
        }
        findViewById<FrameLayout>(R.id.flRegisterLayout).setOnClickListener {
            WebViewActivity.intent(
                this,
                "https://www.app-site.example/yhzx/sygwx.html"
            )
        }
        findViewById<LinearLayout>(R.id.llCheckUpdate).setOnClickListener { }

        findViewById<TextView>(R.id.tv_about_version_name).run {
            // The version text is a literal, so it has to be updated by hand for each release.
            text = "版本号 v1.0.7"
        }

        findViewById<TextView>(R.id.tvCopyright).run {
            text = "示例工作室 版权所有"
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObservers() {
    }

}
