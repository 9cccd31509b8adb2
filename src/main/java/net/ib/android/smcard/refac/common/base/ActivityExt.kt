/*
 * Activity helpers: observe collects a Flow only while the owner is at least STARTED, restarting
 * collection each time it starts again and stopping when its scope ends, and finishApp closes an
 * activity with a result.
 */
package net.ib.android.smcard.refac.common.base

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.common.base.data.ActivityResultData

fun <T> observe(flow: Flow<T>, owner: LifecycleOwner, block: (T) -> Unit) {
    owner.lifecycleScope.launch {
        owner.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collect { block(it) }
        }
    }
}

fun Activity.finishApp(result: ActivityResultData) {
    // The result is set before finish so that it reaches the caller.
    setResult(result.resultCode, result.data)
    finish()
}
