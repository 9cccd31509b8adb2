/*
 * Converts raw ID-card recognition results into a form model, checks that model, and maps
 * recognition response codes to UI feedback. toModel splits the resident number and the
 * dash-separated licence number into parts sized by maxLength, and verify then checks those parts
 * against the same lengths. messageResource and popupReturnType pick out the same four codes, so a
 * code with a message also gets a GUIDE popup.
 */
package com.quasarix.auth.presentation.idcard.util

import androidx.annotation.StringRes
import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.presentation.R
import com.quasarix.auth.presentation.idcard.data.IdCardCertNFilterField
import com.quasarix.auth.presentation.idcard.data.IdCardCertRecognizeDataModel
import com.quasarix.auth.presentation.idcard.data.PopupReturnType
import unnamed.IdCardCertRecognizeData

/**
 * Length of each split number part: the two resident parts total 13 characters, and the licence
 * parts are 2, 6 and 2, with the area code having no field here.
 */
internal fun IdCardCertNFilterField.maxLength(): Int {
    return when (this) {
        IdCardCertNFilterField.RRN_FIRST,
        IdCardCertNFilterField.DLN_SECOND -> {
            6
        }

        IdCardCertNFilterField.RRN_SECOND -> {
            7
        }

        IdCardCertNFilterField.DLN_FIRST,
        IdCardCertNFilterField.DLN_THIRD -> {
            2
        }
    }
}

/**
 * Codes outside these four give null, meaning no message string.
 */
@StringRes
internal fun IdCardCertResponseCode.messageResource(): Int? {
    return when (this) {
        IdCardCertResponseCode.TEMPORARY_ERROR -> {
            R.string.idcard_warning_error
        }

        IdCardCertResponseCode.DISABLED_FEATURE -> {
            R.string.idcard_error_disabled_feature
        }

        IdCardCertResponseCode.TIME_OUT -> {
            R.string.idcard_error_time_out
        }

        IdCardCertResponseCode.ERROR_RECOGNIZE -> {
            R.string.idcard_error_recognize
        }

        else -> {
            null
        }
    }
}

/**
 * Keep this branch list matched with messageResource so that every code that has a message also
 * gets a GUIDE popup.
 */
internal fun IdCardCertResponseCode.popupReturnType(): PopupReturnType {
    return when (this) {
        IdCardCertResponseCode.TEMPORARY_ERROR -> {
            PopupReturnType.GUIDE
        }

        IdCardCertResponseCode.DISABLED_FEATURE -> {
            PopupReturnType.GUIDE
        }

        IdCardCertResponseCode.TIME_OUT -> {
            PopupReturnType.GUIDE
        }

        IdCardCertResponseCode.ERROR_RECOGNIZE -> {
            PopupReturnType.GUIDE
        }

        else -> {
            PopupReturnType.NONE
        }
    }
}

internal fun IdCardCertRecognizeData.toModel(): IdCardCertRecognizeDataModel {
    val rrn = this.rrn
    // rrn needs at least 6 characters or substring throws; e.g. "9001011234567" gives "900101" and
    // "1234567".
    val rrnFirst = rrn.substring(0, IdCardCertNFilterField.RRN_FIRST.maxLength())
    val rrnSecond = rrn.substring(IdCardCertNFilterField.RRN_FIRST.maxLength())
    // Driver license number parts: area code, first, second, third
    val dln = this.dln?.split('-') ?: listOf()

    return IdCardCertRecognizeDataModel(
        image = image,
        name = name,
        isIdcard = isIdcard,
        issueDate = issueDate,
        rrnFirst = rrnFirst,
        rrnSecond = rrnSecond,
        dlnAreaCode = dln.getOrNull(0),
        dlnFirst = dln.getOrNull(1),
        dlnSecond = dln.getOrNull(2),
        dlnThird = dln.getOrNull(3),
    )
}

internal fun IdCardCertRecognizeDataModel.verify(): Boolean {
    // rrnSecond takes every remaining character, so an rrn longer than 13 characters fails the
    // 7-length check.
    var isValid = name.isNotEmpty()
            && rrnFirst.isNotEmpty()
            && rrnSecond.isNotEmpty()
            && rrnFirst.length == IdCardCertNFilterField.RRN_FIRST.maxLength()
            && rrnSecond.length == IdCardCertNFilterField.RRN_SECOND.maxLength()
            && !issueDate.isNullOrEmpty()

    // A null isIdcard skips the licence checks just like true. The area code is checked only for
    // being non-empty, with no length rule.
    if (isIdcard == false) {
        isValid = isValid
                && !dlnFirst.isNullOrEmpty()
                && !dlnSecond.isNullOrEmpty()
                && !dlnThird.isNullOrEmpty()
                && !dlnAreaCode.isNullOrEmpty()
                && dlnFirst.length == IdCardCertNFilterField.DLN_FIRST.maxLength()
                && dlnSecond.length == IdCardCertNFilterField.DLN_SECOND.maxLength()
                && dlnThird.length == IdCardCertNFilterField.DLN_THIRD.maxLength()
    }

    return isValid
}
