/*
 * Shows AgesDialog over MainActivity for a stored user and drives it against the test server. The
 * listed groups come from the server, and a tap applies the row's key, opens WeChat once and
 * dismisses. A refused key toasts the server's message.
 */
package com.lanrolin.business

import androidx.recyclerview.widget.RecyclerView
import com.lanrolin.business.cache.AppStat
import com.lanrolin.business.model.AgeModel
import com.lanrolin.business.ui.MainActivity
import com.lanrolin.business.ui.dialog.AgesAdapter
import com.lanrolin.business.ui.dialog.AgesDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AgesDialogTest {
    private val server = TestServer.server

    /** Shows the dialog as user and waits for the server's age groups. */
    private fun show(user: String): Pair<AgesDialog, RecyclerView> {
        // ApiClient sends this stored id with every call, so the server files the applied key
        // under it.
        AppStat.userId = user
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dialog = AgesDialog()
        dialog.show(activity.supportFragmentManager, "ages")
        // Runs the show transaction now, so the dialog's view exists for requireView.
        activity.supportFragmentManager.executePendingTransactions()
        val list = dialog.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The ages arrive from a background thread through postValue, so the list fills only
        // later.
        waitFor { list.adapter!!.itemCount > 0 }
        return dialog to list
    }

    private fun tap(dialog: AgesDialog, list: RecyclerView, position: Int) {
        // Without a measure and a layout, the RecyclerView binds no rows and
        // findViewHolderForAdapterPosition returns null.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 1920)
        val requests = weChatRequests()
        list.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        waitFor { dialog.dialog == null }
        assertEquals(requests + 1, weChatRequests())
    }

    @Test
    fun listsTheServersGroupsAndATapAppliesThatKey() {
        val (dialog, list) = show("ages-user")
        assertEquals(listOf("3-6岁", "7-9岁", "10-12岁"), (list.adapter as AgesAdapter).data.map { it.name })
        tap(dialog, list, 1)
        assertEquals(2, server.ages["ages-user"])
    }

    @Test
    fun aKeyTheServerRefusesToastsItsMessageAndStillDismisses() {
        val (dialog, list) = show("refused-user")
        (list.adapter as AgesAdapter).setNewInstance(mutableListOf(AgeModel("9", "13岁以上")))
        // The single row's key "9" is one the server rejects. The tap still opens WeChat and
        // dismisses the dialog, and nothing is stored for the user.
        tap(dialog, list, 0)
        assertEquals("没有这个年龄段", toastText())
        assertNull(server.ages["refused-user"])
    }
}
