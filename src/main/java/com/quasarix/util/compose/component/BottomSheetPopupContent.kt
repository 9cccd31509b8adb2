/*
 * Supplies a bottom sheet scaffold's body as a composable taking padding values, in one of two
 * modes chosen by whether content is given. With content, the content is shown in a column that
 * reports dismissal on touch, and sheet expansion is requested once. Without content, a full-size
 * dim layer fades in and hands pointer input to dismissOnTap. Only after the fade reaches its
 * target is the sheet expanded, when initExpanded is set.
 */
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)

package com.quasarix.util.compose.component

import androidx.compose.animation.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.semantics.clearAndSetSemantics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the composable function type directly, so an instance can be passed wherever a
 * PaddingValues content lambda is expected.
 */
class BottomSheetPopupContent(
    private val content: (@Composable ColumnScope.() -> Unit)?,
    private val onDismissRequest: () -> Unit,
    private val scope: CoroutineScope,
    private val initExpanded: Boolean,
    private val state: BottomSheetScaffoldState,
    private val doExpanded: () -> Unit,
    private val dimColor: Long,
): @Composable (PaddingValues) -> Unit {


    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    operator override fun invoke(paddingValues: PaddingValues) {

        if (content != null) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier.pointerInteropFilter {
                    // Every motion event reaching the column calls onDismissRequest; returning
                    // false leaves it unconsumed so the content still receives it.
                    onDismissRequest()
                    false
                }
            ) {
                content()
            }
            // This is launched from an effect keyed on Unit, so it starts once when this
            // branch enters the composition.
            LaunchedEffect(Unit) {
                // Launching in the injected scope detaches expansion from the effect, so it keeps
                // running if this branch leaves the composition.
                scope.launch{
                    expandSheet(initExpanded, state, doExpanded)
                }
            }
        } else {

            // Without content, fade in the dim layer and expand the sheet once the fade has settled
            val animatable = remember { Animatable(Color.Transparent) }
            LaunchedEffect(Unit) { animateDim(animatable, dimColor) }
            Box(
                contentAlignment = Alignment.TopStart,
                modifier = Modifier
                    .fillMaxSize()
                    .background(animatable.value)
                    .pointerInput(onDismissRequest) {
                        // Keying on onDismissRequest restarts this handler when a different
                        // callback is supplied.
                        dismissOnTap(onDismissRequest)
                    }
                    .clearAndSetSemantics { },
            ) {
                // Reading the animated value recomposes the box each fade frame; the effect enters
                // only once value equals target.
                if (animatable.value == animatable.targetValue) {
                    LaunchedEffect(Unit) {
                        scope.launch {
                            if (initExpanded) {
                                // expand suspends until the sheet settles, so doExpanded follows a
                                // finished expansion.
                                state.bottomSheetState.expand()
                                doExpanded()
                            }
                        }
                    }
                }
            }
        }
    }

}
