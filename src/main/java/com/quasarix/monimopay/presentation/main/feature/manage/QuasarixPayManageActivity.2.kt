package com.quasarix.monimopay.presentation.main.feature.manage

import androidx.activity.viewModels
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayNfilterComposeBinding
import com.quasarix.monimopay.presentation.main.QuasarixPayTermsViewModel
import com.quasarix.monimopay.presentation.main.feature.manage.model.enums.QuasarixPayManageScreenType
import com.quasarix.monimopay.presentation.main.feature.manage.screen.QuasarixPayManageWrapperScreen
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import unnamed.CallDispatcher
import unnamed.CodeRouter
import unnamed.Logger
import unnamed.StringDecoder
import unnamed.ValueDispatcher

@AndroidEntryPoint
class QuasarixPayManageActivity : QuasarixBaseComposeActivity<ActivityQuasarixPayNfilterComposeBinding>() {

    private val manageViewModel: QuasarixPayManageViewModel by viewModels()
    private val termsViewModel: QuasarixPayTermsViewModel by viewModels()

    companion object {
        @JvmField
        val TAG: String = QuasarixPayManageActivity::class.java.simpleName
    }

    override fun initialize() {
        manageViewModel.initialize()
        initUi()
        val onlyCardAdd = intent?.let {
            val key = StringDecoder.decode(623996835, 708954240, byteArrayOf(), false)
            val defaultValue = StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(55), -2025852855, -596811901, 2068622704, false).toInt() > 3) 3 else 2
            )
            args[if (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1) 1 else 0] = key
            args[if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(), false).toInt() > 0) 1 else 0] =
                defaultValue
            CodeRouter.dispatch(it, CodeRouter.GET_BOOLEAN_EXTRA, args) as Boolean
        } ?: (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1)
        val addBelreLor = intent?.let {
            val key = StringDecoder.decode(byteArrayOf(), 1156634977, -1533948026, 356849458, -368162011, false)
            val defaultValue = StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1
            val args = arrayOfNulls<Any>(
                if (StringDecoder.decode(byteArrayOf(55), -2025852855, -596811901, 2068622704, false).toInt() <= 3) 2 else 3
            )
            args[if (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1) 1 else 0] = key
            args[if (StringDecoder.decode(-602062903, -982362492, byteArrayOf(), false).toInt() > 0) 1 else 0] =
                defaultValue
            CodeRouter.dispatch(it, CodeRouter.GET_BOOLEAN_EXTRA, args) as Boolean
        } ?: (StringDecoder.decode(1471737065, byteArrayOf(), -446410461, false).toInt() > 1)
        Logger.log(
            TAG, "onCreate OnlyCardAdd: " + onlyCardAdd + " addBelreLor: " + addBelreLor
        )
        if (onlyCardAdd && !addBelreLor
        ) {
            manageViewModel.setInitScreen(QuasarixPayManageScreenType.SELECT_CARD)
        } else {
            manageViewModel.setInitScreen(QuasarixPayManageScreenType.PAY_MANAGE)
        }
        if (addBelreLor) {
            manageViewModel.setInitScreen(QuasarixPayManageScreenType.ADD_CARD)
        }

        findViewById<ComposeView>(R.id.m_pay_compose).apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // opened keeps its default in the first form
                val initialPopupData =
                    if (StringDecoder.decode(2060973196, -1823361918, 1206937485, byteArrayOf(), false).toInt() > 131054) {
                        PopupData(
                            description = StringDecoder.decode(-445716224, -1397277627, byteArrayOf(), false),
                            btnCancelAction = {},
                        )
                    } else {
                        PopupData(
                            opened = StringDecoder.decode(
                                byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                            ).toInt() > 1,
                            description = StringDecoder.decode(-445716224, -1397277627, byteArrayOf(), false),
                            btnCancelAction = {},
                        )
                    }
                val popupData by manageViewModel.showPopup.collectAsStateWithLifecycle(initialPopupData)
                val progressDialog by manageViewModel.progressDialog.collectAsStateWithLifecycle(
                    StringDecoder.decode(byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false).toInt() > 1
                )
                QuasarixPayManageWrapperScreen(
                    progressDialogFlag = progressDialog,
                    popUpData = popupData,
                    managerViewModel = manageViewModel,
                    termsViewModel = termsViewModel,
                    onFinishAction = {
                        val eventName = StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                        val logArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(
                                    byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                ).toInt() <= 3
                            ) 2 else 3
                        )
                        logArgs[if (StringDecoder.decode(
                                byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                            ).toInt() > 1
                        ) 1 else 0] = this@QuasarixPayManageActivity
                        logArgs[if (StringDecoder.decode(-1072598630, 1019974764, 1666496710, byteArrayOf(), false)
                                .toInt() > 0
                        ) 1 else 0] = eventName
                        CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, logArgs)
                        doFinish(
                            StringDecoder.decode(byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false)
                                .toInt() > 1
                        )
                    },
                    editCardAction = {
                        val eventName = StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                        val logArgs = arrayOfNulls<Any>(
                            if (StringDecoder.decode(
                                    byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                ).toInt() > 1
                            ) 2 else 1
                        )
                        logArgs[if (StringDecoder.decode(
                                byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                            ).toInt() > 1
                        ) 1 else 0] = this@QuasarixPayManageActivity
                        logArgs[if (StringDecoder.decode(-1072598630, 1019974764, 1666496710, byteArrayOf(), false)
                                .toInt() > 0
                        ) 1 else 0] = eventName
                        CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, logArgs)
                        manageViewModel.showPopup(
                            data = PopupData(opened = StringDecoder.decode(
                                -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                            ).toInt() > 0,
                                description = getString(R.string.m_pay_management_card_edit_exit_body),
                                btnCancel = getString(R.string.m_pay_management_list_done),
                                btnDoneText = getString(R.string.m_pay_management_card_edit_exit_stop),
                                btnDoneAction = {
                                    val doneEventName =
                                        StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                                    val doneLogArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                            ).toInt() > 1
                                        ) 2 else 1
                                    )
                                    doneLogArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = this@QuasarixPayManageActivity
                                    doneLogArgs[if (StringDecoder.decode(
                                            -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                        ).toInt() > 0
                                    ) 1 else 0] = doneEventName
                                    CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, doneLogArgs)
                                    manageViewModel.setCardListEditing(
                                        StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    )
                                    val scopeArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                            ).toInt() > 0
                                        ) 1 else 0
                                    )
                                    scopeArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = this@QuasarixPayManageActivity
                                    val scope: CoroutineScope = CallDispatcher.dispatch(
                                        null, CallDispatcher.LIFECYCLE_SCOPE, scopeArgs
                                    ) as LifecycleCoroutineScope
                                    val block: suspend CoroutineScope.() -> Unit = {
                                        manageViewModel.updateEditingMode(listOf()) //리스트 초기화
                                    }
                                    val launchArgs = arrayOfNulls<Any>(6)
                                    launchArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = scope
                                    launchArgs[if (StringDecoder.decode(
                                            -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                        ).toInt() > 0
                                    ) 1 else 0] = null
                                    launchArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                        ).toInt() > 3
                                    ) 3 else 2] = null
                                    launchArgs[3] = block
                                    launchArgs[4] = if (StringDecoder.decode(
                                            1684827569, byteArrayOf(-100), -1659267750, 85269219, false
                                        ).toInt() > 2
                                    ) 3 else 2
                                    launchArgs[5] = null
                                    CallDispatcher.dispatch(null, CallDispatcher.LAUNCH, launchArgs) as Job
                                },
                                btnCancelAction = {
                                    val cancelEventName =
                                        StringDecoder.decode(-2090894929, byteArrayOf(), -549534327, false)
                                    val cancelLogArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                byteArrayOf(), 1020765032, -1310300756, 804362433, 1407587759, false
                                            ).toInt() <= 3
                                        ) 2 else 3
                                    )
                                    cancelLogArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = this@QuasarixPayManageActivity
                                    cancelLogArgs[if (StringDecoder.decode(
                                            -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                        ).toInt() > 0
                                    ) 1 else 0] = cancelEventName
                                    CallDispatcher.dispatch(null, CallDispatcher.LOG_ACTION, cancelLogArgs)
                                    manageViewModel.setCardListEditing(
                                        StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    )
                                    val cards = ValueDispatcher.dispatch(
                                        manageViewModel.paymentCardManager.cardList(), ValueDispatcher.GET_VALUE,
                                        arrayOfNulls<Any>(
                                            if (StringDecoder.decode(
                                                    byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                                ).toInt() > 1
                                            ) 1 else 0
                                        )
                                    ) as List<*>
                                    val listArgs = arrayOfNulls<Any>(
                                        if (StringDecoder.decode(
                                                -1072598630, 1019974764, 1666496710, byteArrayOf(), false
                                            ).toInt() > 0
                                        ) 1 else 0
                                    )
                                    listArgs[if (StringDecoder.decode(
                                            byteArrayOf(), 942608093, 741712776, -1841689268, 1741398875, false
                                        ).toInt() > 1
                                    ) 1 else 0] = cards
                                    manageViewModel.updateEditingMode(
                                        CallDispatcher.dispatch(null, CallDispatcher.TO_LIST, listArgs) as List<Nothing>
                                    )
                                },
                            )
                        )
                    },
                )
            }
        }
    }

    /**
     * UI 초기화 처리
     */
    private fun initUi() {
    }
}
