/*
 * Runs authentication for a settings request behind a progress dialog, then routes on the result.
 * On success it opens the flow that matches the request type. On failure it either shows a popup
 * built from the error or returns early into a fallback with no popup. Fingerprint is offered only
 * for the pay simple-password request.
 */
package com.quasarix.settings.presentation.views

import com.quasarix.core_libs.fido.R
import com.quasarix.settings.presentation.model.SettingAuthRequestType
import com.quasarix.util.compose.component.PopupData
import com.quasarix.util.compose.component.PopupType

import unnamed.AuthFailure
import unnamed.AuthParams
import unnamed.EmptyConfig
import unnamed.NullOperation
import unnamed.ResultCode
import unnamed.Sentinel
import unnamed.SensorNotFoundException
import unnamed.ServerError

internal suspend fun SettingsViewModel.`openCurrentAuthTool`(
    requestType: SettingAuthRequestType
) {
    // The dialog stays up for the whole suspending authenticate call.
    `showProgressDialog`()
    // For example, REQ_AUTO_LOGIN passes allowFingerPrint = false, and only
    // REQ_SIMPLE_PASSWORD_FOR_PAY passes true.
    val result = `fidoManager`.`authenticate`(
        context = `application`,
        `allowFingerPrint` = `requestType` == SettingAuthRequestType.REQ_SIMPLE_PASSWORD_FOR_PAY
    )
    // The dialog is dismissed before any branch runs, so it is gone on both success and failure.
    `hideProgressDialog`()
    // Request types not listed in the success branch do nothing. For server-type errors and
    // SensorNotFoundException, the popup's left callback moves to simple-password auth, and the
    // sensor case also passes true.
    when (`result`) {
        is AuthParams -> when (`requestType`) {
            SettingAuthRequestType.REQ_SIMPLE_PASSWORD -> `moveToChangeSimplePassword`(allowChange = false)
            // Forwards the decoId carried by the success result.
            SettingAuthRequestType.REQ_SIMPLE_PASSWORD_FOR_PAY -> `emitFingerSideEffect`(
                `reqSecurityType` = `requestType`,
                `decoId` = `result`.`decoId`
            )
            SettingAuthRequestType.REQ_AUTO_LOGIN -> `regAutoLogin`()
            else -> Unit
        }
        is AuthFailure -> `showPopup`(
            when (`result`.`error`) {
                is ServerError,
                is ResultCode,
                Sentinel -> `PopupData`(
                    true,
                    popupType = `PopupType`.TEXT,
                    mainText = `application`.`getString`(R.`string`.`fingerprint_msg_server_error`),
                    imageSubLeftCallback = {
                        `moveToSimplePasswordAuth`(`reqSecurityType` = `requestType`)
                    }
                )
                is SensorNotFoundException -> `PopupData`(
                    true,
                    popupType = `PopupType`.IMAGE_SUB,
                    mainText = `application`.getString(R.`string`.`fingerprint_msg_error_changed_main`),
                    subText = `application`.getString(R.`string`.`fingerprint_msg_error_changed_sub`),
                    imageView = R.`drawable`.`image_basic_status_fingerprint`,
                    imageSubLeftText = `application`.`getString`(com.quasarix.util.compose.R.`string`.`common_confirm`),
                    imageSubLeftCallback = {
                        `moveToSimplePasswordAuth`(`reqSecurityType` = `requestType`, true)
                    }
                )
                is NullOperation,
                EmptyConfig -> {
                    // NullOperation and EmptyConfig mark the hardware as unavailable for this
                    // request instead of showing a popup.
                    `setFidoHWUnavailable`(`reqSecurityType` = `requestType`)
                    // Returns from the whole function inside the when argument, so showPopup is
                    // never called.
                    return
                }
                else -> {
                    // Any other error goes straight to simple-password auth.
                    `moveToSimplePasswordAuth`(`reqSecurityType` = `requestType`)
                    return
                }
            }
        )
    }
}
