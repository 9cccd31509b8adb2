package guard

import androidx.appcompat.app.AppCompatActivity

/** Base activity of the flattened methods: codes that no subclass case takes end here. */
abstract class DispatchingActivity : AppCompatActivity() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null

    /** Field injection; generated subclasses override it. */
    open fun inject() {}
}
