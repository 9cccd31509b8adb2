/*
 * Shows a full-screen dialog of shutdown banners as a Compose view, built from an AppShutdownData
 * read from the fragment arguments. When the list is empty, the dialog dismisses itself and sends
 * ROUTE_FINISH through CodeRouter for the host activity. On screen, cancel only dismisses, and
 * close dismisses and also sends ROUTE_FINISH. A content click tags the event, dismisses, then
 * posts a fragment result to the parent fragment manager.
 */
package com.quasarix.main.presentation.views.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import com.quasarix.base.R as BaseR
import com.quasarix.common.domain.model.popup.AppShutdownData
import com.quasarix.common.screeninfo.UITagType
import com.quasarix.util.android.extractScreenIdFromUrl
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.CallDispatcher2
import unnamed.CodeRouter
import unnamed.StringDecoder
import unnamed.UiEventSink

@AndroidEntryPoint
class AppShutdownDialog : Hilt_AppShutdownDialog() {

    @Inject
    lateinit var zenrerixManager: UiEventSink

    // 전달받은 BannerDatalist
    lateinit var bannerData : AppShutdownData

    override fun getTheme(): Int {
        return BaseR.style.TransparentFullDialogTheme
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // If the arguments are null, or the key has no AppShutdownData entry, an empty banner list
        // is used instead, so bannerData is always set before the view is built.
        val fakeViewModel = arguments?.let {
            BundleCompat.getSerializable(
                it,
                StringDecoder.decrypt(-747190441, 520925011, -197906908, byteArrayOf(), 2012586627, false),
                AppShutdownData::class.java
            )
        } ?: AppShutdownData(bannerList = emptyList())

        bannerData = fakeViewModel

        // After dismissing and routing, onCreateView still goes on to build and return the
        // ComposeView below.
        if(bannerData.bannerList.isEmpty()) {
            this.dismiss()
            CodeRouter.invokeCall(this.requireActivity(), CodeRouter.ROUTE_FINISH, arrayOf())
        }

        return ComposeView(requireContext()).apply {

            // The composition is disposed only when the view tree's lifecycle owner is destroyed,
            // not when the view is detached.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )

            setContent {

                // The tag uses the screen id taken from the clicked banner's screen URL, and it is
                // set before dismissal.
                AppShutdownScreen(
                    bannerList = bannerData.bannerList,
                    onCancellationClick = {
                        dismiss()
                    },
                    onCloseClick = {
                        dismiss()
                        CodeRouter.invokeCall(requireActivity(), CodeRouter.ROUTE_FINISH, arrayOf())
                    },
                    onContentClick = { screenUrl, eventTag ->

                        this@AppShutdownDialog.zenrerixManager.setTag(
                            UITagType.MAIN_APP_SHUTDOWN_POPUP_BANNER,
                            screenUrl.extractScreenIdFromUrl()
                        )

                        this@AppShutdownDialog.dismiss()
                        this@AppShutdownDialog.parentFragmentManager.setFragmentResult(
                            StringDecoder.decryptBytes(byteArrayOf(), 2001808145, -1939063116, -2122655101, false),
                            bundleOf(
                                CallDispatcher2.invokeCall(null, CallDispatcher2.CREATE_PAIR, arrayOf()) as Pair<String, Any?>,
                                CallDispatcher2.invokeCall(null, CallDispatcher2.CREATE_PAIR, arrayOf()) as Pair<String, Any?>
                            )
                        )

                    }
                )
            }
        }
    }
}
