/*
 * Wraps Material 3's ModalBottomSheet in a full-width, top-padded sheet with white background,
 * 20dp rounded top corners, a translucent scrim and no drag handle; a flag decides whether the
 * sheet's state may change, and a preview shows it holding the carrier selection screen.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.quasarix.util.android.CarrierUtil
import com.quasarix.util.compose.theme.color_80000000
import com.quasarix.util.compose.theme.color_FFFFFF

/**
 * 하단 Sheet 입니다.
 * @param modifier : ModalBottomSheet에 적용되는 Modifier
 * @param content : sheet에 표시될 내용
 * @param disableDismiss :  true : Sheet 상태 변경을 막아 닫히지 않도록 처리. false : 상태 변경을 허용해 닫힐 수 있게 처리
 * @param closeSheet : Close event lambda
 */
@Composable
fun BottomSheet(
    modifier: Modifier = Modifier,
    content: @Composable ColumnScope.() -> Unit,
    disableDismiss: Boolean = true,
    closeSheet: () -> Unit
) {
    // skipPartiallyExpanded leaves only the expanded and hidden states; the confirm lambda returns
    // false when disableDismiss is true and true otherwise (in effect !disableDismiss), so with
    // the default every requested state change, such as a swipe down, is refused.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true) {
        if (disableDismiss) {
            false
        } else {
            !disableDismiss
        }
    }

    // onDismissRequest goes straight to closeSheet, so the caller decides whether to stop showing
    // the sheet.
    ModalBottomSheet(
        onDismissRequest = closeSheet,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 20.dp),
        sheetState = sheetState,
        shape = RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp),
        containerColor = color_FFFFFF,
        scrimColor = color_80000000,
        dragHandle = null
    ) {
        // Runs the caller's content in the sheet's ColumnScope, so children stack vertically.
        content()
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewBottomSheet() {
    // Loads the carrier list through CarrierUtil so the preview renders the real selection screen.
    val carrierLists = CarrierUtil.getCarrier()
    BottomSheet(
        content = { SelectCarrierBottomSheetScreen(carrierLists, {}) },
        closeSheet = { }
    )
}
