package net.ib.android.smcard.scheme

import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope

/** Coroutine body that publishes [data] to the activity's popup flow. */
class MoveToPaymentPopup(private val activity: SchemeActivity, private val data: PopupData) :
    suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        activity.popupFlow.emit(data)
    }
}
