@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.quasarix.util.compose.component

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.theme.color_E5E5E8
import com.quasarix.util.compose.theme.color_FFFFFF

/**
 * Sheet of BottomSheetPopup: at most maxSheetWidthDp wide and maxSheetHeightDp tall, a drag
 * handle on top when the sheet can be dragged, the content, then bottomPadding of space.
 */
@Composable
fun BottomSheetPopupSheet(
    maxSheetWidthDp: Dp,
    maxSheetHeightDp: Dp,
    bottomPadding: Dp,
    dragHandle: Boolean,
    content: @Composable ColumnScope.() -> Unit,
) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopCenter) {
        Column(
            modifier = Modifier
                .widthIn(max = maxSheetWidthDp)
                .heightIn(max = maxSheetHeightDp)
                .background(color_FFFFFF),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (dragHandle) {
                Box(
                    modifier = Modifier
                        .align(Alignment.CenterHorizontally)
                        .padding(vertical = 8.dp)
                        .size(width = 40.dp, height = 4.dp)
                        .background(color_E5E5E8, RoundedCornerShape(2.dp)),
                )
            }
            content()
            Spacer(modifier = Modifier.height(bottomPadding))
        }
    }
}

// Opens the sheet when it is to start expanded, then reports it.
suspend fun expandSheet(initExpanded: Boolean, state: BottomSheetScaffoldState, doExpanded: () -> Unit) {
    if (initExpanded) {
        state.bottomSheetState.expand()
        doExpanded()
    }
}

// Fades the dim layer from transparent to dimColor (ARGB).
suspend fun animateDim(animatable: Animatable<Color, AnimationVector4D>, dimColor: Long) {
    animatable.animateTo(Color(dimColor))
}

// A tap on the dim layer asks to dismiss the popup.
suspend fun PointerInputScope.dismissOnTap(onDismissRequest: () -> Unit) {
    detectTapGestures { onDismissRequest() }
}
