/*
 * Reads a request key and serialized content from its arguments, renders them in Compose and
 * reports one result to the parent fragment manager under that key. The confirm button and the
 * header close both go through closeWith, which sets the result and then dismisses. A cancel, such
 * as back or an outside tap, sets a bundle without the key instead. The listener tells a header
 * close from a cancel by whether the bundle holds the key.
 */
package com.quasarix.common.presentation.signup

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.domain.model.signup.SignUpContentData
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.BottomSheetHeader
import com.quasarix.util.compose.component.BottomSheetHeaderType
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_868A93
import com.quasarix.util.compose.theme.quasarixTypography
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.ServerDomain
import unnamed.UiEventSink

// Sign-up popup of the home screen: shows the WCMS content SignUpPopupManagerImpl loaded (lottie, title, message);
// its button hands the content's link back under the request key, closing gives an empty result.
@AndroidEntryPoint
class SignUpBottomSheetDialog : Hilt_SignUpBottomSheetDialog() {

    @Inject
    lateinit var zenrerixManager: UiEventSink

    /**
     * Set in onCreateView, and read by onCancel and closeWith, so both rely on the view having
     * been created first.
     */
    lateinit var requestKey: String

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing key gives an empty request key and missing content gives a default
        // SignUpContentData, so the sheet still renders.
        requestKey = arguments?.getString(KEY_REQUEST) ?: ""
        val content = arguments?.let {
            BundleCompat.getSerializable(it, KEY_CONTENT, SignUpContentData::class.java)
        } ?: SignUpContentData()

        return ComposeView(requireContext()).apply {
            // Ties the composition to the fragment's view lifecycle rather than the fragment's, so
            // it is disposed when the view is torn down.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The animation URL is the resource server's base URL with the content's lottieUrl
                // appended; until it loads the composition is null and nothing is drawn.
                val composition by rememberLottieComposition(
                    LottieCompositionSpec.Url(ServerDomain.Resource.getBaseUrl() + content.lottieUrl)
                )
                Column(horizontalAlignment = Alignment.CenterHorizontally) {
                    // Header close reports an empty link under the key, not an empty bundle.
                    BottomSheetHeader(type = BottomSheetHeaderType.TITLE_CLOSE, onClose = { closeWith("") })
                    LottieAnimation(
                        composition = composition,
                        modifier = Modifier.fillMaxWidth().height(187.dp).padding(start = 54.dp, end = 56.dp),
                        iterations = LottieConstants.IterateForever,
                    )
                    Spacer(modifier = Modifier.height(18.dp))
                    Text(
                        text = content.title,
                        modifier = Modifier.fillMaxWidth(),
                        style = quasarixTypography.style2024Bold,
                        color = color_0B0D0F,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = content.message,
                        modifier = Modifier.fillMaxWidth(),
                        style = quasarixTypography.style1620Regular,
                        color = color_868A93,
                        textAlign = TextAlign.Center,
                    )
                    Spacer(modifier = Modifier.height(20.dp))
                    // Confirm reports the content's link as the result.
                    Basic56Button(
                        modifier = Modifier.fillMaxWidth().padding(start = 20.dp, top = 16.dp, end = 20.dp, bottom = 20.dp),
                        text = stringResource(com.quasarix.util.compose.R.string.common_confirm),
                        type = ButtonType.PRIMARY,
                        onClick = { closeWith(content.link) },
                    )
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Bundle without the request key, unlike the bundle closeWith sets.
        parentFragmentManager.setFragmentResult(requestKey, Bundle())
    }

    private fun closeWith(link: String) {
        // The link is stored under the request key itself, so the listener reads it back with that
        // same key.
        parentFragmentManager.setFragmentResult(requestKey, bundleOf(requestKey to link))
        dismiss()
    }

    companion object {
        const val KEY_REQUEST = "requestKey"
        const val KEY_CONTENT = "signUpContent"
    }
}
