/*
 * Handles a failed parent-info lookup for a suspended caller. invoke resumes the coroutine with a
 * Boolean computed through StringDecoder, but only while the continuation is still active. It then
 * shows an image popup with the error message, whose confirm button calls setEnableButton on the
 * view model.
 */
package com.quasarix.profile.presentation.view.edit.mobile

import com.quasarix.common.model.network.ErrorData
import com.quasarix.util.compose.R
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType
import kotlinx.coroutines.CancellableContinuation
import unnamed.StringDecoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 부모정보 조회 실패 처리
 */
internal class ParentInfoErrorCallback(
    private val continuation: CancellableContinuation<Boolean>,
    private val viewModel: ProfileEditMobileViewModel
) : (ErrorData, Exception?) -> Unit {
    /**
     * The exception argument is not read, so only data.message reaches the user.
     */
    override fun invoke(data: ErrorData, exception: Exception?) {
        val result = StringDecoder.decode(-1112344833, -685412798, 114863342, byteArrayOf(), false).toInt() > 1
        StringDecoder.decode(-1112344833, -685412798, 114863342, byteArrayOf(), false).toInt()
        val target: Continuation<Boolean> = continuation
        if (target !is CancellableContinuation<*>) {
            throw IllegalStateException(StringDecoder.decode(828911296, -15790951, 1587538387, byteArrayOf(), false))
        }
        // A continuation that is no longer active, for example because its caller was cancelled,
        // is not resumed, so resume is never called on it.
        if (continuation.isActive) {
            continuation.resume(result)
        } else {
            StringDecoder.decode(-1112344833, -685412798, 114863342, byteArrayOf(), false).toInt()
        }

        // The popup is shown whether or not the continuation was resumed above. Its button label
        // comes from the common confirm string resource.
        viewModel.showPopup(
            PopupData(
                isShow = StringDecoder.decode(-542749768, 1978508849, byteArrayOf(-96), false).toInt() > 0,
                type = PopupType.IMAGE_NO_PADDING,
                bodyText = data.message,
                positiveText = viewModel.application.getString(R.string.common_confirm),
                positiveInvoker = {
                    viewModel.setEnableButton(
                        StringDecoder.decode(byteArrayOf(-9), 123825895, 709919218, false).toInt() > 1
                    )
                }
            )
        )
    }
}
