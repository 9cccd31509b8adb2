/*
 * Handles the result of a member join request. On success it copies the returned management number
 * into the job info manager's member verification, then launches MemberJoinSaveTask in the given
 * scope through CallDispatcher2. On error it hides the progress dialog and shows a popup whose
 * confirm action takes the user back to PIN entry.
 */
package com.quasarix.auth.presentation.common.views.simplepasswordconfirm

import com.quasarix.auth.domain.model.RegistMbjData
import com.quasarix.auth.presentation.common.model.ConfirmMoveTo
import com.quasarix.common.model.auth.MemberVerificationData
import com.quasarix.common.model.network.RequestResult
import com.quasarix.util.compose.component.PopupData
import kotlinx.coroutines.CoroutineScope
import unnamed.CallDispatcher2
import unnamed.StringDecoder

internal class MemberJoinHandler(
    private val model: SimplePasswordConfirmViewModel,
    private val scope: CoroutineScope,
) {
    fun handle(result: RequestResult<RegistMbjData>) {
        result.onSuccess { joinData ->
            val verifyData: MemberVerificationData = model.jobInfoManager.getMemberVerification().copy(
                mnmCstMngtNo = joinData.mnmCstMngtNo
                    ?: StringDecoder.decode(1667922758, byteArrayOf(), 194543573, 821878714, false)
            )
            // The updated verification is stored before the save task is launched below.
            model.jobInfoManager.setMemberVerification(verifyData)
            val block: suspend CoroutineScope.() -> Unit = {
                MemberJoinSaveTask(model, joinData).run()
            }
            // Launch mask is 3 when the decoded number exceeds 2, otherwise 2.
            val mask = if (StringDecoder.decode(-1333548428, 1474325438, 772126833, -1058806416, byteArrayOf(-127), false).toInt() > 2) 3 else 2
            // Arguments for launching the save task in the given scope, passed through the call dispatcher
            val args = arrayOfNulls<Any>(6)
            // Each slot index is picked by comparing a decoded number with a threshold, so the
            // final layout of the six arguments depends on those decoded values.
            args[if (StringDecoder.decode(-199694256, 113339761, -1945728946, byteArrayOf(), false).toInt() > 1) 1 else 0] = scope
            args[if (StringDecoder.decode(-150150568, byteArrayOf(), -486382308, -1533162405, false).toInt() > 0) 1 else 0] = null
            args[if (StringDecoder.decode(-75575707, 677171377, byteArrayOf(-4), 1982306725, -1185651064, false).toInt() > 1) 2 else 1] = null
            args[if (StringDecoder.decode(-1333548428, 1474325438, 772126833, -1058806416, byteArrayOf(-127), false).toInt() <= 2) 2 else 3] = block
            args[if (StringDecoder.decode(1967526552, -1645567672, 327725917, 1479854249, byteArrayOf(118), false).toInt() > 5) 5 else 4] = mask
            args[if (StringDecoder.decode(1854822628, byteArrayOf(), 253762771, 1796689083, false).toInt() > 4) 5 else 4] = null
            // Dispatches with no receiver; the launched block builds and runs MemberJoinSaveTask
            // with this join data.
            CallDispatcher2.dispatch(null, CallDispatcher2.LAUNCH, args)
        }
        result.onError { errorData, _ ->
            model.hideProgressDialog()
            model.showPopup(PopupData(
                isShow = StringDecoder.decode(-150150568, byteArrayOf(), -486382308, -1533162405, false).toInt() > 0,
                message = errorData.message,
                onConfirm = {
                    model.showNumberKeypad(model.encPinCode)
                    model.setMoveTo(ConfirmMoveTo.BACK)
                }
            ))
        }
    }
}
