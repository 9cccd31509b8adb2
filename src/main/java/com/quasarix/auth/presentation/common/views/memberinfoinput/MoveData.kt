/*
 * Routes the member-info screen to its next destination based on the auth request type in the move
 * data. Phone variants go to SMS number entry, financial requests open a web view, and card
 * variants open card company selection, each with its own result launcher. Any other type acts
 * instead on the finish, finish-app and server-inspection flags, checked in that order.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.core.os.bundleOf
import com.quasarix.auth.presentation.common.model.MemberInfoInputMoveData
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.mover.TargetType
import unnamed.MoveTarget
import unnamed.StringDecoder

internal suspend fun MemberInfoInputActivity.moveData(data: MemberInfoInputMoveData) {
    when (data.authRequestType) {
        AuthRequestType.PHONE, AuthRequestType.PHONE_JUNIOR, AuthRequestType.PHONE_JUNIOR_NEED_PARENT_AUTH -> {
            // The same decoded key is used to read the incoming intent's boolean and to store it,
            // so the value passes through unchanged and defaults to false.
            movePage(
                MoveTarget(
                    type = TargetType.SMS_AUTH_NUM_INPUT,
                    context = this@moveData,
                    extra = bundleOf(
                        StringDecoder.decode(210025966, 2109004263, byteArrayOf(), false) to intent.getBooleanExtra(
                            StringDecoder.decode(210025966, 2109004263, byteArrayOf(), false),
                            false
                        ),
                    ),
                    launcher = smsAuthResultLauncher
                )
            )
        }

        AuthRequestType.FINANCIAL -> {
            // This branch calls the mover's navigate directly, whereas the other branches go
            // through movePage.
            mover.navigate(
                MoveTarget(
                    type = TargetType.WEB_VIEW,
                    context = this@moveData,
                    extra = bundleOf(
                        StringDecoder.decode(-108266676, -761076058, byteArrayOf(), 342786826, false) to run {
                            // the network manager is queried before the value is read
                            StringDecoder.decode(-1193545311, -900755658, byteArrayOf(), false)
                        },
                    ),
                    launcher = financialResultLauncher
                )
            )
        }

        AuthRequestType.CARD, AuthRequestType.CARD_JUNIOR -> {
            movePage(
                MoveTarget(
                    type = TargetType.SELECT_CARD_COMPANY,
                    context = this@moveData,
                    launcher = activityResultLauncher
                )
            )
        }

        else -> {
            // The three flags are checked independently, so more than one can act in a single
            // call.
            if (data.finish) {
                onBackPressed()
            }

            if (data.finishApp) {
                finishAffinity()
            }
            
            if(data.serverInspection) {
                movePage(
                    MoveTarget(
                        type = TargetType.SERVICE_INSPECTION,
                        context = this@moveData,
                        launcher = activityResultLauncher
                    )
                )

                // This activity finishes right after the inspection page has been started.
                finish()
            }
        }
    }
}
