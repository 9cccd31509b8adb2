/*
 * Builds a home-screen widget with three buttons whose clicks open the app's scheme link with
 * action barcode_pay, qr_pay or pc_pay. Each link URI is formatted from two string resources and
 * wrapped in an Intent that uses the action returned by STLcnt.STLcoq and FLAG_ACTIVITY_NEW_TASK.
 * That Intent is then wrapped in an immutable PendingIntent bound to a button in the
 * quasarix_pay_2x4 layout. One RemoteViews is applied to every widget ID passed in.
 */
package com.quasarix.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import java.util.Locale
import unnamed.STLcnt

class QuasarixPay2x4 : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        var scheme = context.getString(R.string.scheme_quasarix_pay)
        var host = context.getString(R.string.scheme_quasarix_pay_host_widget)
        val barcodeIntentUri = Uri.parse(String.format(Locale.KOREA, "%s://%s?action=%s", scheme, host, "barcode_pay"))
        val qrIntent = Uri.parse(String.format(Locale.KOREA, "%s://%s?action=%s", scheme, host, "qr_pay"))
        val pcIntent = Uri.parse(String.format(Locale.KOREA, "%s://%s?action=%s", scheme, host, "pc_pay"))

        // Create an Intent that opens the barcode pay link
        val intent = Intent(STLcnt.STLcoq(-1721343525, -290233632, 561651775, byteArrayOf(), -1954145435, false), barcodeIntentUri)
        // Needed because the activity is started from a widget's PendingIntent through a plain
        // Context, not from an existing activity task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // All three PendingIntents share request code 0, yet stay separate because their Intents
        // differ in data URI; FLAG_UPDATE_CURRENT only refreshes an existing one with the same
        // URI.
        val pendingBarcodeIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        // 2️⃣ QR 결제 버튼
        val qrPendingIntent = PendingIntent.getActivity(
            context, 0, Intent(STLcnt.STLcoq(-1721343525, -290233632, 561651775, byteArrayOf(), -1954145435, false), qrIntent).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // 3️⃣ PC 결제 버튼
        val qrScanPendingIntent = PendingIntent.getActivity(
            context, 0, Intent(STLcnt.STLcoq(-1721343525, -290233632, 561651775, byteArrayOf(), -1954145435, false), pcIntent).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )

        // Get the layout for the widget and attach an on-click listener
        // to the button.
        val views = RemoteViews(context.packageName, R.layout.quasarix_pay_2x4).apply {
            setOnClickPendingIntent(R.id.widget_button_barcode_pay, pendingBarcodeIntent)
            setOnClickPendingIntent(R.id.widget_button_qr_pay, qrPendingIntent)
            setOnClickPendingIntent(R.id.widget_button_pc_pay, qrScanPendingIntent)
        }

        // Tell the AppWidgetManager to perform an update on the current
        // widget.
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
