/*
 * Makes every instance of a 1x1 widget open a deep-link URI, built from two string resources, when
 * tapped. One PendingIntent and one RemoteViews are built per update and pushed to all given
 * widget ids in a single call.
 */
package net.ib.android.smcard.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.RemoteViews
import net.ib.android.smcard.R

/**
 * Implementation of App Widget functionality.
 */
class MPay1x1Offline : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager,
                          appWidgetIds: IntArray) {

        var mpayScheme = context.getString(R.string.m_pay_scheme)
        var mpayHost = context.getString(R.string.m_pay_host_widget)

        // Scheme and host are joined with no separator, so the resulting URI depends entirely on
        // the two resource values.
        val mpayWidgetUri = Uri.parse("${mpayScheme}${mpayHost}")

        val mpayWidgetIntent = Intent("", mpayWidgetUri)
                .apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }

        // Request code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across updates, and
        // FLAG_IMMUTABLE stops the widget host from changing the intent.
        val pendingIntent: PendingIntent = PendingIntent.getActivity(
                context, 0, mpayWidgetIntent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)

        val views = RemoteViews(context.packageName, R.layout.mpay_1x1_offline).apply {
            setOnClickPendingIntent(R.id.mpay_widget_1x1_offline, pendingIntent)
        }

        // All active widgets are updated with a single call
        appWidgetManager.updateAppWidget(appWidgetIds, views)
    }
}
