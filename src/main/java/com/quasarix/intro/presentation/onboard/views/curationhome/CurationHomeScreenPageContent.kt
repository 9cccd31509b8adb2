/*
 * Renders one page of a horizontal onboarding pager from state that the caller creates and passes
 * into the constructor. Invoking it on a PagerScope for a page index records the pager's current
 * page, starts a per-page effect, and looks up that page's Lottie data. It then draws a scaled,
 * centred column that holds the page's media inside an AnimatedVisibility. Every page reads the
 * same shared scale and isSelected, so one change to either affects all pages at once.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import com.quasarix.intro.presentation.onboard.model.CratLottieData

import kotlinx.collections.immutable.PersistentList

/**
 * The MutableState and MutableIntState parameters are shared with the caller, so writes made here
 * are visible to the caller and to other pages.
 */
class CurationHomeScreenPageContent(
    private val pagerState: PagerState,
    private val thisColumn: ColumnScope,
    private val scale: Animatable<Float, AnimationVector1D>,
    private val pageValue: MutableIntState,
    private val imgPersistentList: MutableState<PersistentList<CratLottieData>>,
    private val topPadding: Double,
    private val isSelected: MutableState<Boolean>,
    private val viewWidth: Int,
) {
    @Composable
    operator fun PagerScope.invoke(page: Int) {
        // Runs on every recomposition of every visible page, so pageValue ends up holding the
        // pager's current page whichever page composed last.
        pageValue.intValue = pagerState.currentPage
        // Remembered per page, so these states survive recomposition and are handed both to the
        // effect and to the media content.
        val showText = remember { mutableStateOf(false) }
        val thisTextColor = remember { mutableFloatStateOf(0.0f) }

        val isPageSelected = page == pagerState.currentPage
        // Keying on isPageSelected cancels and restarts the effect each time this page gains or
        // loses selection.
        LaunchedEffect(
            key1 = isPageSelected,
            block = curationPageEffect(
                isPageSelected = isPageSelected,
                thisTextColor = thisTextColor,
                showText = showText
            )
        )

        // page must be a valid index into the list; with three entries, page 3 throws
        // IndexOutOfBoundsException.
        val mediaLoaderResult = imgPersistentList.value[page].lottieFirst
        with(thisColumn) {
            // Reading scale.value here makes the page recompose on each animation frame of the
            // shared Animatable.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .scale(scale = scale.value)
                    // The current page is drawn above its neighbours
                    .zIndex(
                        if (isPageSelected) 1.0f else 0.0f
                    )
                    .align(
                        Alignment.CenterHorizontally
                    )
            ) {
                Spacer(modifier = Modifier.height(topPadding.dp))
                Column(
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(alignment = Alignment.CenterHorizontally)
                ) {
                    // Neighbouring pages are shown only while isSelected is true; otherwise they
                    // fade out and only the current page stays visible.
                    AnimatedVisibility(
                        visible = isSelected.value || isPageSelected,
                        modifier = Modifier.wrapContentWidth(),
                        exit = fadeOut(),
                        content = curationLottieContent(
                            viewWidth = viewWidth,
                            pagerState = pagerState,
                            page = page,
                            mediaLoaderResult = mediaLoaderResult,
                            showText = showText
                        )
                    )
                }
            }
        }
    }

}
