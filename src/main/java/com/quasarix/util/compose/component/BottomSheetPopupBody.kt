/*
 * Shows a popup as a Material bottom sheet scaffold and reports when the sheet settles. The caller
 * owns the scaffold and sheet state, the initState flag and the coroutine scope. The sheet body is
 * drawn by BottomSheetPopupSheet, and the scaffold content comes from BottomSheetPopupContent. On
 * each composition initState is set once progress reads 0, and then an effect calls doDismiss or
 * doExpanded when progress reaches 1.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.BottomSheetScaffold
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

@Composable
@ExperimentalMaterialApi
public fun BottomSheetPopupBody(
    maxPopupHeightDp: Dp,
    state: BottomSheetScaffoldState,
    topShape: RoundedCornerShape?,
    dragHandle: Boolean,
    peekHeight: Dp,
    bottomSheetState: BottomSheetState,
    doDismiss: () -> Unit,
    doExpanded: () -> Unit,
    initState: MutableState<Boolean>,
    maxSheetWidthDp: Dp,
    maxSheetHeightDp: Dp,
    bottomPadding: Dp,
    content: @Composable ColumnScope.() -> Unit,
    parent: (@Composable ColumnScope.() -> Unit)?,
    onDismissRequest: () -> Unit,
    scope: CoroutineScope,
    initExpanded: Boolean,
    dimColor: Long,
) {
    // Sets the height of the whole scaffold, separately from the maxSheetHeightDp limit passed to
    // the sheet body.
    val modifier = Modifier.height(height = maxPopupHeightDp)

    // The sheet counts as initialized once it has been seen at the start of a transition
    if (bottomSheetState.progress == 0.0f) {
        // Written during composition and never reset here, so the flag stays true through later
        // recompositions.
        initState.value = true
    }

    // Only consume events after the initial composition
    val settled = initState.value && bottomSheetState.progress == 1.0f
    // Keyed on both values, so the effect reruns when the sheet settles or its target changes. For
    // example, when settled with target Collapsed it calls doDismiss, and when settled with target
    // Expanded it calls doExpanded.
    LaunchedEffect(settled, bottomSheetState.targetValue) {
        if (settled) {
            if (bottomSheetState.targetValue == BottomSheetValue.Collapsed) {
                doDismiss()
            } else {
                doExpanded()
            }
        }
    }

    // Without a caller shape, only the two top corners are rounded, by 20dp.
    val s = topShape ?: RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp, bottomEnd = 0.dp, bottomStart = 0.dp)

    // Drag gestures are enabled only when dragHandle is true.
    BottomSheetScaffold(sheetContent = {
        BottomSheetPopupSheet(
            maxSheetWidthDp,
            maxSheetHeightDp,
            bottomPadding,
            dragHandle,
            content
        )
    }, modifier = modifier, scaffoldState = state,
        snackbarHost = {},
        sheetGesturesEnabled = dragHandle,
        sheetShape = s,
        sheetPeekHeight = peekHeight,
        backgroundColor = Color.Transparent,
        contentColor = Color.White,
        content = BottomSheetPopupContent(
            parent,
            onDismissRequest,
            scope,
            initExpanded,
            state,
            doExpanded,
            dimColor
        )
    )
}
