/*
 * Turns a permission request's grant map into per-permission states and broadcasts them as one
 * PermissionResults. publishResults classifies each entry using the activity and emits without
 * suspending. observePermissionResults wraps the shared flow so each collector sees only results
 * whose keys match its permissions. Nothing is replayed, so a collector must subscribe before
 * results are published.
 */
package unnamed

import android.app.Activity
import com.quasarix.base.model.permission.Denied
import com.quasarix.base.model.permission.Granted
import com.quasarix.base.model.permission.NeverAsk
import com.quasarix.base.model.permission.PermissionResults
import com.quasarix.base.model.permission.PermissionState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableSharedFlow

// This object will broadcast permission results to any subscribers
object PermissionResultRelay {
    val resultsFlow = MutableSharedFlow<PermissionResults>(extraBufferCapacity = 1)

    fun publishResults(
        activity: Activity,
        resultMap: Map<String, Boolean>,
    ) {
        val states = ArrayList<Pair<String, PermissionState>>(resultMap.size)
        resultMap.forEach { (permission, isGranted) ->
            val state: PermissionState = when {
                isGranted -> Granted
                activity.shouldShowRequestPermissionRationale(permission) ->
                    NeverAsk
                else ->
                    Denied
            }
            states.add(permission to state)
        }
        
        // Publish results
        val map: Map<String, PermissionState> = states.toMap()

        // With no collectors these results are dropped; if the single extra buffer slot is still
        // full, tryEmit returns false and they are lost.
        resultsFlow.tryEmit(
            PermissionResults(
                map
            )
        )
    }

    // Subscribers can call this before launching their request; they'll wait for the next results.
    fun observePermissionResults(vararg permissions: String): Flow<PermissionResults> {
        val targetSet = permissions.toSet()
        return object : Flow<PermissionResults> {
            override suspend fun collect(collector: FlowCollector<PermissionResults>) {
                resultsFlow.collect { results ->
                    // Only results for exactly the requested permissions are passed on
                    if (results.value.keys == targetSet) {
                        collector.emit(results)
                    }
                }
            }
        }
    }
}
