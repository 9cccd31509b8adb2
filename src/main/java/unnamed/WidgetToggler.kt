/*
 * Switches the component of every WidgetType entry on or off at once through PackageManager,
 * logging before each pass.
 */
package unnamed

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

import com.quasarix.widget.WidgetType

object WidgetToggler {
    @JvmField
    val TAG = WidgetToggler::class.simpleName

    /**
     * Initialized once, when WidgetToggler is first accessed; neither method here reads it.
     */
    @JvmField
    val LABEL: String = STLcnt.STLcog(byteArrayOf(), 1577399827, 1575496483, false)

    fun enableWidgets(context: Context) {
        Logger.log(TAG, STLcnt.STLcok(-1569753288, byteArrayOf(), -1126851077, -889198445, false))
        val pm = context.packageManager
        // Iterating WidgetType.entries covers every declared type, so a new entry is toggled
        // without any change to this loop.
        for (widgetType in WidgetType.entries) {
            val componentName = ComponentName(
                context,
                widgetType.clazz
            )
            // DONT_KILL_APP applies the change without the system stopping the app's process.
            pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_ENABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

    fun disableWidgets(context: Context) {
        Logger.log(TAG, STLcnt.STLcor(-878045880, -602390439, 1268112128, -1150342170, byteArrayOf(), false))
        val pm = context.packageManager
        // Mirrors enableWidgets with the disabled state; calling either method again just
        // reapplies the same state.
        for (widgetType in WidgetType.entries) {
            val componentName = ComponentName(context, widgetType.clazz)
            pm.setComponentEnabledSetting(
                componentName,
                PackageManager.COMPONENT_ENABLED_STATE_DISABLED,
                PackageManager.DONT_KILL_APP
            )
        }
    }

}
