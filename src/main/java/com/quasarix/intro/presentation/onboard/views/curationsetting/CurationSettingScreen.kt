/*
 * Renders an onboarding screen where the user picks a home curation option from a horizontal
 * pager. Each page comes from cratListData, and the pager first scrolls to the entry whose cratDvC
 * matches the incoming crat. When a page becomes current, CurationPage reports it back through
 * onPageSelected. That sets pageValue and enables the bottom button, which sends the chosen
 * cratDvC to onEvent. pageValue also drives the fading welcome image and its description text,
 * while a gradient, a white fill and dot indicators are layered over the pager inside one Box.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.svg.SvgDecoder
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.domain.intro.model.SearchCratData
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData
import com.quasarix.util.compose.component.Basic56Button
import com.quasarix.util.compose.component.HeaderEventType
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.util.compose.theme.Color_00EEEEEE
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.Color_FFFFFF
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.STLcnt
import unnamed.UrlConfig

@Composable
fun CurationSettingScreen(
    crat: SearchCratData,
    cratListData: PersistentList<CurationSettingInfoData>,
    snackbarData: QuasarixSnackbarData = QuasarixSnackbarData(),
    onBack: () -> Unit,
    onEvent: (String) -> Unit
) {
    WindowInsets.safeDrawing.asPaddingValues()
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp
    val screenHeight = configuration.screenHeightDp
    // On wide screens the page is 39% of the width, so 600dp gives (600 * 0.39).toInt() = 234;
    // otherwise it is three quarters of the width, so 360dp gives 360 - 90 = 270.
    val viewWidth = if (screenWidth>545) {
        (screenWidth * 0.39).toInt()
    } else {
        screenWidth - if (screenWidth > 400) screenWidth / 4 else screenWidth / 4
    }
    // The horizontal content padding centres a page and lets its neighbours peek in; for 600dp it
    // is 234 / 2 + 40 = 157dp, and narrower screens use a fixed 50 or 45dp.
    val padding = if (screenWidth>545) {
        viewWidth/2 + (40)
    } else {
        if(screenWidth>400){
            50
        } else {
            45
        }
    }
    // These are Double dp values derived from height and page width; for an 800dp by 360dp screen,
    // topPadding is about 129.03, topPaddingImg about 49.03, and gradientY is 49.03 + 270 * 1.75,
    // about 521.53.
    val topPadding = screenHeight/6.2
    val topPaddingImg = topPadding - 80
    val gradientY = topPaddingImg + viewWidth*1.75
    val gradationHeight = 110
    // Logs the derived sizes once per change of these keys, not on every recomposition.
    LaunchedEffect(configuration, screenWidth, padding) {
        Logger.debug(CurationSettingActivity.TAG, "screenWidth : $screenWidth")
        Logger.debug(CurationSettingActivity.TAG, "screenHeight : $screenHeight")
        Logger.debug(CurationSettingActivity.TAG, "viewWidth : $viewWidth")
        Logger.debug(CurationSettingActivity.TAG, "padding : $padding")
        Logger.debug(CurationSettingActivity.TAG, "topPadding : $topPadding")
        Logger.debug(CurationSettingActivity.TAG, "topPaddingImg : $topPaddingImg")
        Logger.debug(CurationSettingActivity.TAG, "gradientY : $gradientY")
    }
    // This loop runs on every recomposition and keeps the last matching index; if no entry
    // matches, settingIndex stays 0.
    var settingIndex by remember { mutableIntStateOf(0) }
    cratListData.forEachIndexed { index, info ->
        if(info.cratDvC==crat.cratDvC){
            settingIndex = index
        }
    }
    // -1 means no page has been reported yet; the effect below ignores it because it is outside
    // cratListData.indices.
    var pageValue by remember { mutableIntStateOf(-1) }
    //전체 페이지 카운트
    val pagerState: PagerState = rememberPagerState(
        pageCount = { cratListData.size }
    )
    var homeImage by remember {
        mutableStateOf(STLcnt.STLcol(-1174720822, 933109704, byteArrayOf(), -1427972047, false))
    }
    //탑이미지 알파
    var topImageAlpha by remember { mutableStateOf(0f) }
    // The fade duration is part of state so the effect below can drop the image to alpha 0
    // instantly with a zero duration, then fade it in over 1000ms.
    var topImgDuration by remember { mutableStateOf(1000) }
    val animatedAlpha: Float by animateFloatAsState(
        targetValue = topImageAlpha,
        animationSpec = tween(durationMillis = topImgDuration)
    )
    var enableBtn by remember { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    var isVisible by remember { mutableStateOf(true) }
    // The scroll is launched in the remembered scope rather than the effect's own, so a restart of
    // this effect does not cancel a scroll that is still running.
    LaunchedEffect(settingIndex) {
        coroutineScope.launch {
            pagerState.animateScrollToPage(settingIndex)
        }
    }
    // For each newly selected page, the image is removed from composition, its URL is replaced,
    // and after 200ms it returns at alpha 0 and fades to 1; the image URL is the configured image
    // base URL joined with the page's welcome value.
    LaunchedEffect(pageValue) {
        if (pageValue in cratListData.indices) {
            topImageAlpha = 0f
            topImgDuration = 0
            isVisible = false
            homeImage = UrlConfig.Holder.urlProvider.getImageUrl() + cratListData[pageValue].welcome
            delay(200L)
            isVisible = true
            topImageAlpha = 1f
            topImgDuration = 1000
        }
    }
    // With an empty list nothing at all is drawn, and that also keeps the pager and indexing below
    // from running on no pages.
    if(cratListData.isNotEmpty()){
        QuasarixScaffold(
            modifier = Modifier.fillMaxSize(),
            snackbarData = snackbarData,
            useHeader = true,
            screenInfo = QuasarixScreenInfo.SETTING_MAIN_HOMECURATIONSETTING,
            onHeaderEvent = { type ->
                if (type == HeaderEventType.BACK) {
                    onBack()
                }
            },
            useBottomContent = true,
            bottomBar = {
                Basic56Button(
                    modifier = Modifier
                        .padding(horizontal = 20.dp, vertical = 15.dp)
                        .fillMaxWidth(),
                    text = stringResource(id = R.string.curation_home_btn),
                    enabled = enableBtn,
                    onClick = {
                        onEvent(cratListData[pageValue].cratDvC)
                    }
                )
            }
        ) {
            // Children are stacked in declaration order: the pager first, then the image, gradient
            // and indicators drawn over it.
            Box(modifier = Modifier.fillMaxSize()) {
                Column(modifier = Modifier.fillMaxSize()) {
                    HorizontalPager(
                        state = pagerState,
                        modifier = Modifier.weight(1f),
                        contentPadding = PaddingValues(horizontal = padding.dp),
                        pageSpacing = 0.dp
                    ) { page ->
                        CurationPage(
                            pagerState = pagerState,
                            page = page,
                            topPadding = topPadding,
                            viewWidth = viewWidth,
                            onPageSelected = { index ->
                                pageValue = index
                                enableBtn = true
                            }
                        )
                    }
                }
                // Page 0 and page 1 have their own text, and every other value falls to the third
                // string, including -1 before any page is selected.
                var pageTxt = when(pageValue) {
                    0 -> stringResource(id = R.string.desc_curation1)
                    1 -> stringResource(id = R.string.desc_curation2)
                    else -> stringResource(id = R.string.desc_curation3)
                }
                Column(modifier = Modifier.fillMaxWidth()) {
                    Spacer(modifier = Modifier.height(topPaddingImg.dp))
                    // Taking AsyncImage out of composition while isVisible is false makes it start
                    // over with a new request for the new homeImage.
                    if (isVisible) {
                        val context = LocalContext.current
                        AsyncImage(
                            model = ImageRequest.Builder(context)
                                .data(homeImage)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = pageTxt,
                            modifier = Modifier
                                .height(76.dp)
                                .align(Alignment.CenterHorizontally)
                                .graphicsLayer { alpha = animatedAlpha },
                            error = painterResource(id = R.drawable.welcome_life)
                        )
                    }
                }
                Column(modifier = Modifier.fillMaxHeight()) {
                    // The gradient starts at gradientY dp from the top, so it lines up with the
                    // computed lower edge of the page area.
                    Spacer(modifier = Modifier.height(gradientY.dp))
                    Box(
                        modifier = Modifier
                            .height(gradationHeight.dp)
                            .fillMaxWidth()
                            .background(
                                brush = Brush.verticalGradient(
                                    colors = listOf(
                                        Color_00EEEEEE,
                                        Color_FFFFFF
                                    ),
                                    startY = 0f,
                                    endY = 90f
                                )
                            )
                    )
                    // As the only weighted child, this white box fills all height left under the
                    // gradient.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(2f)
                            .background(Color_FFFFFF)
                    )
                }
                // The indicator row is aligned to the bottom of the Box, over the white fill.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                        .background(Color_FFFFFF)
                        .padding(bottom = 10.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .height(20.dp)
                            .align(Alignment.CenterHorizontally),
                        horizontalArrangement = Arrangement.spacedBy(4.dp)
                    ) {
                        // There is one dot per page; the current page is drawn 16dp wide and dark,
                        // and the others are 6dp wide and grey.
                        repeat(pagerState.pageCount) { index ->
                            val color = if (pagerState.currentPage == index) Color_0B0D0F else Color_9095A1
                            val width = if (pagerState.currentPage == index) 16.dp else 6.dp
                            Box(
                                modifier = Modifier
                                    .width(width)
                                    .height(6.dp)
                                    .background(
                                        color = color,
                                        shape = RoundedCornerShape(3.dp)
                                    )
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Reports its page through onPageSelected whenever it becomes the pager's current page, and
 * otherwise only takes up viewWidth by topPadding of space. The effect sits inside the condition,
 * so it leaves composition when the page stops being current. Returning to that page runs it
 * again, and pageValue is updated on every swipe.
 */
@Composable
private fun CurationPage(
    pagerState: PagerState,
    page: Int,
    topPadding: Double,
    viewWidth: Int,
    onPageSelected: (Int) -> Unit
) {
    // Reports the page as selected once it becomes the pager's current page
    if (pagerState.currentPage == page) {
        LaunchedEffect(page) {
            onPageSelected(page)
        }
    }
    // The page draws nothing visible; it only sizes the pager's slot.
    Column(modifier = Modifier.width(viewWidth.dp)) {
        Spacer(modifier = Modifier.height(topPadding.dp))
    }
}

/**
 * Previews the screen with one curation entry and default snackbar data.
 */
@Preview
@Composable
private fun CurationHomeScreenPreview() {
    CurationSettingScreen(
        crat = SearchCratData(
            STLcnt.STLcor(1360101631, -1048889624, 34584008, 1609373395, byteArrayOf(), false),
            STLcnt.STLcop(-1234364086, -1326933493, byteArrayOf(), 347189954, -160389237, false)
        ),
        cratListData = persistentListOf<CurationSettingInfoData>(
            CurationSettingInfoData(
                STLcnt.STLcoj(byteArrayOf(), 1882311034, -1855478168, -366579786, false),
                STLcnt.STLcog(byteArrayOf(), 338936295, -315956679, false),
                STLcnt.STLcol(-1174720822, 933109704, byteArrayOf(), -1427972047, false),
                STLcnt.STLcol(-1174720822, 933109704, byteArrayOf(), -1427972047, false),
                STLcnt.STLcol(-254108306, -1667514236, byteArrayOf(), 1448967397, false),
                STLcnt.STLcoi(-305981425, 1929297945, byteArrayOf(), false),
                STLcnt.STLcoj(byteArrayOf(), -1230491918, 1020510771, 1596227828, false)
            ),
        ),
        onBack = {},
        onEvent = {}
    )
}
