package app

import androidx.appcompat.app.AppCompatActivity

/** Base activity of the flattened methods: codes that no subclass case takes end here. */
abstract class InjectionActivity : AppCompatActivity() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null

    /** Field injection; generated subclasses override it. */
    open fun inject() {}
}
