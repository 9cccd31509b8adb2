/*
 * Shows ParentInfoAuthBottomScreen inside a ComposeView, and the parent's name comes from the
 * verification data in the view model's jobInfoManager. Choosing auth navigates to the parent info
 * input screen on the host activity and then dismisses the sheet; closing only dismisses it.
 */
package com.quasarix.auth.presentation.parent.views.parentinfoauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import com.quasarix.mover.TargetType
import dagger.hilt.android.AndroidEntryPoint
import unnamed.MoveTarget

// Bottom sheet that tells the junior the parent's consent is needed; its button opens the parent info input.
@AndroidEntryPoint
class ParentAuthInfoBottomSheetDialog : Hilt_ParentAuthInfoBottomSheetDialog() {

    private val viewModel: ParentAuthInfoBottomSheetViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ParentInfoAuthBottomScreen(
                    parentName = viewModel.jobInfoManager.getParentVerification().name,
                    onAuth = {
                        mover.navigate(MoveTarget(TargetType.PARENT_INFO_INPUT, requireActivity()))
                        dismiss()
                    },
                    onClose = { dismiss() }
                )
            }
        }
    }
}
