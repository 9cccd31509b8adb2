/*
 * Base for view models that take BaseEvent objects through handleEvent and ask their screen to
 * close by emitting an ActivityResultData on finishActivity, which the screen collects and acts
 * on.
 */
package net.ib.android.smcard.refac.common.base

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import net.ib.android.smcard.refac.common.base.data.ActivityResultData
import net.ib.android.smcard.refac.common.base.data.BaseEvent

abstract class BaseEventViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * With no replay, an emission while nobody collects is dropped; the one-slot buffer lets
     * tryEmit succeed without suspending when a collector lags.
     */
    private val _finishActivity = MutableSharedFlow<ActivityResultData>(extraBufferCapacity = 1)
    val finishActivity: SharedFlow<ActivityResultData> = _finishActivity.asSharedFlow()

    abstract fun handleEvent(event: BaseEvent)

    protected fun getString(@StringRes resId: Int, vararg formatArgs: Any?): String =
        getApplication<Application>().getString(resId, *formatArgs)

    protected fun finishActivity(result: ActivityResultData) {
        _finishActivity.tryEmit(result)
    }
}
