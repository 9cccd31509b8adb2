/*
 * Shows the app-exit popup: a pager of banners above cancel and exit buttons. A LaunchedEffect
 * keyed on the current page waits 3 seconds and then moves to the next page, wrapping to the first
 * after the last. Any page change, automatic or by swipe, restarts that wait. Tapping a banner or
 * its optional button passes the banner's url and affiliate code to onContentClick.
 */
package com.quasarix.main.presentation.views.dialog

import androidx.compose.animation.core.tween
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.quasarix.common.domain.model.popup.AppShutdownBannerData
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.DialogButton
import com.quasarix.util.compose.component.PopupCard
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.getQuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.delay

/**
 * 앱 종료 팝업: 배너를 차례로 넘겨 보여주고, 취소(팝업 닫기)와 앱 종료 버튼을 둔다.
 * [onContentClick] gets the banner's url and its affiliate code.
 */
@OptIn(ExperimentalFoundationApi::class)
@Composable
fun AppShutdownScreen(
    bannerList: List<AppShutdownBannerData>,
    onCancellationClick: () -> Unit,
    onCloseClick: () -> Unit,
    onContentClick: (String, String) -> Unit,
) {
    // The page count is read from bannerList.size, so an empty list gives a pager with no pages.
    val pagerState = rememberPagerState(pageCount = { bannerList.size })

    // A change of currentPage cancels any pending wait and starts a new one. With one banner or
    // none, nothing scrolls on its own.
    LaunchedEffect(pagerState.currentPage) {
        if (bannerList.size > 1) {
            delay(3000)
            AppShutdownAutoScroll(pagerState, bannerList)
        }
    }

    PopupCard {
        // page always lies in 0 until bannerList.size because the page count comes from the same
        // list.
        HorizontalPager(state = pagerState, modifier = Modifier.fillMaxWidth()) { page ->
            AppShutdownBannerPageContent(bannerList, page, onContentClick)
        }
        HeightSpacer(height = 20)
        // Both buttons have weight 1f, so they split the row width equally around the 8dp spacer.
        Row(modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth()) {
            // Cancel only calls onCancellationClick. Closing the popup is left to the caller.
            DialogButton(
                modifier = Modifier.weight(1f),
                text = stringResource(com.quasarix.util.compose.R.string.common_cancel),
                type = ButtonType.SECONDARY,
                onClick = onCancellationClick
            )
            Spacer(modifier = Modifier.width(8.dp))
            // The exit button is PRIMARY and calls onCloseClick.
            DialogButton(
                modifier = Modifier.weight(1f),
                text = stringResource(com.quasarix.base.R.string.common_btn_finish_app),
                type = ButtonType.PRIMARY,
                onClick = onCloseClick
            )
        }
        HeightSpacer(height = 20)
    }
}

/**
 * 다음 배너 페이지로 넘어가며, 마지막 페이지 다음에는 첫 페이지로 돌아간다.
 */
@OptIn(ExperimentalFoundationApi::class)
private suspend fun AppShutdownAutoScroll(
    pagerState: PagerState,
    banners: List<AppShutdownBannerData>,
) {
    // The caller invokes this only when there are more than one banner, so the modulus is never
    // zero. With 3 banners on page 2, (2 + 1) % 3 = 0, which returns to the first page.
    val target = (pagerState.currentPage + 1) % banners.size
    // The move animates over 1000ms, and the suspend call returns when the scroll ends.
    pagerState.animateScrollToPage(
        page = target,
        animationSpec = tween<Float>(durationMillis = 1000),
    )
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
private fun PagerScope.AppShutdownBannerPageContent(
    banners: List<AppShutdownBannerData>,
    page: Int,
    onLinkClick: (String, String) -> Unit,
) {
    // Draws the banner at the page index. The PagerScope receiver isn't used.
    BannerItemView(banners[page], onLinkClick)
}

/**
 * Builds one click lambda and gives it to both the whole column and the optional button, so either
 * tap sends url and affiliateCode.
 */
@Composable
private fun BannerItemView(banner: AppShutdownBannerData, onLinkClick: (String, String) -> Unit) {
    val onClick = { onLinkClick(banner.url, banner.affiliateCode) }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(remember { MutableInteractionSource() }) { onClick() },
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Coil loads the image from imgUrl at full width with its height scaled. The title serves
        // as its accessibility description.
        AsyncImage(
            model = banner.imgUrl,
            contentDescription = banner.title,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )
        HeightSpacer(height = 16)
        Text(
            modifier = Modifier.padding(horizontal = 20.dp),
            text = banner.title,
            color = Color_0B0D0F,
            textAlign = TextAlign.Center,
            style = getQuasarixTypography().style2024Bold
        )
        // The spacer sits inside the check, so a banner with empty buttonText leaves no gap below
        // its title.
        if (banner.buttonText.isNotEmpty()) {
            HeightSpacer(height = 16)
            DialogButton(
                modifier = Modifier.padding(horizontal = 20.dp).fillMaxWidth(),
                text = banner.buttonText,
                type = ButtonType.OUTLINED,
                onClick = onClick
            )
        }
    }
}
