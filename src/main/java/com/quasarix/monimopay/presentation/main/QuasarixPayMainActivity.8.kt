package com.quasarix.monimopay.presentation.main

import android.view.View
import android.widget.LinearLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.auth.cardnumber.data.SecureTextField
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums.CardCompanyType
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.util.compose.component.PopupData
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.StringDecoder

// This file shows part 8 of 14 of QuasarixPayMainActivity: the bottom-sheet and
// number-code flow, plus the N-filter keypad and join-card popup. It uses these members
// declared in other parts:
//   private fun changedNumberCodeActive(length: Int)
//   private fun getBehavior(initExpand: Boolean): BottomSheetBehavior<LinearLayout>
//   private val nFilterViewModel: QuasarixPayNFilterViewModel
//   val paymentViewModel: QuasarixPayMainViewModel
//   private fun hideKeyPadNumber(isExpand: Boolean)
//   private fun moveToQuasarixMyCard()
//   private fun setBehaviorHeight()
//   val nFilterKeypad: NFilterKeypad
@AndroidEntryPoint
class QuasarixPayMainActivity : Hilt_QuasarixPayMainActivity<ActivityQuasarixPayMainBinding>() {

    companion object {
        @JvmField
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName
    }

    @JvmField
    var _behavior: BottomSheetBehavior<LinearLayout>? = null
    @JvmField
    var _needRefreshBehavior: Boolean = false
    @JvmField
    var _needRefreshNFilter: Boolean = false
    @JvmField
    var nFilterCode: String? = null
    @JvmField
    var _behaviorState = 0

    private fun showJoinCardPopup() {
        Logger.log(
            Logger.instance,
            TAG,
            StringDecoder.decodeText(byteArrayOf(), -23583644, 812511430, -1607949923, -532432651, false),
            Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1,
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), 1333617516, -840218418, false)) > 5) 5 else 4,
            null
        )
        val isCancelEnable = Integer.parseInt(
            StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
        ) > 0
        val message = getString(R.string.m_pay_payment_join_card_msg)
        val messageName = StringDecoder.decodeLabel(-1453572615, 1552570381, byteArrayOf(), -1747290468, 1589037776, false)
        // Array size and slots come from decoded constants
        val messageArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1
        )
        messageArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1) 1 else 0] = message
        messageArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) > 0) 1 else 0] = messageName
        CallDispatcher2.dispatch(null, CallDispatcher2.joinCardSite, messageArgs)
        val confirmButtonText = getString(R.string.m_pay_payment_join)
        val confirmName = StringDecoder.decodeLabel(-1453572615, 1552570381, byteArrayOf(), -1747290468, 1589037776, false)
        val confirmArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)) > 3) 3 else 2
        )
        confirmArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1) 1 else 0] = confirmButtonText
        confirmArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) > 0) 1 else 0] = confirmName
        CallDispatcher2.dispatch(null, CallDispatcher2.joinCardSite, confirmArgs)
        val cancelButtonText = getString(R.string.btn_next)
        // Computed for an argument that PopupData takes as its default
        Integer.parseInt(StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false))
        paymentViewModel.showPopup(
            PopupData(
                isCancelEnable = isCancelEnable,
                title = message,
                confirmButtonText = confirmButtonText,
                cancelButtonText = cancelButtonText,
                onCancel = {

                },
                onConfirm = {
                    val selfName = StringDecoder.decodeValue(
                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                    )
                    val selfArgs = arrayOfNulls<Any>(
                        if (Integer.parseInt(
                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                            ) > 1) 2 else 1
                    )
                    selfArgs[if (Integer.parseInt(
                            StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        ) > 1) 1 else 0] = this
                    selfArgs[if (Integer.parseInt(
                            StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        ) <= 0) 0 else 1] = selfName
                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, selfArgs)
                    moveToQuasarixMyCard()
                },
            )
        )
    }

    private fun showNFilterKeypad() {
        val keypadViewModel: QuasarixPayNFilterViewModel = nFilterViewModel
        val selectedOnlinePayCardCompany = paymentViewModel.selectedOnlinePayCardCompany
        val kbCompanyId = CardCompanyType.KMC.id
        val keypadArgs = arrayOfNulls<Any>(
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)) > 1) 2 else 1
        )
        keypadArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1) 1 else 0] = selectedOnlinePayCardCompany
        keypadArgs[if (Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) <= 0) 0 else 1] = kbCompanyId
        val secureTextField = if (
            CallDispatcher2.dispatch(null, CallDispatcher2.keypadSite, keypadArgs) as Boolean
        ) {
            SecureTextField.PAYMENT_NUMBER_KB
        } else {
            SecureTextField.PAYMENT_NUMBER
        }
        keypadViewModel.showNFilterKeypad(
            secureTextField,
            {
                val selfName = StringDecoder.decodeValue(
                    445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                )
                val selfArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 1) 2 else 1
                )
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = this
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = selfName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, selfArgs)
                Logger.log(
                    Logger.instance,
                    null,
                    StringDecoder.decodeLabel(324163956, -297098542, byteArrayOf(), -1895051219, 95799082, false),
                    Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1,
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -187192818, -1948874878, false)
                        ) > 4) 5 else 4,
                    null
                )
                changedNumberCodeActive(
                    if (Integer.parseInt(
                            StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        ) <= 1) 0 else 1
                )
            },
            { code, text ->
                val selfName = StringDecoder.decodeValue(
                    445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                )
                val selfArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 1) 2 else 1
                )
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = this
                selfArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = selfName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, selfArgs)
                val codeName = StringDecoder.decodeToken(byteArrayOf(), 491773314, -1754664813, false)
                val codeArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 1) 2 else 1
                )
                codeArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = code
                codeArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = codeName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, codeArgs)
                val textName = StringDecoder.decodeName(-1052898033, -2106307039, byteArrayOf(), false)
                val textArgs = arrayOfNulls<Any>(
                    if (Integer.parseInt(
                            StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                        ) > 3) 3 else 2
                )
                textArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1) 1 else 0] = text
                textArgs[if (Integer.parseInt(
                        StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    ) > 0) 1 else 0] = textName
                CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, textArgs)
                Logger.log(
                    Logger.instance,
                    null,
                    "getText: length ${code.length}",
                    Integer.parseInt(
                        StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    ) > 1,
                    5,
                    null
                )
                changedNumberCodeActive(code.length)
                nFilterCode = code
                when (paymentViewModel.selectedOnlinePayCardCompany) {
                    CardCompanyType.SSC.id -> {
                        if (code.length == SecureTextField.PAYMENT_NUMBER.maxLength) {
                            paymentViewModel.checkValidCode(
                                code,
                                false,
                                {
                                    val checkName = StringDecoder.decodeValue(
                                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                                    )
                                    val checkArgs = arrayOfNulls<Any>(
                                        if (Integer.parseInt(
                                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                                            ) > 1) 2 else 1
                                    )
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1) 1 else 0] = this
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                -711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false
                                            )
                                        ) > 0) 1 else 0] = checkName
                                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, checkArgs)
                                    showNumberCodeBottomSheet(
                                        Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1
                                    )
                                }
                            )
                        }
                    }
                    CardCompanyType.KMC.id -> {
                        if (code.length == SecureTextField.PAYMENT_NUMBER_KB.maxLength) {
                            paymentViewModel.checkValidCodeThirdPartyCard(
                                code,
                                false,
                                {
                                    val checkName = StringDecoder.decodeValue(
                                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                                    )
                                    val checkArgs = arrayOfNulls<Any>(
                                        if (Integer.parseInt(
                                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                                            ) > 1) 2 else 1
                                    )
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1) 1 else 0] = this
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                -711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false
                                            )
                                        ) > 0) 1 else 0] = checkName
                                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, checkArgs)
                                    showNumberCodeBottomSheet(
                                        Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1
                                    )
                                }
                            )
                        }
                    }
                    else -> {
                        if (code.length == SecureTextField.PAYMENT_NUMBER.maxLength) {
                            paymentViewModel.checkValidCodeThirdPartyCard(
                                code,
                                false,
                                {
                                    val checkName = StringDecoder.decodeValue(
                                        445426601, 1752346493, 1576193750, byteArrayOf(), -1881522631, false
                                    )
                                    val checkArgs = arrayOfNulls<Any>(
                                        if (Integer.parseInt(
                                                StringDecoder.decodeToken(byteArrayOf(), -1631130731, -1059425603, false)
                                            ) <= 3) 2 else 3
                                    )
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1) 1 else 0] = this
                                    checkArgs[if (Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                -711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false
                                            )
                                        ) > 0) 1 else 0] = checkName
                                    CallDispatcher2.dispatch(null, CallDispatcher2.callbackSite, checkArgs)
                                    showNumberCodeBottomSheet(
                                        Integer.parseInt(
                                            StringDecoder.decodeValue(
                                                354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false
                                            )
                                        ) > 1
                                    )
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    internal fun showNumberCodeBottomSheet(isExpand: Boolean) {
        val oldExpand = if (_behaviorState ==
            (if (Integer.parseInt(
                    StringDecoder.decodeConstant(byteArrayOf(), 1462765013, 568262976, 1979064029, false)
                ) > 2) 3 else 2)
        ) {
            Integer.parseInt(
                StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
            ) > 0
        } else {
            Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1
        }
        Logger.log(
            Logger.instance,
            TAG,
            "showNumberCodeBottomSheet isExpand: " +
                    "$isExpand / " +
                    "OLD_Expand: $oldExpand / $_behaviorState",
            Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1,
            if (Integer.parseInt(StringDecoder.decodeToken(byteArrayOf(), 1333617516, -840218418, false)) > 3) 4 else 3,
            null
        )
        Integer.parseInt(StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false))
        if (
            if (binding.bottomSheet.visibility == View.VISIBLE) {
                Integer.parseInt(
                    StringDecoder.decodeValue(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                ) <= 0
            } else {
                Integer.parseInt(
                    StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                ) <= 1
            }
        ) {
            binding.bottomSheet.visibility = if (Integer.parseInt(
                    StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                ) > 1) 1 else 0
        }
        val behavior = _behavior ?: getBehavior(isExpand)
        if (_needRefreshBehavior) {
            setBehaviorHeight()
            _needRefreshBehavior = Integer.parseInt(
                StringDecoder.decodeValue(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
            ) > 1
        }
        when (_behaviorState) {
            BottomSheetBehavior.STATE_EXPANDED,
            BottomSheetBehavior.STATE_COLLAPSED,
                -> {
                if (_behaviorState != BottomSheetBehavior.STATE_COLLAPSED &&
                    !isExpand
                ) {
                    _behaviorState = BottomSheetBehavior.STATE_COLLAPSED
                    behavior.state = BottomSheetBehavior.STATE_COLLAPSED
                } else if (
                    _behaviorState != BottomSheetBehavior.STATE_EXPANDED &&
                    isExpand
                ) {
                    _behaviorState = BottomSheetBehavior.STATE_EXPANDED
                    behavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            else -> {
                behavior.state = if (isExpand) {
                    BottomSheetBehavior.STATE_EXPANDED
                } else {
                    BottomSheetBehavior.STATE_COLLAPSED
                }
                _behaviorState = behavior.state
            }
        }
        _behavior = behavior
        if (isExpand && (_needRefreshNFilter || !nFilterKeypad.isInitialized())) {
            _needRefreshNFilter = false
            showNFilterKeypad()
        }
        paymentViewModel.expendNumberCode(isExpand)
        hideKeyPadNumber(isExpand)
        if (isExpand) {
            binding.tvWarning.visibility = View.VISIBLE
        } else {
            binding.tvWarning.visibility = View.GONE
        }
    }
}
