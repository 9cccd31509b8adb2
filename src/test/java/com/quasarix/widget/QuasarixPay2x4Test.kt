package com.quasarix.widget

import android.app.Application
import android.appwidget.AppWidgetManager
import android.net.Uri
import android.view.View
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

// Home-screen pay widget (job 44, the 2x4 one): each of its three buttons opens the pay deep link with its own action
// (barcode, QR, PC pay), which SchemeActivity hands to the pay main screen. The 1x1 widgets stop on their first line
// (a hidden value read as a number), so only this one runs.
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class QuasarixPay2x4Test {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun eachButtonOpensThePayLinkWithItsAction() {
        val manager = shadowOf(AppWidgetManager.getInstance(app))
        val view = manager.getViewFor(manager.createWidget(QuasarixPay2x4::class.java, R.layout.quasarix_pay_2x4))!!
        val base = "${app.getString(R.string.scheme_quasarix_pay)}://${app.getString(R.string.scheme_quasarix_pay_host_widget)}?action="
        for ((button, action) in listOf(R.id.widget_button_barcode_pay to "barcode_pay", R.id.widget_button_qr_pay to "qr_pay",
                R.id.widget_button_pc_pay to "pc_pay")) {
            view.findViewById<View>(button)!!.performClick()
            assertEquals(Uri.parse(base + action), shadowOf(app).nextStartedActivity?.data)
        }
    }
}
