/*
 * Shows a horizontal pager with one page per entry of cratListData, drawing that page's Lottie
 * animation from CurationInfoImageData.lottieCompositionList, with a welcome image above, gradient
 * overlays, a page indicator and the current entry's title at the bottom. Every size is worked out
 * from the screen's width and height in dp. The pager's current page is copied into pageValue,
 * which drives the welcome image reload with its fade, the indicator text and the title. Tapping
 * the title locks the pager, pauses the animations, shrinks the pages to zero, shows the choice
 * image instead of the welcome image and passes the entry's cratDvcNm to onEvent. Nothing is drawn
 * when the list is empty.
 */
package com.quasarix.intro.presentation.onboard.views.curationhome

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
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
import androidx.compose.foundation.text.BasicText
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
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade
import coil3.svg.SvgDecoder
import com.airbnb.lottie.compose.LottieAnimation
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.presentation.R
import com.quasarix.intro.presentation.onboard.model.CratLottieData
import com.quasarix.intro.presentation.onboard.model.CurationInfoImageData
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_00EEEEEE
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.Color_FFFFFF
import kotlinx.collections.immutable.PersistentList
import kotlinx.collections.immutable.toPersistentList
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.UrlConfig
import unnamed.LogUtil
import unnamed.STLcnt

/**
 * onEvent gets the cratDvcNm of the entry whose title was tapped. Each entry must provide welcome,
 * choice, title and cratDvcNm, because the screen reads them through cratListData[pageValue].
 */
@Composable
fun CurationHomeScreen(
    cratListData: List<CurationSettingInfoData>,
    onEvent: (String) -> Unit,
) {
    //네비게이션 바 영역의 높이 값 확인

    val windowInsets = WindowInsets.safeDrawing.asPaddingValues()
    // The top and bottom safe-drawing insets are only written to the log below and play no part in
    // the layout.
    val statusBarHeight = windowInsets.calculateTopPadding()
    val navigationBarHeight = windowInsets.calculateBottomPadding()

    // screenWidthDp and screenHeightDp are whole dp numbers, so the sizes below are plain Int or
    // Double values that get .dp only when they are used.
    val screenInfo = LocalConfiguration.current
    val screenWidth = screenInfo.screenWidthDp
    val screenHeight = screenInfo.screenHeightDp

    // 이미지 크기 축소를 위한 divisor
    val divisor = if(screenWidth > 400){
        4
    }else{
        // Up to 400 dp wide, divisor is 5 when the Int result of STLcnt.STLcon(...) is above 5,
        // and 4 otherwise.
        if(STLcnt.STLcon(byteArrayOf(), 990273015, -1818353896, 1113198647, 384784405, false).toInt() > 5) 5 else 4
    }

    // Above 545 dp the page is 39% of the width, so 600 gives 234. Otherwise the width loses
    // width/divisor in integer division, so 360 with divisor 4 gives 270 and with 5 gives 288.
    val viewWidth = if(screenWidth > 545){
        (screenWidth * 0.39).toInt()
    }else{
        screenWidth - (screenWidth / divisor)
    }

    // This is the pager's horizontal content padding, and it sets how far the pages beside the
    // current one show. Above 545 dp it is half the page width plus 40, so 600 gives 117 + 40 =
    // 157. Otherwise it is 50 above 400 dp and 45 at or below.
    val padding =  if(screenWidth > 545){
                viewWidth / 2 + 40
    }else if(screenWidth > 400){
        50
    }else{
        45
    }

    // These are Doubles. A height of 800 gives topPadding ≈ 145.45 and topPaddingImg ≈ 65.45, and
    // with viewWidth 270 gradientY ≈ 65.45 + 494.1 = 559.55, which is where the white fade starts.
    val topPadding = screenHeight / 5.5
    val topPaddingImg = topPadding - 80
    val gradientY = topPaddingImg+(viewWidth*1.83)
    val gradationHeight = 120

    // The keys make the values log again when the configuration, the width or the padding changes.
    LaunchedEffect(screenInfo, screenWidth, padding) {
        LogUtil.log(CurationHomeActivity.TAG, "statusBarHeight : $statusBarHeight")
        LogUtil.log(CurationHomeActivity.TAG, "navigationBarHeight : $navigationBarHeight")
        LogUtil.log(CurationHomeActivity.TAG, "screenWidth : $screenWidth")
        LogUtil.log(CurationHomeActivity.TAG, "screenHeight : $screenHeight")
        LogUtil.log(CurationHomeActivity.TAG, "viewWidth : $viewWidth")
        LogUtil.log(CurationHomeActivity.TAG, "padding : $padding")
        LogUtil.log(CurationHomeActivity.TAG, "topPadding : $topPadding")
        LogUtil.log(CurationHomeActivity.TAG, "topPaddingImg : $topPaddingImg")
        LogUtil.log(CurationHomeActivity.TAG, "gradientY : $gradientY")
    }

    //로띠 애니메이션 구현
    var imgPersistentList : PersistentList<CratLottieData> by remember{
        // The list is indexed by page number. A page beyond its size shows no animation because of
        // getOrNull.
        mutableStateOf(
            CurationInfoImageData.lottieCompositionList.toPersistentList())
    }

    // CurationHomeScreen의 현재 위치를 관리
    var pageValue by remember {
        // Starts at 0 and follows pagerState.currentPage. It is the only index used into
        // cratListData for images, text and accessibility.
        mutableIntStateOf(
            0
        )
    }

    // The page count is read lazily from cratListData.size.
    val pagerState: PagerState = rememberPagerState(
        pageCount = {
            cratListData.size },
    )


    val focusRequester = remember { FocusRequester() } // 페이지 진입시 포커스를 요청하여 TalkBack 포커스를 페이지 인디케이터에 위치시키기 위함

    // Both start from the same STLcnt.STLcoh(...) value. welcomeImage is replaced by the page
    // effect below, and choiceImage is set again each time the outer Box composes.
    var welcomeImage by remember { mutableStateOf(STLcnt.STLcoh(-33038035, ByteArray(0), -1525661984, false)) } // 환영 이미지 URL
    var choiceImage by remember { mutableStateOf(STLcnt.STLcoh(-33038035, ByteArray(0), -1525661984, false)) } // 선택 이미지 URL


    val coroutineScope = rememberCoroutineScope()
    // Starts at 1 and is animated to 0 when the title is tapped, shrinking every page through
    // graphicsLayer.
    val scale = remember{ Animatable(1F) }
    var topImageAlpha by remember { mutableStateOf(0f) } // 타겟 투명도
    var topImgDuration by remember { mutableStateOf(1000) } // 초기 애니메이션 지속시간
    // 상단이미지 fadein, fadeout 처리를 위한 변수.
    val animatedAlpha by animateFloatAsState(
        targetValue = topImageAlpha,
        animationSpec = tween(durationMillis = topImgDuration),
    )
    // True while the user is browsing. The title tap sets it to false, and nothing in this file
    // sets it back to true.
    var isSelected by remember {
        mutableStateOf(true)
    }

    // Setting it to false removes the AsyncImage for the 200 ms pause, so a new one is built with
    // the updated welcomeImage.
    var isVisible by remember { mutableStateOf(true) } // 환영 이미지 노출 여부

    // 페이지 변경 시 환영 이미지를 숨겼다가 새 이미지로 다시 노출
    LaunchedEffect(pageValue) {
        // The effect restarts on each change of pageValue. If the page changes again within 200
        // ms, the pending run is cancelled and a new one starts from the top.
        if(cratListData.isNotEmpty()) {
            // With a duration of 0, animateFloatAsState jumps straight to alpha 0. After the
            // delay, alpha 1 with a duration of 1000 gives a one-second fade-in.
            topImageAlpha = 0f
            topImgDuration = 0
            isVisible = false
            // The URL is the base from urlProvider.getImageUrl() followed by the entry's welcome
            // path.
            welcomeImage = UrlConfig.Holder.urlProvider.getImageUrl() + cratListData[pageValue].welcome
            delay(200L)
            isVisible = true
            topImageAlpha = 1f
            topImgDuration = 1000
        }
    }
    // The whole UI is built only when the list has entries, because every later
    // cratListData[pageValue] read would fail on an empty list.
    if(cratListData.isNotEmpty()){
    QuasarixScaffold(
        screenInfo = QuasarixScreenInfo.SIGNUP_COMPLETE_CURATION_SETTING,
        modifier = Modifier.fillMaxSize()
    ) {
        Box(
            modifier = Modifier.fillMaxSize()
        ) {
            Column(
                modifier = Modifier.fillMaxSize()
            ) {
                // The weight gives the pager the Column's remaining height. Its semantics are
                // cleared so that TalkBack reads the indicator column instead. Swiping works only
                // while isSelected is true.
                HorizontalPager(
                    state = pagerState,
                    modifier = Modifier
                        .weight(1f)
                        .clearAndSetSemantics{

                        },
                    contentPadding = PaddingValues(horizontal = padding.dp),
                    pageSpacing = 0.dp,
                    userScrollEnabled = isSelected
                ) { page ->
                    // 현재 페이지 위치 갱신
                    LaunchedEffect(pagerState.currentPage) {
                        // Every composed page starts this effect with the same key, so all of them
                        // write the same settled page number.
                        pageValue = pagerState.currentPage
                    }
                    // Each page is viewWidth wide and pushed down by topPadding. scale is read
                    // inside the layer block, so the shrink animation updates the layer, and the
                    // Lottie plays only while isSelected is true.
                    Box(
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = topPadding.dp)
                            .width(viewWidth.dp)
                            .graphicsLayer {
                                scaleX = scale.value
                                scaleY = scale.value
                            },
                    ) {
                        // LottieAnimation
                        imgPersistentList.getOrNull(page)?.let { lottieData ->
                            LottieAnimation(
                                composition = lottieData.lottieFirst.value,
                                isPlaying = isSelected,
                            )
                        }
                    }
                }
            }

            // 현재 페이지의 선택 이미지 URL 갱신
            choiceImage = UrlConfig.Holder.urlProvider.getImageUrl() + cratListData[pageValue].choice

            // While browsing, the welcome image sits topPaddingImg below the top. After the tap,
            // topImage shows the choice image for the page at pageValue instead.
            if (isSelected) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .semantics { }
                ) {
                    Spacer(
                        modifier = Modifier.height(topPaddingImg.dp)
                    )
                    if (isVisible) {
                        // Coil decodes the SVG with SvgDecoder. If loading fails, the welcome_life
                        // drawable is shown, and the alpha follows animatedAlpha.
                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(welcomeImage)
                                .decoderFactory(SvgDecoder.Factory())
                                .build(),
                            contentDescription = null,
                            modifier = Modifier
                                .height(76.dp)
                                .align(Alignment.CenterHorizontally)
                                .graphicsLayer { alpha = animatedAlpha },
                            error = painterResource(R.drawable.welcome_life),
                        )
                    }
                }
            } else {
                topImage(choiceImage)
            }

            // Drawn over the pager: a spacer of gradientY, then a 120 dp band whose brush goes
            // from transparent to white over 90 px and stays white after that, then a white Box
            // that the weight stretches over the remaining height.
            Column(
                modifier = Modifier.fillMaxHeight()
            ) {
                Spacer(modifier = Modifier.height(gradientY.dp))
                Box(
                    modifier = Modifier
                        .height(gradationHeight.dp)
                        .fillMaxWidth()
                        .background(
                            brush = Brush.verticalGradient(
                                colors = listOf(Color_00EEEEEE, Color_FFFFFF),
                                startY = 0f,
                                endY = 90f,
                            )
                        )
                )
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(2f)
                        .background(Color_FFFFFF)
                )
            }

            // Keyed on Unit, so focus is requested once, when this Box first composes, and lands
            // on the indicator column.
            LaunchedEffect(Unit) {
                focusRequester.requestFocus()
            }

            // The indicator text gets the page count and the page number counting from one, so
            // index 2 of 5 is formatted with (5, 3).
            val pagerDescription = stringResource(R.string.curation_pager_description, cratListData.size)
            val pagerIndicateDescription = stringResource(
                R.string.curation_pager_indicate_description,
                cratListData.size,
                pageValue + 1
            )

            // The indicator column sits at the bottom with 108 dp of bottom padding. Its semantics
            // are replaced by one description: pagerDescription, then cratDvcNm, a comma, the
            // title, a line break and the indicator text.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(Color_FFFFFF)
                    .padding(bottom = 108.dp)
                    .focusRequester(focusRequester)
                    .clearAndSetSemantics { // TalkBack Focus 및 접근성 설명 변경
                        contentDescription = pagerDescription + cratListData[pageValue].cratDvcNm + "," +
                            cratListData[pageValue].title + "\n" + pagerIndicateDescription
                    }
            ) {
                Row(
                    modifier = Modifier
                        .height(20.dp)
                        .align(Alignment.CenterHorizontally),
                    horizontalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // One pill per page. The current page is 16 dp wide and dark, the others are 6
                    // dp and grey, and 3 dp corners on a 6 dp height round both ends.
                    repeat(pagerState.pageCount) { index ->
                        val color = if (pagerState.currentPage == index) Color_0B0D0F else Color_9095A1
                        Box(
                            modifier = Modifier
                                .width((if (pagerState.currentPage == index) 16 else 6).dp)
                                .height(6.dp)
                                .background(color, RoundedCornerShape(3.dp))
                        )
                    }
                }
            }

            // This 90 dp gradient strip is drawn after the indicator, so in the Box it is painted
            // on top of the indicator where they overlap. It holds the title.
            Column(
                modifier = Modifier
                    .height(90.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(Color_00EEEEEE, Color_FFFFFF),
                            startY = 0f,
                            endY = 90f,
                        )
                    )
                    .align(Alignment.BottomCenter)
            ) {
                Spacer(modifier = Modifier.height(12.dp))
                // The title fades out once isSelected turns false.
                AnimatedVisibility(
                    visible = isSelected,
                    modifier = Modifier.align(Alignment.CenterHorizontally),
                    exit = fadeOut(),
                ) {
                    BasicText(
                        text = cratListData[pageValue].title,
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .clickable {
                                // The order matters. Turning off isSelected first locks paging,
                                // pauses the Lottie and swaps in the choice image. The scale
                                // animation then runs in the composition's scope, and onEvent is
                                // called right away without waiting for it to finish.
                                isSelected = false
                                coroutineScope.launch {
                                    scale.animateTo(targetValue = 0f)
                                }
                                onEvent(cratListData[pageValue].cratDvcNm)
                            },
                    )
                }
                Spacer(modifier = Modifier.height(30.dp))
            }
        }
    }

    }
}

/**
 * Previews one entry whose seven constructor values come from STLcnt calls, with a no-op onEvent.
 */
@Preview
@Composable
private fun CurationHomeScreenPreview() {
    CurationHomeScreen(
        cratListData = listOf(
            CurationSettingInfoData(
                STLcnt.STLcoj(byteArrayOf(), 1256253002, -816363481, -636876611, false),
                STLcnt.STLcog(byteArrayOf(), 1274095386, -1596053186, false),
                STLcnt.STLcoh(-33038035, ByteArray(0), -1525661984, false),
                STLcnt.STLcoh(-33038035, ByteArray(0), -1525661984, false),
                STLcnt.STLcok(2107755570, byteArrayOf(), 149653186, 85799201, false),
                STLcnt.STLcoh(-760771479, byteArrayOf(), 1873608094, false),
                STLcnt.STLcop(-336631252, 1952444969, byteArrayOf(),-1880242302, 1413217707, false),
            ))
    ) { }
}

/**
 * Shows the image at imageUrl 80 dp from the top, 60 dp high and centred, decoded as SVG. The
 * second crossfade call sets a 1000 ms crossfade, and welcome_life is shown if loading fails.
 */
@Composable
fun topImage(
    imageUrl: String,
) {
    return Column(
        modifier = Modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(80.dp))
        AsyncImage(
            modifier = Modifier
                .height(60.dp)
                .align(Alignment.CenterHorizontally),
            contentDescription = null,
            model = ImageRequest.Builder(LocalContext.current)
                .data(imageUrl) // 다운로드할 이미지 URL
                .decoderFactory(SvgDecoder.Factory())
                .crossfade(true)
                .crossfade(1000)
                .build(),
            error = painterResource(R.drawable.welcome_life),
        )
    }
}
