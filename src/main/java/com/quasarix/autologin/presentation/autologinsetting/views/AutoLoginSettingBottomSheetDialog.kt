/*
 * Hosts a Compose screen in a dialog fragment and reports the user's choice to the parent fragment
 * as a fragment result. onCreateView reads the request key from the arguments, decides whether the
 * dialog can be cancelled and passes three callbacks to AutoLoginSettingScreen. Each callback,
 * like the onCancel override, posts a one-entry boolean bundle under requestKey. requestKey is
 * assigned only in onCreateView, so nothing may post a result before that has run.
 */
package com.quasarix.autologin.presentation.autologinsetting.views

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StringDecoder

@AndroidEntryPoint
class AutoLoginSettingBottomSheetDialog : Hilt_AutoLoginSettingBottomSheetDialog() {

    /**
     * Reading this before onCreateView assigns it throws UninitializedPropertyAccessException.
     */
    lateinit var requestKey: String

    // Reports the result to the parent fragment when the sheet is cancelled.
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // A later result under the same key replaces one that the parent has not yet received.
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                StringDecoder.decodeLeading(byteArrayOf(), -604729970, 926374629, -347416879, 1103851603, false) to
                    (Integer.parseInt(
                        StringDecoder.decodeLeading(byteArrayOf(), -1625693730, 160221016, 7852823, -365509140, false)
                    ) > 1)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // When the parsed value is not above 1, back presses and outside touches cannot cancel the
        // dialog, so this override is not reached that way. Text that is not an integer makes
        // parseInt throw.
        isCancelable = Integer.parseInt(
            StringDecoder.decodeLeading(byteArrayOf(), -1625693730, 160221016, 7852823, -365509140, false)
        ) > 1
        // The default passed to getString covers a missing key, and the elvis fallback covers
        // absent arguments, so both cases end on the same key.
        requestKey = arguments?.getString(
            StringDecoder.decodeMiddle(-1293833921, -1137128395, byteArrayOf(), -644288374, false),
            StringDecoder.decodeLeading(byteArrayOf(), 1698682598, -1944652578, 1558510863, -546589820, false)
        ) ?: StringDecoder.decodeLeading(byteArrayOf(), 1698682598, -1944652578, 1558510863, -546589820, false)
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, not when
            // the view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val onConfirm = {
                    parentFragmentManager.setFragmentResult(
                        requestKey,
                        bundleOf(
                            StringDecoder.decodeLeadingShort(byteArrayOf(), -1383189458, 243864664, -508999831, false) to
                                (Integer.parseInt(
                                    StringDecoder.decodeTrailing(-1764555727, -1260672218, -509158977, byteArrayOf(), false)
                                ) > 1)
                        )
                    )
                    dismiss()
                }
                // Builds its result exactly as onConfirm does.
                val onCancel = {
                    parentFragmentManager.setFragmentResult(
                        requestKey,
                        bundleOf(
                            StringDecoder.decodeLeadingShort(byteArrayOf(), -1383189458, 243864664, -508999831, false) to
                                (Integer.parseInt(
                                    StringDecoder.decodeTrailing(-1764555727, -1260672218, -509158977, byteArrayOf(), false)
                                ) > 1)
                        )
                    )
                    dismiss()
                }
                AutoLoginSettingScreen(
                    onConfirm,
                    onCancel,
                    {
                        // Unlike the other two callbacks, this one parses different text and tests
                        // it against 0, not 1.
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf(
                                StringDecoder.decodeLeadingShort(byteArrayOf(), -1383189458, 243864664, -508999831, false) to
                                    (Integer.parseInt(
                                        StringDecoder.decodeTrailing(256577919, 1481794444, 1796096944, byteArrayOf(), false)
                                    ) > 0)
                            )
                        )
                        // dismiss() closes the dialog without calling onCancel, so this path posts
                        // only one result.
                        dismiss()
                    }
                )
            }
        }
    }
}
