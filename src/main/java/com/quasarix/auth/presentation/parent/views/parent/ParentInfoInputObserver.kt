/*
 * Turns a ParentInfoInputMoveData event into navigation for the parent info input activity. A
 * junior phone request that needs parent auth opens the parent SMS code screen; any other event
 * can go back, open the service inspection screen, or both. It reads the activity's mover,
 * launchers and view model state.
 */
package com.quasarix.auth.presentation.parent.views.parent

import androidx.core.os.bundleOf
import com.quasarix.auth.presentation.parent.model.ParentInfoInputMoveData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.mover.TargetType
import unnamed.Logger
import unnamed.MoveTarget2
import unnamed.StringDecoder

/**
 * 부모정보 입력 Activity 이벤트 옵서버
 */
class ParentInfoInputObserver(private val activity: ParentInfoInputActivity) {
    suspend operator fun invoke(data: ParentInfoInputMoveData) {
        if (data.authRequestType == AuthRequestType.PHONE_JUNIOR_NEED_PARENT_AUTH) {
            Logger.log(
                ParentInfoInputActivity.TAG,
                StringDecoder.decode(-21870300, -1014781155, byteArrayOf(), -997140302, 1384481833, false)
            )
            // The bundle flag is true only when the number is being changed and the view model's
            // UI state reports isRead; the screen's result comes back through
            // changeGuardianLauncher.
            activity.mover.navigate(
                MoveTarget2(
                    TargetType.PARENT_SMS_AUTH_NUM_INPUT,
                    activity,
                    bundleOf(
                        Pair(
                            StringDecoder.decode(866764082, -32736444, byteArrayOf(), -1804083482, -78988106, false),
                            data.isChangePhoneNumber && activity.parentInfoInputViewModel.getUiState().value.isRead
                        )
                    ),
                    launcher = activity.changeGuardianLauncher
                )
            )
        } else {
            if (data.finish) {
                activity.onBackPressed()
            }
            // Checked independently of finish, so an event with both flags set goes back and then
            // opens the inspection screen.
            if (data.serverInspection) {
                activity.mover.navigate(
                    MoveTarget2(
                        TargetType.SERVICE_INSPECTION,
                        activity,
                        launcher = activity.activityResultLauncher
                    )
                )
                activity.finish()
            }
        }
    }
}
