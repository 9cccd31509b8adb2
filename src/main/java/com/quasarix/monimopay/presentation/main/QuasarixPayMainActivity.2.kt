package com.quasarix.monimopay.presentation.main

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.viewModels
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.quasarix.monimopay.presentation.auth.simplepassword.QuasarixPayVerifySimplePasswordViewModel
import com.quasarix.monimopay.presentation.common.mover.PayMover
import com.quasarix.monimopay.presentation.common.mover.PayRegister
import com.quasarix.monimopay.presentation.databinding.ActivityQuasarixPayMainBinding
import com.quasarix.monimopay.presentation.main.common.CustomDraggableBottomSheetBehavior
import com.quasarix.monimopay.presentation.main.feature.manage.QuasarixPayManageViewModel
import com.quasarix.monimopay.presentation.register.viewmodel.QuasarixPayNFilterViewModel
import com.quasarix.mover.TargetType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.AppCardManager
import unnamed.CallDispatcher
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.SheetCallDispatcher
import unnamed.StringDecoder

@AndroidEntryPoint
class QuasarixPayMainActivity :
    BindingBaseActivity<ActivityQuasarixPayMainBinding>(ActivityQuasarixPayMainBinding::inflate) {

    companion object {
        @JvmField
        val TAG: String = QuasarixPayMainActivity::class.java.simpleName
    }

    private var _bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    private var _behaviorState: Int = BottomSheetBehavior.STATE_COLLAPSED

    @Inject
    lateinit var appCardManager: AppCardManager

    @Inject
    lateinit var payMover: PayMover

    lateinit var launcherQuasarixPayRegistration: ActivityResultLauncher<Intent>

    // A lazy Activity-scoped ViewModel
    private val nFilterViewModel: QuasarixPayNFilterViewModel by viewModels()
    private val passwordViewModel: QuasarixPayVerifySimplePasswordViewModel by viewModels()
    val paymentViewModel: QuasarixPayMainViewModel by viewModels()
    val termsViewModel: QuasarixPayTermsViewModel by viewModels()
    private val payManageViewModel: QuasarixPayManageViewModel by viewModels()

    private fun getBehavior(initExpand: Boolean): BottomSheetBehavior<LinearLayout> {
        setBehaviorHeight()
        val bottomSheet: View = binding.bottomSheet
        // Decoded values decide the sizes and slots of the argument arrays
        val fromArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    .toInt() > 0
            ) 1 else 0
        )
        fromArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                .toInt() > 1
        ) 1 else 0] = bottomSheet
        @Suppress("UNCHECKED_CAST")
        val behavior = SheetCallDispatcher.dispatch(null, SheetCallDispatcher.BEHAVIOR_FROM_VIEW, fromArgs)
            as BottomSheetBehavior<LinearLayout>
        StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt()

        var state = BottomSheetBehavior.STATE_COLLAPSED
        if (initExpand) {
            if (StringDecoder.decodeBytesFirst(byteArrayOf(80), 1462765013, 568262976, 1979064029, false)
                    .toInt() <= 4
            ) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        } else {
            if (StringDecoder.decodeWithTwoKeys(byteArrayOf(127), 1333617516, -840218418, false).toInt() <= 3) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
        val stateArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    .toInt() > 0
            ) 1 else 0
        )
        stateArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                .toInt() > 1
        ) 1 else 0] = state
        SheetCallDispatcher.dispatch(behavior, SheetCallDispatcher.SET_STATE, stateArgs)
        StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false).toInt()

        val resources = CallDispatcher.dispatch(
            null, CallDispatcher.GET_RESOURCES,
            arrayOfNulls<Any>(
                if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        .toInt() > 1
                ) 1 else 0
            )
        ) as Resources
        val metricsArgs = arrayOfNulls<Any>(
            if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() <= 1
            ) 0 else 1
        )
        val peekHeight =
            (166f * (CallDispatcher.dispatch(resources, CallDispatcher.GET_DISPLAY_METRICS, metricsArgs)
                as DisplayMetrics).density).toInt() +
                (SheetCallDispatcher.dispatch(binding.bottomSheet, SheetCallDispatcher.VIEW_DIMENSION, arrayOf<Any?>())
                    as Int)
        SheetCallDispatcher.dispatch(behavior, SheetCallDispatcher.SET_PEEK_HEIGHT, arrayOf<Any?>(peekHeight))

        val callback = _bottomSheetCallback ?: object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val expanded = if (newState == (if (StringDecoder.decodeWithFourKeys(
                            -294719334, byteArrayOf(-85), 1699147462, 367502336, 80106353, false
                        ).toInt() > 2
                    ) 3 else 2)
                ) {
                    StringDecoder.decodeBytesFirst(byteArrayOf(38), -838310921, -835415794, -1319293551, false)
                        .toInt() > 0
                } else {
                    StringDecoder.decodeWithPairKey(272944906, -784355037, byteArrayOf(106), 125263736, false)
                        .toInt() > 1
                }
                val collapsedState = if (StringDecoder.decodeBytesLast(
                        -842513427, -873077270, -1435739406, byteArrayOf(-92), false
                    ).toInt() <= 5
                ) 4 else 5
                val collapsed = if (newState == collapsedState) {
                    StringDecoder.decodeBytesFirst(byteArrayOf(38), -838310921, -835415794, -1319293551, false)
                        .toInt() > 0
                } else {
                    StringDecoder.decodeWithPairKey(272944906, -784355037, byteArrayOf(106), 125263736, false)
                        .toInt() > 1
                }
                Logger.logd(
                    TAG,
                    "onStateChanged NewState[$expanded/$collapsed] / OLD[${
                        _behaviorState == (if (StringDecoder.decodeWithFourKeys(
                                -294719334, byteArrayOf(-85), 1699147462, 367502336, 80106353, false
                            ).toInt() > 2
                        ) 3 else 2)
                    }/${_behaviorState == BottomSheetBehavior.STATE_COLLAPSED}]"
                )
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        _behaviorState = BottomSheetBehavior.STATE_EXPANDED
                        if (!nFilterKeypad.isEnabled) {
                            showNFilterKeypad()
                        }
                        paymentViewModel.expendNumberCode(true)
                        hideKeyPadNumber(true)
                        binding.tvWarning.visibility = View.VISIBLE
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        _behaviorState = BottomSheetBehavior.STATE_COLLAPSED
                        paymentViewModel.qrCodeManager.start()
                        paymentViewModel.expendNumberCode(false)
                        hideKeyPadNumber(false)
                        binding.tvWarning.visibility = View.GONE
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        }
        if (_bottomSheetCallback == null) {
            _bottomSheetCallback = callback
        }
        SheetCallDispatcher.dispatch(behavior, SheetCallDispatcher.ADD_CALLBACK, arrayOf<Any?>(callback))
        CallDispatcher.dispatch(null, CallDispatcher.AFTER_CALLBACK_ADDED, arrayOf<Any?>())

        if (behavior is CustomDraggableBottomSheetBehavior) {
            Logger.logt(
                TAG,
                StringDecoder.decodeKeysFirst(-297762168, 953453154, -1629127749, byteArrayOf(), -789683792, false)
            )
            behavior.setDraggableView(binding.viewHandle)
        }
        return behavior
    }

    private fun goRegister(finish: Boolean) {
        if (!appOptionManager.isExistCard()) {
            appCardManager.setActive(
                StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() > 1
            )
            val type = TargetType.LOGIN
            val pairs = arrayOfNulls<Pair<*, *>>(
                if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        .toInt() > 0
                ) 1 else 0
            )
            val pairIndex =
                if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                        .toInt() > 1
                ) 1 else 0
            val key = StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1256919227, 2021432947, false)
            val flag = StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                .toInt() > 0
            val boxArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        .toInt() > 0
                ) 1 else 0
            )
            boxArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() > 1
            ) 1 else 0] = flag
            val boxedFlag = CallDispatcher.dispatch(null, CallDispatcher.BOX_BOOLEAN, boxArgs) as Boolean?
            val pairArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeWithTwoKeys(byteArrayOf(), -1631130731, -1059425603, false).toInt() <= 3) 2 else 3
            )
            pairArgs[if (StringDecoder.decodeKeysFirst(354446332, -7206508, -760710536, byteArrayOf(), 1779671600, false)
                    .toInt() > 1
            ) 1 else 0] = key
            pairArgs[if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                    .toInt() > 0
            ) 1 else 0] = boxedFlag
            pairs[pairIndex] = CallDispatcher.dispatch(null, CallDispatcher.MAKE_PAIR, pairArgs) as Pair<*, *>?
            val bundleArgs = arrayOfNulls<Any>(
                if (StringDecoder.decodeKeysFirst(-711183803, 916235605, -1390673299, byteArrayOf(), 2036883887, false)
                        .toInt() <= 0
                ) 0 else 1
            )
            bundleArgs[0] = pairs
            val bundle = CallDispatcher.dispatch(null, CallDispatcher.BUNDLE_FROM_PAIRS, bundleArgs) as Bundle?
            mover.move(MoveTarget(type, this, bundle, 268468224))
        } else {
            payMover.move(
                PayRegister(
                    this@QuasarixPayMainActivity,
                    launcherQuasarixPayActiviy = launcherQuasarixPayRegistration,
                )
            ) { data ->
                paymentViewModel.showPopup(data)
            }
        }
        if (finish) {
            finish()
        }
    }
}
