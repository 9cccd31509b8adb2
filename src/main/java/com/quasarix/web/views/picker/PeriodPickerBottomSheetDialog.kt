/*
 * Shows a Compose period picker in a bottom-sheet dialog and reports the outcome to the parent
 * fragment manager under a result key taken from its arguments. onCreateView reads that key and an
 * optional saved PeriodInfo, fills a default month if none is set, then hosts PeriodPickerScreen
 * in a ComposeView. The picker state is a remembered MutableState seeded from periodInfo. Cancel,
 * dismiss and selection each post a fragment result under the same key.
 */
package com.quasarix.web.views.picker

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import com.quasarix.web.domain.module.bridge.PeriodInfo
import com.quasarix.web.domain.module.bridge.PeriodResult
import dagger.hilt.android.AndroidEntryPoint
import unnamed.CallDispatcher2
import unnamed.Logger
import unnamed.PeriodPickerScreen
import unnamed.StringDecoder

@AndroidEntryPoint
class PeriodPickerBottomSheetDialog : Hilt_PeriodPickerBottomSheetDialog() {

    var periodInfo: PeriodInfo = PeriodInfo()

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var resultKey: String

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // An empty Bundle lets the listener tell a cancel apart from the other outcomes, which
        // both put a value under the key.
        parentFragmentManager.setFragmentResult(resultKey, Bundle())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When arguments are missing or lack the entry, the same StringDecoder string is used as
        // the fallback, so the key is never null.
        resultKey = arguments?.getString(
            StringDecoder.decodeThreeBytesOne(-806404301, -1266614049, 580352721, byteArrayOf(), 1571828744, false),
            StringDecoder.decodeBytesTwo(byteArrayOf(), 1093032421, -467870121, false)
        ) ?: StringDecoder.decodeBytesTwo(byteArrayOf(), 1093032421, -467870121, false)

        // Restore periodInfo from arguments if present
        arguments?.let { args ->
            val restored = CallDispatcher2.dispatch(
                null,
                CallDispatcher2.GET_SERIALIZABLE,
                arrayOf<Any?>(
                    args,
                    StringDecoder.decodeBytesThree(byteArrayOf(), -1137408272, -311372972, -857514648, false),
                    PeriodInfo::class.java
                )
            ) as PeriodInfo?
            if (restored != null) {
                // A null result keeps the default-constructed PeriodInfo.
                periodInfo = restored
            }
        }

        Logger.log(
            StringDecoder.decodeTwoBytes(-317711321, -574480655, byteArrayOf(), false),
            "onCreateView periodInfo = $periodInfo",
        )

        // This mutates periodInfo in place before composition, so the state created in
        // PeriodPickerContent starts with the default month.
        if (periodInfo.monthDefault.isEmpty()) {
            periodInfo.monthDefault =
                StringDecoder.decodeTwoBytesOne(570763899, 1088463549, byteArrayOf(), 1727793173, false)
        }

        return ComposeView(requireContext()).apply {
            // This ties disposal of the composition to the view tree's lifecycle instead of window
            // detach.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {

                PeriodPickerContent()
            }

        }
    }

    @Composable
    private fun PeriodPickerContent() {


        // The remembered state survives recomposition, but type changes replace only the state's
        // value, so the periodInfo field keeps the value it had when the state was seeded.
        val periodInfoState = remember { mutableStateOf(periodInfo) }
        PeriodPickerScreen(
            currentPeriodType = readPeriodInfo(periodInfoState).type,
            title           = readPeriodInfo(periodInfoState).title,
            periodInfo      = readPeriodInfo(periodInfoState),
            onPeriodTypeChanged = { type -> writePeriodTypeArg(periodInfoState, type) },
            onDismissRequested   = { deliverDismissResult(this) },
            onPeriodSelected    = { result -> deliverPeriodResult(this, result) },
        )
    }

    private fun readPeriodInfo(state: MutableState<PeriodInfo>): PeriodInfo {
        return state.value
    }

    private fun writePeriodInfo(state: MutableState<PeriodInfo>, info: PeriodInfo) {
        state.value = info
    }

    // Replaces the first field of the picker state with the chosen value.
    private fun writePeriodTypeArg(state: MutableState<PeriodInfo>, type: String) {
        writePeriodInfo(state, readPeriodInfo(state).copy(type))
    }

    /**
     * The caller passes this dialog, and the result is posted before dismiss so the listener
     * receives it.
     */
    private fun deliverDismissResult(dialog: PeriodPickerBottomSheetDialog) {
        val fm = dialog.parentFragmentManager
        val rk = dialog.resultKey
        fm.setFragmentResult(
            rk,
            bundleOf(rk to StringDecoder.decodeFourBytes(2105757332, 1685815622, 683489593, -627830155, byteArrayOf(), false))
        )
        dialog.dismiss()
    }

    private fun deliverPeriodResult(dialog: PeriodPickerBottomSheetDialog, result: PeriodResult) {
        val fm = dialog.parentFragmentManager
        val rk = dialog.resultKey
        // The result is stored under the key itself, so the listener reads it back from the bundle
        // with the same key.
        fm.setFragmentResult(rk, bundleOf(rk to result))
        dialog.dismiss()
    }
}
