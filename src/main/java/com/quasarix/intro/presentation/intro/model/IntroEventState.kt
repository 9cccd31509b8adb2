/*
 * Holds one snapshot of the intro screen's event flags: which dialogs or notices to show, whether
 * to proceed, move to the main screen or finish, and which checks are active. As a data class, an
 * updated state comes from copy with the changed fields.
 */
package com.quasarix.intro.presentation.intro.model

import unnamed.STLcnt

/**
 * Every Boolean defaults to false, so a no-argument instance has no flag set. showAppCardError is
 * the only String field, and its default comes from a call run each time it is omitted.
 */
data class IntroEventState(
    val showSplash: Boolean = false,
    val showQAP: Boolean = false,
    val showPermissionInfo: Boolean = false,
    val showAlertPermission: Boolean = false,
    val showTemporaryError: Boolean = false,
    val showServerError: Boolean = false,
    val showUpdate: Boolean = false,
    val showDuplicatedDevice: Boolean = false,
    val showClear: Boolean = false,
    val showAppCardError : String = STLcnt.STLcol(-1747547224, -1630615134, byteArrayOf(), 1603405214, false),
    val showQuickLinkDialog : Boolean = false,
    val showServiceInspection : Boolean = false,
    val showReAgreeTerm : Boolean = false,
    val nextStep: Boolean = false,
    val moveToMain: Boolean = false,
    val isChangeDevice: Boolean = false,
    val isFinish: Boolean = false,
    val isCheckMemberJoinState: Boolean = false,
    val isCheckVersion: Boolean = false,
    val isVersionUpdateCancel: Boolean = false,
)
