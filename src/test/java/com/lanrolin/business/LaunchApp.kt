/*
 * Finds the launcher activity through the package's launch intent and runs it through setup, then
 * lets the main looper drain. It then prints the screen's visible texts, and those of any dialog
 * still showing over it.
 */
package com.lanrolin.business

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.children
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The README's start (start.sh), not a test: launches the manifest's launcher activity under
 * Robolectric and prints what its screen shows. Its name keeps it out of `mvn test`.
 */
@RunWith(RobolectricTestRunner::class)
class LaunchApp {

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        // The launch intent names the activity marked as the launcher in the manifest.
        val launcher = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(launcher.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, launcher).setup().get()
        // Runs queued main-thread work, such as LiveData values posted from background threads,
        // before anything is read.
        shadowOf(Looper.getMainLooper()).idle()
        println("Screen: ${type.simpleName}")
        printTexts(activity.window.decorView)
        // Only the latest dialog is checked, and only if it is still showing.
        ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let {
            println("Dialog over it:")
            printTexts(it.window!!.decorView)
        }
    }

    private fun printTexts(view: View) {
        // Walks the view tree depth first; Buttons and EditTexts are TextViews too, so their texts
        // print as well.
        if (view is TextView && view.isShown && view.text.isNotEmpty()) println("  ${view.text}")
        if (view is ViewGroup) view.children.forEach(::printTexts)
    }
}
