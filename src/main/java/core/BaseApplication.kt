package core

import android.app.Application

/** Base application of the flattened methods: codes that no subclass case takes end here. */
open class BaseApplication : Application() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null
}
