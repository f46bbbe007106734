package com.app.baselib.v

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.widget.ProgressBar
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import org.greenrobot.eventbus.EventBus

/**
 * Sets the layout and the status bar colour, registers with EventBus when asked, then runs
 * initView, initData and initObservers in that order.
 */
abstract class BaseActivity : AppCompatActivity() {

    val loadingHelper by lazy { LoadingHelper(this) }

    abstract fun getLayoutResId(): Int

    abstract fun getImmersionBarResColor(): Int

    open fun registerEventBus(): Boolean = false

    abstract fun initView(savedInstanceState: Bundle?)

    abstract fun initData(savedInstanceState: Bundle?)

    abstract fun initObservers()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutResId())
        window.statusBarColor = ContextCompat.getColor(this, getImmersionBarResColor())
        if (registerEventBus()) EventBus.getDefault().register(this)
        initView(savedInstanceState)
        initData(savedInstanceState)
        initObservers()
    }

    override fun onDestroy() {
        if (registerEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

/**
 * A loading dialog over an activity: show() and loading(activity) bring it up, dismiss() hides it.
 */
class LoadingHelper(private val activity: Activity) {
    private var dialog: Dialog? = null

    fun show() = loading(activity)

    fun loading(activity: Activity) {
        if (dialog == null) dialog = Dialog(activity).apply { setContentView(ProgressBar(activity)) }
        dialog?.show()
    }

    fun dismiss() {
        dialog?.dismiss()
    }
}
