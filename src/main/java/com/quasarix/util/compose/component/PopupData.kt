/*
 * Holds everything one popup needs: whether it shows, its type, texts, image or animation name,
 * links, button labels and click callbacks. It is Java-serializable, but imageModifier and both
 * button invokers are marked transient, so serialization skips them. A secondary constructor maps
 * many alternative parameter names onto the same fields.
 */
package com.quasarix.util.compose.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.quasarix.common.model.affiliate.AflType
import java.io.Serializable

/**
 * In the secondary constructor each alias defaults to the one before it, so the last alias given
 * wins. For example, (title = "T", confirmText = "OK", onConfirm = f) gives titleText "T",
 * positiveText "OK", positiveInvoker f and bodyText "". A missing body or positive label becomes
 * "". Fields it cannot reach, such as lottie, links and textColor, keep their defaults.
 */
data class PopupData(
    val isShow: Boolean = false,
    val type: PopupType = PopupType.TEXT,
    val aflType: AflType? = null,
    val titleText: String? = null,
    val bodyText: String,
    val subText: String? = null,
    val annotatedString: AnnotatedString? = null,
    val image: Int? = null,
    @Transient val imageModifier: Modifier = Modifier,
    val lottie: String? = null,
    val positiveText: String = "",
    val negativeText: String? = null,
    val isAlert: Boolean = false,
    val linkData: LinkData? = null,
    val linkDataList: List<LinkData>? = null,
    val linkClickInvoker: ((LinkData) -> Unit)? = null,
    val textColor: String? = null,
    @Transient var negativeInvoker: (() -> Unit)? = null,
    @Transient var positiveInvoker: (() -> Unit)? = null,
) : Serializable {
    // Callers that name the fields otherwise (message/content for bodyText, title, confirmText ...).
    constructor(
        isShow: Boolean = false,
        type: PopupType = PopupType.TEXT,
        message: String? = null,
        isVisible: Boolean = isShow,
        showPopup: Boolean = isVisible,
        popupType: PopupType = type,
        titleText: String? = null,
        title: String? = titleText,
        content: String? = message,
        msg: String? = content,
        subText: String? = null,
        image: Int? = null,
        positiveText: String? = null,
        confirmText: String? = positiveText,
        positiveBtnText: String? = confirmText,
        positiveButtonText: String? = positiveBtnText,
        btnTextPositive: String? = positiveButtonText,
        negativeText: String? = null,
        btnTextNegative: String? = negativeText,
        isAlert: Boolean = false,
        negativeInvoker: (() -> Unit)? = null,
        onSelectNegative: (() -> Unit)? = negativeInvoker,
        onConfirm: (() -> Unit)? = null,
        onConfirmClick: (() -> Unit)? = onConfirm,
        onPositiveButtonClick: (() -> Unit)? = onConfirmClick,
        onSelectPositive: (() -> Unit)? = onPositiveButtonClick,
        onClick: (() -> Unit)? = onSelectPositive,
        positiveInvoker: (() -> Unit)? = onClick,
    ) : this(
        isShow = showPopup, type = popupType, titleText = title, bodyText = msg ?: "", subText = subText,
        image = image, positiveText = btnTextPositive ?: "", negativeText = btnTextNegative, isAlert = isAlert,
        negativeInvoker = onSelectNegative, positiveInvoker = positiveInvoker,
    )
}
