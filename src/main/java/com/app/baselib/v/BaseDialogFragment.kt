/*
 * The view comes from getLayoutId. EventBus registration pairs with onViewCreated and
 * onDestroyView, so it follows each view the fragment builds, not the fragment's whole life.
 * setWindow runs on every onStart, after the dialog exists.
 */
package com.app.baselib.v

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import org.greenrobot.eventbus.EventBus

/**
 * Inflates the layout, registers with EventBus while the view lives when asked, runs init once the
 * view exists, and lets setWindow shape the dialog's window when it starts.
 */
abstract class BaseDialogFragment : DialogFragment() {

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int

    abstract fun setWindow(window: Window)

    abstract fun registerEventBus(): Boolean

    /**
     * attachToRoot is false because the fragment manager adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(getLayoutId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (registerEventBus()) EventBus.getDefault().register(this)
        init(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // dialog is null when the fragment is shown as a plain fragment, and setWindow is then
        // skipped.
        dialog?.window?.let { setWindow(it) }
    }

    override fun onDestroyView() {
        if (registerEventBus()) EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Meant for setWindow implementations. width and height take pixels or
     * LayoutParams.MATCH_PARENT and WRAP_CONTENT, and dimAmount runs from 0 (no dimming) to 1. For
     * example, MATCH_PARENT, WRAP_CONTENT, Gravity.BOTTOM and 0.5f give a half-dimmed, full-width
     * sheet at the bottom.
     */
    fun setWindowParam(
        window: Window, width: Int, height: Int, gravity: Int, dimAmount: Float, animStyle: Int,
        cancelOnTouchOutside: Boolean
    ) {
        window.setLayout(width, height)
        window.setGravity(gravity)
        window.setDimAmount(dimAmount)
        window.setWindowAnimations(animStyle)
        dialog?.setCanceledOnTouchOutside(cancelOnTouchOutside)
    }
}
