package com.quasarix.monimopay.presentation.main

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.common.model.apc.Card
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.monimopay.presentation.common.component.defaultModifier
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayBarcodeExpansionActivity
import com.quasarix.monimopay.presentation.main.feature.barcode.QuasarixPayQRCodeExpansionActivity
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import com.quasarix.monimopay.presentation.main.screen.QuasarixPayPaymentWrapperScreen
import com.quasarix.monimopay.presentation.main.screen.unit.OnlinePayBottomSheetUnit
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallDispatcher2
import unnamed.CallDispatcher3
import unnamed.IntentExtraDispatcher
import unnamed.Logger
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayMainActivity :
    BaseActivity<ActivityQuasarixPayMainBinding>() {

    lateinit var launcherBarcode: ActivityResultLauncher<Intent>

    lateinit var hceNotificationsReceiver: BroadcastReceiver

    internal fun initialize() {
        Logger.log(TAG, StringDecoder.decodeWithFourLeadingKeys(1954399781, 1427219535, 1126960010, 1455187264, byteArrayOf(), false))

        // Flag that later decides whether the remote lock screen is opened
        val remoteLockIntent = intent
        val remoteLockKey = StringDecoder.decodeWithTwoTrailingKeys(byteArrayOf(), -31159331, -1350730185, false)
        val remoteLockDefault = Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)) > 1
        val remoteLockArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoTrailingKeys(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1)
        remoteLockArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)) > 1) 1 else 0] = remoteLockKey
        remoteLockArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)) > 0) 1 else 0] = remoteLockDefault
        val goRemoteLock = IntentExtraDispatcher.dispatch(remoteLockIntent, IntentExtraDispatcher.BOOLEAN_EXTRA_OP, remoteLockArgs) as Boolean

        // Flag handed to the payment view model's initialize
        val initFlagIntent = intent
        val initFlagKey = StringDecoder.decodeWithFourTrailingKeys(byteArrayOf(), -131308055, -1569802283, -1466006432, -1024058059, false)
        val initFlagDefault = Integer.parseInt(StringDecoder.decodeWithTrailingKey(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)) > 0
        val initFlagArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithTwoTrailingKeys(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1)
        initFlagArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)) > 1) 1 else 0] = initFlagKey
        initFlagArgs[if (Integer.parseInt(StringDecoder.decodeWithTrailingKey(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)) > 0) 1 else 0] = initFlagDefault
        val viewModelInitFlag = IntentExtraDispatcher.dispatch(initFlagIntent, IntentExtraDispatcher.BOOLEAN_EXTRA_OP, initFlagArgs) as Boolean

        val flagArgs = arrayOfNulls<Any>(2)
        flagArgs[0] = CallDispatcher3.dispatch(intent, CallDispatcher3.INTENT_STRING_OP, arrayOfNulls<Any>(0)) as String
        paymentViewModel.initialize(viewModelInitFlag)

        with(paymentViewModel) {
            val currentIntent = this@QuasarixPayMainActivity.intent
            CallDispatcher2.dispatch(null, CallDispatcher2.INTENT_KEY_OP, arrayOf<Any?>(currentIntent, StringDecoder.decodeWithFourLeadingKeys(-932194933, -325166922, 1295774979, 1100289606, byteArrayOf(), false)))
            flagArgs[1] = StringDecoder.decodeWithThreeTrailingKeys(byteArrayOf(), 2081738916, 1701576449, 235502009, false)
            setData(currentIntent, CallDispatcher2.dispatch(null, CallDispatcher2.GET_FLAG_OP, flagArgs) as Boolean)
        }

        passwordViewModel.setPayPassword(true)

        initUi()

        with(findViewById<ComposeView>(com.quasarix.monimopay.presentation.R.id.m_pay_compose)) {
            CallDispatcher3.dispatch(this, CallDispatcher3.COMPOSITION_STRATEGY_OP, arrayOf<Any?>(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed))
            val content: @Composable () -> Unit = {
                val popupDataState = paymentViewModel.showPopup.collectAsStateWithLifecycle(
                    PopupData(
                        Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1,
                        null, null, null,
                        StringDecoder.decodeWithThreeLeadingKeys(1249687486, -1623682247, -833516686, byteArrayOf(), false),
                        null, null, null, null, null, null, null,
                        Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1,
                        null, null, null, null,
                        {}
                    )
                )
                val progressDialogState = paymentViewModel.progressDialog.collectAsStateWithLifecycle(
                    Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1
                )
                val modifier = defaultModifier
                val popupData = readPopupData(popupDataState)
                val progressDialog = readProgressVisible(progressDialogState)

                QuasarixPayPaymentWrapperScreen(
                    modifier,
                    progressDialog,
                    popupData,
                    paymentViewModel,
                    termsViewModel,
                    payManageViewModel,
                    { addCard, addBelreLor ->
                        val traceName = StringDecoder.decodeWithFourLeadingKeys(-765081668, -2023286782, 665270404, -565854371, byteArrayOf(), false)
                        val traceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeLeadingKeys(729872085, 1224169547, -1277757303, byteArrayOf(), false)) <= 3) 2 else 3)
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1) 1 else 0] = this@QuasarixPayMainActivity
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeWrappedBytes(200421514, byteArrayOf(-91), 365398941, false)) > 0) 1 else 0] = traceName
                        CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_OP, traceArgs)
                        Logger.log(TAG, StringDecoder.decodeMiddleBytes(-1744209840, 1769018457, byteArrayOf(), -1333674253, 1230127915, false))
                        paymentViewModel.uiTag(UITagType.PAY_SETTING)
                        moveManagementScreen(addCard, addBelreLor)
                    },
                    {
                        val traceName = StringDecoder.decodeWithFourLeadingKeys(-765081668, -2023286782, 665270404, -565854371, byteArrayOf(), false)
                        val traceArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeWithThreeLeadingKeys(729872085, 1224169547, -1277757303, byteArrayOf(), false)) <= 3) 2 else 3)
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1) 1 else 0] = this@QuasarixPayMainActivity
                        traceArgs[if (Integer.parseInt(StringDecoder.decodeWrappedBytes(200421514, byteArrayOf(-91), 365398941, false)) > 0) 1 else 0] = traceName
                        CallDispatcher2.dispatch(null, CallDispatcher2.TRACE_OP, traceArgs)
                        Logger.log(TAG, StringDecoder.decodeWithThreeTrailingKeys(byteArrayOf(), -894228444, 2105262601, 921790921, false))
                        doFinish()
                    }
                )

                OnlinePayBottomSheetUnit(paymentViewModel, payManageViewModel)
            }
            CallDispatcher3.dispatch(this, CallDispatcher3.SET_CONTENT_OP, arrayOf<Any?>(content))
        }

        if (!getAppCardManager().isReady()) {
            goRegister()
        }

        if (goRemoteLock) {
            paymentViewModel.goToRemoteLock()
        }

        val intentFilter = IntentFilter().apply {
            CallDispatcher3.dispatch(this, CallDispatcher3.FILTER_SETUP_OP, arrayOfNulls<Any>(0))
        }
        ContextCompat.registerReceiver(this, hceNotificationsReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED)
    }

    private fun readPopupData(state: State<PopupData>): PopupData {
        Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false))
        return CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_VALUE_OP,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) <= 1) 0 else 1)
        ) as PopupData
    }

    private fun readProgressVisible(state: State<Boolean>): Boolean {
        Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false))
        return CallDispatcher2.dispatch(
            state, CallDispatcher2.STATE_VALUE_OP,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeSplitKeys(2097181839, 406768518, byteArrayOf(-62), 916465889, false)) > 1) 1 else 0)
        ) as Boolean
    }

    private fun initializeNFilter() {
        setNFilterKeyPad(nFilterKeypad)
        nFilterKeypad.initialize(this)
        nFilterViewModel.initialize(nFilterKeyPad)
    }

    internal fun moveBarcodeScreen(selectedCard: Card, codeType: CodeType) {
        Logger.log(TAG, "moveBarcodeScreen [$codeType] :$selectedCard")

        launcherBarcode.launch(Intent(this, if(codeType == CodeType.BARCODE) {QuasarixPayBarcodeExpansionActivity::class.java} else { QuasarixPayQRCodeExpansionActivity::class.java }).apply {
            Integer.parseInt(StringDecoder.decodeWithTrailingKey(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false))
            putExtra(StringDecoder.decodeMiddleBytes(-1935229076, 1073302878, byteArrayOf(), 2072880493, 1831470611, false), selectedCard.cdnoId)
            putExtra(StringDecoder.decodeWithTrailingKey(1247816305, -1530447647, -1567701731, byteArrayOf(), -863328426, false), selectedCard.displayCardName)
            putExtra(StringDecoder.decodeWithFourLeadingKeys(-1193410047, 686890672, 1560326322, 1264494040, byteArrayOf(), false), selectedCard.getCardLastField())
        }).apply {
            if(codeType == CodeType.BARCODE) {
                overridePendingTransition(com.quasarix.util.view.R.anim.enter_right, com.quasarix.util.view.R.anim.exit_left)
            }
        }
    }

}
