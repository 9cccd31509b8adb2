package com.quasarix.util.compose.component

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import com.quasarix.common.model.affiliate.AflType
import java.io.Serializable

/**
 * bodyText is the only field without a default.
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
    val imageModifier: Modifier = Modifier,
    val lottie: String? = null,
    val positiveText: String = "",
    val negativeText: String? = null,
    val isAlert: Boolean = false,
    val linkData: LinkData? = null,
    val linkDataList: List<LinkData>? = null,
    val linkClickInvoker: ((LinkData) -> Unit)? = null,
    @Transient var negativeInvoker: (() -> Unit)? = null,
    @Transient var positiveInvoker: (() -> Unit)? = null,
) : Serializable
