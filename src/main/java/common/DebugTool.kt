package common

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Debug switches of DebugActivity (log printing, the cross-platform test server, the root check),
 * kept in the app's private preferences. Nothing in the built app reads them yet.
 */
@Singleton
class DebugTool @Inject constructor(@ApplicationContext context: Context) {

    private val prefs = context.getSharedPreferences("debug_tool", Context.MODE_PRIVATE)

    fun isPrintLog(): Boolean = prefs.getBoolean("print_log", false)
    fun setPrintLog(enabled: Boolean) = prefs.edit().putBoolean("print_log", enabled).apply()

    fun isTestServer(): Boolean = prefs.getBoolean("test_server", false)
    fun setTestServer(enabled: Boolean) = prefs.edit().putBoolean("test_server", enabled).apply()

    fun isRoot(): Boolean = prefs.getBoolean("root", false)
    fun setRoot(enabled: Boolean) = prefs.edit().putBoolean("root", enabled).apply()
}
