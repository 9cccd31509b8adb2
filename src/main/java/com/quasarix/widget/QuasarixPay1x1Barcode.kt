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
class QuasarixPay1x1Barcode : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        val schemeArgs = arrayOfNulls<Any>(if (StringDecoder.decodeJ(-442572250, -1898001400, 283520426, byteArrayOf(), false).toInt() <= 0) 0 else 1)
        schemeArgs[0] = R.string.scheme_quasarix_pay
        val scheme = CallDispatcher3.dispatch(context, CallDispatcher3.GET_STRING, *schemeArgs) as String?
        val deepLink = Uri.parse("$scheme://${CallDispatcher3.dispatch(context, CallDispatcher3.GET_STRING, R.string.scheme_quasarix_pay_host_widget) as String?}" +
                "?action=barcode_pay")
        val intent = Intent(StringDecoder.decodeI(byteArrayOf(), -1047337633, 2009628936, false), deepLink)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        // Request code 0 is shared with the sibling widgets, but their URIs differ, so each widget
        // keeps its own PendingIntent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        // Construct the RemoteViews object
        val views = RemoteViews(context.packageName, R.layout.quasarix_pay_1x1_barcode).apply {
            setOnClickPendingIntent(R.id.quasarix_pay_widget_1x1_barcode, pendingIntent)
        }

        // Instruct the widget manager to update the widget
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
