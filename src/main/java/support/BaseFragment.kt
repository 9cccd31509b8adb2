package support

import androidx.fragment.app.Fragment

/** Base fragment of the flattened methods: codes that no subclass case takes end here. */
abstract class BaseFragment : Fragment() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null
}
