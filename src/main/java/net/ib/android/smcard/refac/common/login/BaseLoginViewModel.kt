/*
 * Runs a waiting-dialog step for login screens. startCheckQuavifenState collects states from
 * quavifenManager: a QuavifenInfo emits valid dialog data through quavifenDialogData, and a
 * QuavifenResult or the dialog's own callback ends the step. Ending emits empty dialog data and
 * hands the outcome to the subclass's afterQuavifen. The finishQuavifen flag lets only the first
 * ending through until startQuavifen clears it again.
 */
package net.ib.android.smcard.refac.common.login

import android.app.Application
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.shareIn
import net.ib.android.smcard.component.base.BaseViewModel
import net.ib.android.smcard.refac.common.login.data.QuavifenViewData
import net.ib.android.smcard.refac.data.cdn.EmergencyLinkData
import net.ib.android.smcard.refac.solution.quavifen.QuaviFenManager
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenInfo
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenResult
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenStart
import net.ib.android.smcard.refac.solution.quavifen.data.QuavifenWaitingData
import net.ib.android.smcard.refac.ui.login.data.AuthData
import net.ib.android.smcard.refac.ui.splash.data.EmergencyViewData
import timber.log.Timber

abstract class BaseLoginViewModel(application: Application, private val quavifenManager: QuaviFenManager) : BaseViewModel(application) {
    val quavifenDialogData = MutableSharedFlow<QuavifenViewData>() // 넷퍼넬 Dialog 에 대한 Data
    private var finishQuavifen : Boolean = false // 넷퍼넬이 이미 끝났는지 확인하기 위한 변수

    // flow 를 이용해서 dialog 를 띄우는 변수 구현
    val showQuavifenDialog = quavifenDialogData.filter { it.isValid() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)
    /**
     * Eager sharing subscribes to quavifenDialogData as soon as the view model is created, so an
     * emission made before the UI collects is kept as the single replayed value.
     */
    val hideQuavifenDialog = quavifenDialogData.filter { !it.isValid() }
        .shareIn(viewModelScope, SharingStarted.Eagerly, 1)

    var authData : AuthData? = null

    abstract fun afterQuavifen(isSuccess: Boolean, emergencyLinkData: EmergencyLinkData)

    private fun finishQuavifen(isSuccess : Boolean, emergencyLinkData: EmergencyLinkData = EmergencyLinkData()){
        if(finishQuavifen){
            return
        }
        // The flag is set before emitting or calling back, so a result arriving while the dialog
        // callback also fires does not finish twice.
        finishQuavifen = true
        viewModelScope.launch {
            quavifenDialogData.emit(QuavifenViewData())
        }
        // This runs at once, while the hide emission runs in its launched coroutine.
        afterQuavifen(isSuccess, emergencyLinkData)
    }

    private fun startQuavifen(waitingData: QuavifenWaitingData, emergencyViewData: EmergencyViewData){
        viewModelScope.launch {
            // The reset happens inside the coroutine, so it takes effect only when that coroutine
            // runs.
            finishQuavifen = false
            // The callback reports a failure, passing along whatever EmergencyLinkData the dialog
            // supplies.
            quavifenDialogData.emit(QuavifenViewData(true, waitingData, emergencyViewData, { finishQuavifen(false, it) }))
        }
    }

    fun startCheckQuavifenState(actionId: String, emergencyViewData: EmergencyViewData){
        viewModelScope.launch {
            quavifenManager
                .activateQuavifenCheck(actionId)
                .collect {
                    when(it){
                        is QuavifenInfo -> startQuavifen(it.data, emergencyViewData)
                        is QuavifenResult -> finishQuavifen(it.result)
                        QuavifenStart -> Timber.d("")
                    }
                }
        }
    }
}
