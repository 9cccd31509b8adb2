package unnamed

import android.app.Application

// Holds the running Application for code that has no context of its own.
object AppHolder {

    @JvmStatic
    lateinit var application: Application

    @JvmStatic
    val instance: Application
        get() = application
}
