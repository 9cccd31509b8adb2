package com.quasarix.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import unnamed.CallDispatcher3
import unnamed.StringDecoder

/**
 * Implementation of App Widget functionality.
 */
class QuasarixPay1x1QR : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val schemeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeL(151480820, 1685309847, 1547489414, byteArrayOf(55), -922704370, false).toInt() <= 0) 0 else 1)
        schemeArgs[0] = R.string.scheme_quasarix_pay
        val scheme = CallDispatcher3.dispatch(context, CallDispatcher3.GET_STRING, *schemeArgs) as String?
        val deepLink = Uri.parse("$scheme://${CallDispatcher3.dispatch(context, CallDispatcher3.GET_STRING, R.string.scheme_quasarix_pay_host_widget) as String?}" +
                "?action=qr_pay")
        val intent = Intent(StringDecoder.decodeD(-767799546, 819559330, byteArrayOf(), 540904451, 329325672, false), deepLink)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // FLAG_UPDATE_CURRENT reuses a matching earlier PendingIntent, and FLAG_IMMUTABLE stops
        // receivers from altering the Intent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.quasarix_pay_1x1_qr).apply {
            // A tap anywhere on this view fires the PendingIntent built above.
            setOnClickPendingIntent(R.id.quasarix_pay_widget_1x1_qr, pendingIntent)
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
