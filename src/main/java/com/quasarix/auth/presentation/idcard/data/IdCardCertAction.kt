/*
 * Defines a closed set of messages that a handler receives, one subtype per user step or screen
 * event. Each subtype carries only the data its step needs, and a handler branches on the subtype
 * with an exhaustive when.
 */
package com.quasarix.auth.presentation.idcard.data

import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import net.ib.android.smcard.refac.ui.cert.idcard.view.IdCardCertScreenType
import unnamed.IdCardCertRecognizeData

/**
 * Being sealed, its subtypes are limited to this module and package, so a when that covers them
 * all needs no else branch.
 */
sealed class IdCardCertAction {
    data class ShowError(val code: IdCardCertResponseCode) : IdCardCertAction()
    data object Finish : IdCardCertAction()
    data class ProcessInit(val flag: Boolean) : IdCardCertAction()
    data object RequestTerms : IdCardCertAction()
    /**
     * data defaults to null, so a screen change can be sent without recognition results.
     */
    data class ChangeScreen(
        val type: IdCardCertScreenType,
        val data: IdCardCertRecognizeData? = null,
    ) : IdCardCertAction()

    /**
     * One action covers both opening and closing through isShow, and names the field it applies
     * to.
     */
    data class ShowNFilter(val isShow: Boolean, val field: IdCardCertNFilterField) : IdCardCertAction()
    data class NameChanged(val name: String) : IdCardCertAction()
    data class ShowDriverLicenseAreaCodeBottomSheet(val isShow: Boolean) : IdCardCertAction()
    data class DriverLicenseAreaCodeChanged(val code: String) : IdCardCertAction()
    data class ShowDatePicker(val isShow: Boolean, val date: String) : IdCardCertAction()
    /**
     * Steps without a payload are data objects: each is a single shared instance with generated
     * equality and toString.
     */
    data object ConfirmDriverLicenseArea : IdCardCertAction()
    data object CancelDriverLicenseArea : IdCardCertAction()
    data class RecognizeConfirm(
        val name: String,
        val rrn: String,
        val dln: String,
        val issueDate: String,
    ) : IdCardCertAction() {
        // rrn and dln are appended without labels or separators
        override fun toString(): String =
            "RecognizeConfirm(name=" + name + "" + rrn + "" + dln + ", issueDate=" + issueDate + ")"
    }
    data object PermissionRationalePopup : IdCardCertAction()

}
