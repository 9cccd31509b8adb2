/*
 * Shows a bottom-sheet dialog whose content is a Compose screen driven by
 * PaySignupInductionViewModel, and reports the user's choice to the parent fragment manager under
 * a request key read from the arguments. On view creation it resolves the key, obtains the view
 * model, starts the popup fetch once and renders the screen from the UI state. Screen callbacks
 * post a boolean result and dismiss, cancelling posts an empty result, and a true close signal
 * from the view model dismisses without posting anything.
 */
package com.quasarix.common.presentation.paysignup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.util.android.observe
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StringDecoder

@AndroidEntryPoint
internal class PaySignupInductionBottomSheetDialog : Hilt_PaySignupInductionBottomSheetDialog() {
    lateinit var requestKey: String
    lateinit var viewModel: PaySignupInductionViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The same default is passed to getString and to the elvis, so a missing arguments bundle
        // and a missing key both yield it.
        requestKey = arguments?.getString(
            StringDecoder.decode(-1853207387, byteArrayOf(), 99336800, false),
            StringDecoder.decode(-1614199255, 420952687, byteArrayOf(), -756813451, false),
        ) ?: StringDecoder.decode(-1614199255, 420952687, byteArrayOf(), -756813451, false)

        viewModel = ViewModelProvider(this).get(PaySignupInductionViewModel::class.java)

        viewModel.close.observe(this) { shouldClose ->
            if (shouldClose) dismiss()
        }

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle, so it is disposed when the
            // dialog's view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                viewModel = viewModel<PaySignupInductionViewModel>()
                val state by viewModel.uiState.collectAsStateWithLifecycle()
                // Keyed on Unit, the fetch runs once when the content first enters composition,
                // not on each recomposition caused by state changes.
                LaunchedEffect(Unit) { viewModel.fetchPaySignupInductionPopup() }
                // Each callback reports its result flag to the caller before closing.
                PaySignupInductionScreen(
                    state,
                    {
                        // Only this first callback reports true; the second and third both report
                        // false, so the listener cannot tell those two apart.
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf(
                                StringDecoder.decode(1502042593, byteArrayOf(), -2018965254, -1175325394, -1022116959, false) to true,
                            ),
                        )
                        dismiss()
                    },
                    {
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf(
                                StringDecoder.decode(1502042593, byteArrayOf(), -2018965254, -1175325394, -1022116959, false) to false,
                            ),
                        )
                        dismiss()
                    },
                    {
                        parentFragmentManager.setFragmentResult(
                            requestKey,
                            bundleOf(
                                StringDecoder.decode(1502042593, byteArrayOf(), -2018965254, -1175325394, -1022116959, false) to false,
                            ),
                        )
                        dismiss()
                    },
                )
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // An empty bundle carries no flag, which separates a cancel from any of the three screen
        // outcomes; as in the callbacks, the result is posted before dismissing.
        parentFragmentManager.setFragmentResult(
            requestKey,
            Bundle(),
        )
        dismiss()
    }
}
