package core

import androidx.appcompat.app.AppCompatActivity

/** Base activity of the flattened methods: codes that no subclass case takes end here. */
abstract class BaseActivity2 : AppCompatActivity() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null

    open fun invoke(code: Int, vararg args: Any?): Any? = null

    /** Field injection; generated subclasses override it. */
    open fun inject() {}
}
