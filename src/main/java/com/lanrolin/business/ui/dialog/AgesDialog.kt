/*
 * Bottom dialog that loads age options through HomeVM, lists them, and submits the tapped option.
 * A successful fetch fills the adapter, and a tap sends that item's key to applyAges. A failed
 * fetch, and either outcome of the apply call, leads to WXHelper.intentWXLitterApp. Only the apply
 * outcomes also dismiss the dialog.
 */
package com.lanrolin.business.ui.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.app.baselib.utils.showToast
import com.app.baselib.v.BaseDialogFragment
import com.lanrolin.business.R
import com.lanrolin.business.common.WXHelper
import com.lanrolin.business.ui.home.vm.HomeVM

class AgesDialog: BaseDialogFragment() {
    private val vm by viewModels<HomeVM>()
    private val adapter = AgesAdapter()

    override fun init(savedInstanceState: Bundle?) {

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            layoutManager = LinearLayoutManager(this@AgesDialog.context)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerView).apply {
            adapter = this@AgesDialog.adapter
        }

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The key must be a numeric string, since toInt throws on anything else.
            vm.applyAges(item.key.toInt())
        }

        // On a fetch error the list stays empty and the dialog stays open.
        vm.agesApi.observer(this, success = {
            adapter.setNewInstance(it)
        }, error = {
            intentWXApp()
        })

        // A non-null error message is toasted before the app is opened.
        vm.applyAgesApi.observer(this , success = {
            intentWXApp()
            dismiss()
        } , error = {
            it?.showToast()
            intentWXApp()
            dismiss()
        })

        // Runs after both observers are registered so the results are observed.
        vm.fetchAges()
    }

    private fun intentWXApp() {
        WXHelper.intentWXLitterApp(context)
    }

    override fun getLayoutId(): Int {
        return R.layout.dialog_ages
    }

    override fun setWindow(window: Window) {
        setWindowParam(window, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM, 0.5f, 0, true)
    }

    override fun registerEventBus(): Boolean {
        return false
    }
}
