/*
 * Draws one page of a horizontal pager as a card holding a Lottie animation loaded from a remote
 * URL, and writes the pager's current page and a button-enabled flag back to state owned by the
 * caller. A LaunchedEffect keyed on whether this page is current drives the animation's playing
 * flag, so only the current page plays. During swipes, a graphics layer pushes each card down
 * according to its distance from the current page. The caller's ColumnScope is passed in so the
 * outer column can be centred horizontally inside it.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.lerp
import androidx.compose.ui.util.lerp
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData
import com.quasarix.util.compose.theme.color_00FFFFFF
import kotlinx.collections.immutable.PersistentList
import kotlin.math.absoluteValue
import unnamed.UrlConfig

@Composable
internal fun PagerScope.CurationSettingPageItem(
    page: Int,
    pagerState: PagerState,
    cratListData: PersistentList<CurationSettingInfoData>,
    crat: SearchCratData,
    thisColumn: ColumnScope,
    pageValueDelegate: MutableIntState,
    enableBtnDelegate: MutableState<Boolean>,
    topPadding: Double,
    viewWidth: Int
) {

    // Every page item writes these shared delegates on each recomposition; all of them read the
    // same currentPage, so the values they write agree.
    pageValueDelegate.intValue = pagerState.currentPage
    // The button is enabled only when the current page's cratDvC differs from crat's. cratListData
    // must have an entry at currentPage, or the lookup throws.
    enableBtnDelegate.value = cratListData[pageValueDelegate.intValue].cratDvC != crat.cratDvC
    var _isFirstTime by remember { mutableStateOf(false) }

    var _alpha = remember { mutableFloatStateOf(0f) }


    // Compared with the pager's settled current page, so the flag only changes once a swipe passes
    // the halfway point.
    val pageItemSelected = page == pagerState.currentPage

    // Used as the zIndex below, so the current page (1) draws above its neighbours (0) where the
    // cards overlap.
    val alphaAmount = if (pageItemSelected) 1.0f else 0.0f

    var _visibleValue = remember { mutableStateOf(true) }
    val _visibleFirstlottieValue = remember { mutableStateOf(false) }

    // The URL is the configured image base URL joined directly to this page's lottieFirst path,
    // with no separator added.
    val compositionFirst by rememberLottieComposition(
        LottieCompositionSpec.Url(
            UrlConfig.Holder.urlProvider.getImageUrl() + cratListData[page].lottieFirst
        )
    )

    // Restarts whenever this page gains or loses the current slot, so playback starts on arrival
    // and stops when the user swipes away.
    LaunchedEffect(pageItemSelected) {
        _alpha.floatValue = if (pageItemSelected) 1f else 0f
        _isFirstTime = pageItemSelected
    }

    val _firstprogress by animateLottieCompositionAsState(compositionFirst)

    // Once the first animation has played through, switch the visibility flags
    if (_firstprogress == 1f) {
        _visibleValue.value = false
        _visibleFirstlottieValue.value = true
    }

    Column(
        modifier = with(thisColumn) {
        Modifier
            .fillMaxWidth()
            .zIndex(alphaAmount)
            // 정렬 수단 Column Scope 에서만 정렬 수단 지원
            .align(Alignment.CenterHorizontally)
        },
        verticalArrangement  = Arrangement.Top,
        horizontalAlignment  = Alignment.Start
    ) {

        // topPadding arrives as a Double and is read as dp.
        Spacer(modifier = Modifier.height(topPadding.dp))

        Column(
            modifier = Modifier.wrapContentWidth().align(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment  = Alignment.Start) {
            // Width comes from the caller's viewWidth in dp, so every page's card is the same
            // size.
            Card(
                modifier = Modifier
                    .width(viewWidth.dp)
                    .align(Alignment.CenterHorizontally)
                    // Scale and shift the card by its distance from the current page
                    .graphicsLayer {
                        // Distance in pages from the settled page plus the swipe fraction. For
                        // example, with currentPage 2, page 3 and fraction 0.4, this gives
                        // |(2−3)+0.4| = 0.6.
                        val pageOffset = ((pagerState.currentPage - page) + pagerState
                            .currentPageOffsetFraction).absoluteValue
                        lerp(
                            start = 1f,
                            stop = 1f,
                            fraction = 1f - pageOffset.coerceIn(0f, 1f)
                        ).also { scale ->
                            scaleX = scale
                            scaleY = scale
                        }
                        // Clamped to at most one page of distance, so the card moves down by up to
                        // 30dp. With an offset of 0.6, it moves down lerp(0, 30, 0.6) = 18dp.
                        translationY = lerp(
                            start = 0.dp,
                            stop = 30.dp,
                            fraction = pageOffset.coerceIn(0f, 1f)
                        ).toPx()
                    },
                shape = RoundedCornerShape(16.dp),
                colors = CardDefaults.cardColors(
                    containerColor = color_00FFFFFF
                ),

                elevation = CardDefaults.cardElevation(
                    defaultElevation = 0.dp,
                ),

                ) {
                // Playback follows _isFirstTime, so the animation advances only while this page is
                // the pager's current page.
                LottieAnimation(
                    composition = compositionFirst,
                    isPlaying = _isFirstTime
                )
            }
        }

    }

}
