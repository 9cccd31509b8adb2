/*
 * Shows snackbars from a SnackbarHostState in one of two looks, chosen by the data object and not
 * by the message. When movingStepYn is true, it converts aflType with the current Context into the
 * state for AffiliateLoadingPopupView and shows that instead of the message. Otherwise it draws
 * the message text, centered and white, in a rounded dark card. The host state decides when a
 * snackbar appears and when it is dismissed; this function only decides how it looks.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.data.convertAffiliateLoadingState
import com.quasarix.util.compose.theme.color_E60B0D0F
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography

/**
 * Quasarix 스낵바입니다.
 * @param snackbarData 스낵바의 표시 방식(movingStepYn, aflType)을 담은 [QuasarixSnackbarData] 객체입니다.
 * @param snackbarHostState SnackbarHost을 View와 연결하고 그 View가 표시하는 스낵바들을 관리하는 [SnackbarHostState] 객체입니다.
 * @param modifier [SnackbarHost]에 적용할 [Modifier]. 기본값은 padding이 적용된 [Modifier]입니다.
 */
@Composable
fun QuasarixSnackbar(
    snackbarData: QuasarixSnackbarData,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier.padding(bottom = 5.dp)
) {
    // The Context is read here because the aflType conversion below needs one.
    val context = LocalContext.current

    SnackbarHost(
        hostState = snackbarHostState,
        modifier = modifier
    ) {
        // In this branch the message text is never shown. If aflType is null, the snackbar slot
        // draws nothing at all.
        if (snackbarData.movingStepYn) {
            snackbarData.aflType?.let { aflType ->
                aflType.convertAffiliateLoadingState(context).let {
                    AffiliateLoadingPopupView(it)
                }
            }
        } else {
            // IntrinsicSize.Max sizes the card to the text's widest line. The inner fillMaxWidth
            // then spans only that width, so short messages get a narrow card.
            Card(
                modifier = Modifier
                    .width(IntrinsicSize.Max)
                    .padding(10.dp),
                shape = RoundedCornerShape(12.dp),
                colors = CardDefaults.cardColors()
                    .copy(containerColor = color_E60B0D0F)
            ) {
                Text(
                    text = it.visuals.message,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(
                            vertical = 14.dp,
                            horizontal = 16.dp,
                        ),
                    color = color_FFFFFF,
                    textAlign = TextAlign.Center,
                    style = quasarixTypography.style1620Regular
                )
            }
        }
    }
}
