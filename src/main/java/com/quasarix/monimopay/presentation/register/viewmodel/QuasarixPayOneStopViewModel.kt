/*
 * A view model for a one-stop card registration screen: it sends commands such as Cancel, Finish,
 * Done, GoToRegSign and SendLog to its base class through setCommand, shows error popups, and
 * decides whether a payment signature must be registered. initialize must run first, since it
 * starts the collector for the base class's error flow. checkNeedSign requests the sign image
 * through mainUseCase, writes needToRegSign into jobInfoManager's registration info, then reads
 * that info back to pick the next command. isArsOnly depends on setRegTempData having stored a
 * response, and cardList reads from the same store.
 */
package com.quasarix.monimopay.presentation.register.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import com.quasarix.common.model.apc.AppCardRegInfoResponse
import com.quasarix.common.model.apc.SsCard
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.base.BaseQuasarixPayViewModel
import com.quasarix.monimopay.presentation.base.Cancel
import com.quasarix.monimopay.presentation.base.Done
import com.quasarix.monimopay.presentation.base.Finish
import com.quasarix.monimopay.presentation.base.GoToRegSign
import com.quasarix.monimopay.presentation.base.SendLog
import com.quasarix.monimopay.presentation.main.model.enums.ErrorType
import com.quasarix.util.compose.component.PopupData
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.AppSession
import unnamed.AuthStateStore2
import unnamed.Logger
import unnamed.SecureKeypadController
import unnamed.SettingsStore
import unnamed.StringDecoder
import unnamed.UiEventSink
import unnamed.MainUseCase

class QuasarixPayOneStopViewModel @Inject constructor(
    private val application: Application,
    val navController: NavHostController,
    val mPayConfigValue: AppSession,
    val mainUseCase: MainUseCase,
    val appCardManager: SettingsStore,
    private val jobInfoManager: AuthStateStore2,
    private val zenrerixManager: UiEventSink,

    ) : BaseQuasarixPayViewModel() {


    private lateinit var nFilter: SecureKeypadController


    private lateinit var appCardRegInfoResponse: AppCardRegInfoResponse

    fun initialize(nFilter: SecureKeypadController) {
        this.nFilter = nFilter

            // Each call launches a new collector in viewModelScope, so calling initialize twice
            // would show every error popup twice.
            observe()

    }

    /**
     * The default for setCanceled comes from a decoded comparison; when it is true, setCertEnabled
     * also receives that same comparison before Cancel is sent.
     */
    fun cancel(setCanceled: Boolean = StringDecoder.STLcoi(1871097428, -1641538878, byteArrayOf(), false).toInt() > 1) {
        mPayConfigValue.setCanceled(setCanceled)

        if (setCanceled) {
            appCardManager.setCertEnabled((StringDecoder.STLcoi(1871097428, -1641538878, byteArrayOf(),false).toInt() > 1))
        }

        setCommand(Cancel)
    }

    fun navigate(destination:String)
    {
        navController.navigate(destination)
    }


    private fun observe() = viewModelScope.launch {
        // collectLatest drops an unfinished block when a newer error arrives; NONE errors are
        // logged but show no popup.
        error.collectLatest {
            Logger.logError(TAG, "error data: $it")

            if (it.type == ErrorType.NONE) return@collectLatest

            hideProgressDialog()

            // The OK button sends Finish only for APC_FAILURE_WITH_FINISH; for any other error
            // type it just closes the popup.
            val popupData = PopupData(
                StringDecoder.STLcoi(949120834, -1008013633, byteArrayOf(118), false).toInt() > 0,
                bodyText = it.showErrorMessage,
                positiveText = application.getString(R.string.btn_ok),
                positiveInvoker = {
                    if (it.type == ErrorType.APC_FAILURE_WITH_FINISH)
                        viewModelScope.launch {
                            setCommand(Finish)
                        }
                }
            )

            showPopup(popupData)
        }


    }



    fun sendLog(
        code: String,
        result: String
    ) {

        setCommand(SendLog(code, result))
    }

    fun checkNeedSign()
    {

        Logger.log(TAG, StringDecoder.STLcoj(byteArrayOf(), 825835996, 507218, 1320068971, false))


        viewModelScope.launch {

            // A failure is reported through sendError, but the coroutine keeps running, so the
            // registration info is still updated and a command is still sent.
            val trResult    = mainUseCase.requestPaymentSignImage(StringDecoder.STLcok(1072946110, byteArrayOf(), 2084631609, -606350819, false))

            trResult.apcFailure?.let {
                sendError(it)
            }


            val info        = jobInfoManager.getAppCardRegInfo()

            val data        = trResult.data

            // Signing is needed when no data came back or the data reports no registered sign
            info.needToRegSign = data == null || (if (!data.isExistSignImage)
                StringDecoder.STLcol(-74400681, -916626078, byteArrayOf(), -1841066204, false).toInt() > 0
            else
                StringDecoder.STLcog(byteArrayOf(), -1763360979, 645758628, false).toInt() > 1)

            jobInfoManager.setAppCardRegInfo(info)

            // The value is read back from the store after saving, so the choice follows whatever
            // setAppCardRegInfo kept.
            val needSign = jobInfoManager.getAppCardRegInfo().needToRegSign

            // When signing is needed, the GoToRegSign callback sends Done on success and Cancel on
            // failure; otherwise Done is sent at once.
            setCommand(
                            (if(needSign)
                                        GoToRegSign(
                                            true,
                                            doSthAfter = true,
                                        ){ isSuccess ->


                                            setCommand( (if (isSuccess) Done else Cancel) )
                                        }
                            else
                                Done
                            )

            )


        }
    }


    fun uiTag(type:UITagType)
    {
        zenrerixManager.setTag(type)
    }



    var onRegSignResult: ((Boolean)->Unit)? = null




    fun setRegTempData(data: AppCardRegInfoResponse) {
        appCardRegInfoResponse = data
    }


    /**
     * Before setRegTempData runs, isInitialized is false and the decoded fallback comparison is
     * returned instead of checking arsSvUYn.
     */
    fun isArsOnly() = if (::appCardRegInfoResponse.isInitialized) {
        (appCardRegInfoResponse.arsSvUYn == StringDecoder.STLcon(byteArrayOf(-45), 1816217958, 1071676332, -1476923485, -1911017202, false))

    } else {
        StringDecoder.STLcoi(1871097428, -1641538878, byteArrayOf(), false).toInt() > 1
    }


    companion object {
        const val TAG = "QuasarixPayOneStopViewModel"
    }



    /**
     * The getter runs on each access, so it reflects the store's current registration info rather
     * than a cached list.
     */
    val cardList: List<SsCard>
        get() = jobInfoManager.getAppCardRegInfo().cardList




}
