/*
 * Draws and refreshes a 2x2 home-screen widget whose tap opens the scheme activity. The framework
 * callbacks and the public dispatch method all pass an integer code and positional arguments to
 * one private dispatcher, which casts each slot back to its type. The update and options cases
 * re-enter the dispatcher with the per-widget code, which builds fresh RemoteViews and pushes them
 * to the manager.
 */
package net.ib.android.smcard.widget

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews
import net.ib.android.smcard.R
import net.ib.android.smcard.scheme.SchemeActivity as SchemeEnterActivity

/**
 * Implementation of App Widget functionality.
 */
class ScardApp2x2 : AppWidgetProvider() {

    /**
     * Runs the widget event selected by the given code.
     */
    private fun dispatchWidgetEvent(nCase:Int, vararg event:Any?) : Unit? {
        // Each branch reads the arguments by position, so callers must pass them in the order and
        // types that branch casts to; an unmatched code just returns null.
        when(nCase){
            114893  //onUpdate()
            -> {
                val context = event[0] as Context
                val appWidgetManager = event[1] as AppWidgetManager
                val appWidgetIds = event[2] as IntArray

                // There may be multiple widgets active, so update all of them
                for (appWidgetId in appWidgetIds) {
                    updateAppWidget2x2(context, appWidgetManager, appWidgetId)
                }

                return null
            }

            861664 //onAppWidgetOptionsChanged()
            -> {
                // These casts allow null, matching the nullable framework parameters; only the
                // widget id slot must hold a value.
                val context = event[0] as Context?
                val appWidgetManager = event[1] as AppWidgetManager?
                val appWidgetId = event[2] as Int
                val newOptions = event[3] as Bundle?

                super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
                // A null context or manager skips the redraw, but the super call above still runs.
                if (context != null && appWidgetManager != null) {
                    updateAppWidget2x2(context, appWidgetManager, appWidgetId)
                }
                return null
            }

            //update widget
            842515
            -> {
                val context = event[0] as Context
                val appWidgetManager = event[1] as AppWidgetManager
                val appWidgetId = event[2] as Int

                val views = RemoteViews(context.packageName,
                    R.layout.scard_app2x2
                )

                // NEW_TASK is needed because the widget host starts this activity outside any
                // existing task.
                val scardWidgetIntent = Intent(context, SchemeEnterActivity::class.java)
                scardWidgetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                scardWidgetIntent.setAction("")

                // appWidget 설정
                val scardWidgetPendingIntent: PendingIntent = PendingIntent.getActivity(
                    context, 0, scardWidgetIntent,0xc000000)

                views.setOnClickPendingIntent(R.id.rl2x2Layout, scardWidgetPendingIntent)

                // Instruct the widget manager to update the widget
                appWidgetManager.updateAppWidget(appWidgetId, views)
            }

        }
        return null
    }

    private fun updateAppWidget2x2(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int) {
        dispatchWidgetEvent(842515,context,appWidgetManager,appWidgetId)
    }

    /**
     * Lets outside code run any dispatcher case directly; the result is discarded and null is
     * always returned.
     */
    fun dispatch(nCase: Int, vararg event: Any?) : Any? {
        dispatchWidgetEvent(nCase,*event)
        return null
    }


    override fun onAppWidgetOptionsChanged(context: Context?, appWidgetManager: AppWidgetManager?, appWidgetId: Int, newOptions: Bundle?) {
        dispatchWidgetEvent(861664,context,appWidgetManager,appWidgetId,newOptions)
    }
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        dispatchWidgetEvent(114893,context, appWidgetManager, appWidgetIds)
    }
}
