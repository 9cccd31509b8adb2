package kh

import androidx.fragment.app.Fragment

/** Base fragment of the flattened methods: codes that no subclass case takes end here. */
abstract class ListFragmentBase : Fragment() {
    open fun dispatch(code: Int, vararg args: Any?): Any? = null
}
