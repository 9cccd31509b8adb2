package net.ib.android.smcard.component.base

import android.app.Application
import androidx.lifecycle.AndroidViewModel

// Base of the view models of this package family; dispatch() takes the method ids a subclass does not handle.
abstract class BaseViewModel(application: Application) : AndroidViewModel(application) {
    open fun dispatch(methodId: Int, vararg input: Any?): Any? = null
}
