/*
 * Window setup runs once in onCreate, so init finds the layout in place. EventBus registration
 * pairs with onStart and onStop instead, so a dialog shown, hidden and shown again registers and
 * unregisters each time.
 */
package com.app.baselib.v

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import org.greenrobot.eventbus.EventBus

/**
 * Sets the layout, gravity and animation style of the dialog, registers with EventBus while it
 * shows when asked, then runs init.
 */
abstract class BaseDialog(context: Context) : Dialog(context) {

    abstract fun init(savedInstanceState: Bundle?)

    abstract fun getLayoutId(): Int

    abstract fun getDialogAnimStyle(): Int

    abstract fun getDialogGravity(): Int

    abstract fun registerEventBus(): Boolean

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before setContentView, because asking for a window feature after content is
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(getLayoutId())
        window?.setGravity(getDialogGravity())
        window?.setWindowAnimations(getDialogAnimStyle())
        init(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        // registerEventBus must give the same answer in onStop so that each register is undone.
        // EventBus throws when an object registers twice, or when it has no @Subscribe method.
        if (registerEventBus()) EventBus.getDefault().register(this)
    }

    override fun onStop() {
        if (registerEventBus()) EventBus.getDefault().unregister(this)
        super.onStop()
    }
}
