/*
 * Builds a small centered dash for separating input fields, and a preview that renders the ID card
 * confirmation screen with a blank card image and fixed recognized data. The preview packs a
 * bitmap and decoded values into a CertEvent, maps it through toModel into IdCardCertState, and
 * passes no-op callbacks, so the screen only displays and never reacts.
 */
package com.quasarix.auth.presentation.idcard.screen

import android.content.res.Resources
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.ImageBitmapConfig
import androidx.compose.ui.graphics.asAndroidBitmap
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.auth.presentation.idcard.data.IdCardCertState
import com.quasarix.auth.presentation.idcard.util.toModel
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_FFC000
import unnamed.CertEvent
import unnamed.StringDecoder

/**
 * The caller sets the box width; the gray bar inside always stays 12 by 2 dp and is centered in
 * that width.
 */
@Composable
private fun InputHyphen(modifier: Modifier = Modifier, width: Dp = 0.dp) {
    // propagateMinConstraints is true only when the decoded string, parsed with toInt, is greater
    // than 1.
    Box(
        modifier = modifier.width(width),
        contentAlignment = Alignment.Center,
        propagateMinConstraints = StringDecoder.STLcog(byteArrayOf(86), 1808546564, 1884119647, false).toInt() > 1,
        content = {
            Box(
                modifier = Modifier
                    .size(width = 12.dp, height = 2.dp)
                    .background(color = Color_B4B9C3),
            )
        },
    )
}


@Composable
fun PreviewConfirmByDriver() {
    // The card area is 312 by 196 dp turned into pixels with the system density, so a density of
    // 3.0 gives 936 by 588 px.
    val bitmap = ImageBitmap(
        (312 * Resources.getSystem().displayMetrics.density).toInt(),
        (196 * Resources.getSystem().displayMetrics.density).toInt(),
        ImageBitmapConfig.Argb8888,
        colorSpace = Color_FFC000.colorSpace,
    ).asAndroidBitmap()
    // The bitmap comes first, then a boolean made by the same comparison as in InputHyphen, then
    // four more decoded values.
    val event = CertEvent(
        bitmap,
        StringDecoder.STLcog(byteArrayOf(86), 1808546564, 1884119647, false).toInt() > 1,
        StringDecoder.STLcon(byteArrayOf(), -1196476037, 1053643347, -319453106, 1779753215, false),
        StringDecoder.STLcoj(byteArrayOf(), 1258978212, 6077674, 237544502, false),
        StringDecoder.STLcoq(235549128, -1330377985, 2021229537, byteArrayOf(), 1708249422, false),
        StringDecoder.STLcoi(1667042786, 932672303, byteArrayOf(), false),
    )
    // The event lambda ignores all five of its arguments, and the other callbacks do nothing.
    IdCardCertConfirmScreenImpl(
        state = IdCardCertState(
            recognizedData = event.toModel(),
        ),
        event = { _, _, _, _, _ -> },
        onBack = {},
        onDismissBottomSheet = {},
        onShowMessage = {},
    )
}
