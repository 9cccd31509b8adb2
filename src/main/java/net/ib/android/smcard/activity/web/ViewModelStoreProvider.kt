/*
 * Returns the activity's viewModelStore, read at each invocation, so no store is captured at
 * construction.
 */
package net.ib.android.smcard.activity.web

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
