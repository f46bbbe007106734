/*
 * The url travels as an extra under URL, from intent() to initView. The activity itself never
 * registers with EventBus.
 */
package com.lanrolin.business.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.webkit.WebView
import com.app.baselib.ext.value
import com.app.baselib.v.BaseActivity
import com.lanrolin.business.R
import com.lanrolin.business.model.WebCloseEvent
import org.greenrobot.eventbus.EventBus

/**
 * Shows a web page; posts WebCloseEvent when it closes.
 */
class WebViewActivity : BaseActivity() {

    companion object {
        const val URL = "url"

        fun intent(context: Context, url: String?) {
            context.startActivity(Intent(context, WebViewActivity::class.java).putExtra(URL, url))
        }
    }

    override fun getLayoutResId(): Int = R.layout.activity_web_view

    override fun getImmersionBarResColor() = R.color.white

    override fun initView(savedInstanceState: Bundle?) {
        // A missing extra loads "" instead of null.
        findViewById<WebView>(R.id.webView).loadUrl(intent.getStringExtra(URL).value())
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun initObservers() {
    }

    /**
     * Posted on every destroy, after super.onDestroy, so subscribers hear it whenever this
     * instance goes away, not only when the user closes it.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().post(WebCloseEvent())
    }
}
