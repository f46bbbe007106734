/*
 * Asks the user to accept or decline the agreements and reports the choice through the callback.
 * The two text links open the agreement pages in WebViewActivity and leave the dialog showing. The
 * agree and cancel buttons each pass true or false to the callback and then dismiss.
 */
package com.lanrolin.business.ui.dialog

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.widget.TextView
import com.app.baselib.v.BaseDialog
import com.lanrolin.business.R
import com.lanrolin.business.ui.WebViewActivity

class AboutUserDialog(context: Context, var callback : (b : Boolean) -> Unit) :
    BaseDialog(context) {

    override fun init(savedInstanceState: Bundle?) {
        // Back presses and outside taps cannot close the dialog, so the user has to press agree or
        // cancel, and that press reports a choice.
        setCancelable(false)
        findViewById<TextView>(R.id.tvRegistration).setOnClickListener {
            WebViewActivity.intent(
                context,
                "https://www.app-site.example/yhzx/sygwx.html"
            )
        }

        findViewById<TextView>(R.id.tvPrivate).setOnClickListener {
            WebViewActivity.intent(
                context,
                "https://www.app-site.example/yhfw/sygwx.html"
            )
        }
        findViewById<TextView>(R.id.btnAgree).setOnClickListener {
            // The callback runs before dismiss, so the caller learns the choice while the dialog
            // is still attached.
            callback.invoke(true);
            dismiss()
        }
        findViewById<TextView>(R.id.btnCancel).setOnClickListener {
            callback.invoke(false);
            dismiss()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.view_splash_about
    }

    override fun getDialogAnimStyle(): Int {
        return 0
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun registerEventBus(): Boolean {
        return false
    }

}
