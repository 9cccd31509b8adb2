/*
 * Shows a bottom sheet dialog whose content is the Compose screen NoticePririRaScreen, and reports
 * the outcome to the parent fragment as a fragment result. onCreateView sets whether the sheet can
 * be cancelled, reads the request key from the arguments and hosts the screen with three
 * callbacks. Each callback posts a one-entry boolean bundle under that key and then dismisses the
 * sheet. onCancel posts a result under the same key, so onCreateView must run first to set
 * requestKey.
 */
package com.quasarix.common.presentation.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import unnamed.STLcnt

@AndroidEntryPoint
class NoticePririRaBottomSheetDialog : Hilt_NoticePririRaBottomSheetDialog() {

    /**
     * Set in onCreateView; onCancel and the screen callbacks read it, and reading it before then
     * throws UninitializedPropertyAccessException.
     */
    lateinit var requestKey: String

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // The parent's listener for requestKey still gets an answer when the sheet is cancelled
        // without any button being used.
        parentFragmentManager.setFragmentResult(
            requestKey,
            bundleOf(
                STLcnt.STLcoo(1037369803, byteArrayOf(), -1338985365, -619476663, -403642253, false) to
                    (STLcnt.STLcoq(992855409, -684538373, 572516007, byteArrayOf(), -240275711, false).toInt() > 1)
            )
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // This controls whether a back press or an outside touch can cancel the sheet and so reach
        // onCancel.
        isCancelable =
            STLcnt.STLcoq(992855409, -684538373, 572516007, byteArrayOf(), -240275711, false).toInt() > 1
        // The same STLcnt.STLcor value is both the getString default and the fallback when
        // arguments is null, so requestKey is never null.
        requestKey = arguments?.getString(
            STLcnt.STLcoh(-1855686262, byteArrayOf(), -1826651377, false),
            STLcnt.STLcor(1022793068, -1936028273, -2124397089, -1287020599, byteArrayOf(), false)
        )
            ?: STLcnt.STLcor(1022793068, -1936028273, -2124397089, -1287020599, byteArrayOf(), false)
        return ComposeView(requireContext()).apply {
            // The composition is disposed together with the fragment's view tree lifecycle, not
            // when the view detaches.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The first two callbacks post identical bundles; the third uses the same key with
                // a different comparison as its value.
                NoticePririRaScreen(
                    {
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf(
                                STLcnt.STLcoi(-535104353, 1261346337, byteArrayOf(), false) to
                                    (STLcnt.STLcok(1892194827, byteArrayOf(-108), 1701118585, -2139710752, false)
                                        .toInt() > 1)
                            )
                        )
                        // The result is posted before the sheet closes, so the parent fragment
                        // receives it even though this fragment is then removed.
                        dismiss()
                    },
                    {
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf(
                                STLcnt.STLcoi(-535104353, 1261346337, byteArrayOf(), false) to
                                    (STLcnt.STLcok(1892194827, byteArrayOf(-108), 1701118585, -2139710752, false)
                                        .toInt() > 1)
                            )
                        )
                        dismiss()
                    },
                    {
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf(
                                STLcnt.STLcoi(-535104353, 1261346337, byteArrayOf(), false) to
                                    (STLcnt.STLcoq(535923028, 388998021, -1663920172, byteArrayOf(), 481668865, false)
                                        .toInt() > 0)
                            )
                        )
                        dismiss()
                    }
                )
            }
        }
    }

}
