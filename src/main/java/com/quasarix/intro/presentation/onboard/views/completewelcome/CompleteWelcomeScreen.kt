/*
 * Plays a one-shot intro animation and then reveals a name, a title area, a tappable button area
 * and an end image. The Lottie asset is picked once from the device's total RAM, and its progress
 * is watched through a snapshot flow. When progress reaches 1, four visibility flags switch on at
 * once and drive the AnimatedVisibility blocks; for juniors the same moment also fires onClick.
 * Sizes and offsets of the end image come from the screen's dp width and height ratio. Each
 * curation entry also gets a URL-based Lottie composition, which is stored in the shared
 * CurationInfoImageData list.
 */
package com.quasarix.intro.presentation.onboard.views.completewelcome

import android.app.Activity
import android.app.ActivityManager
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.setValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.presentation.onboard.model.CratLottieData
import com.quasarix.intro.presentation.onboard.model.CurationInfoImageData
import com.quasarix.intro.presentation.onboard.model.CurationSettingInfoData
import com.quasarix.util.android.isCutAnimation
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_00EEEEEE
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.HeightSpacer
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.LogUtil
import unnamed.STLcnt
import unnamed.UrlConfig

/**
 * Shows name as text once the intro ends. Builds one remote composition per entry of
 * curationInfoImageDataList. When isJunior is true, calls onClick automatically at the end of the
 * intro. Uses isSigupCompleteComposition only as the key that reruns the cut-animation check.
 */
@Composable
fun CompleteWelcomeScreen(
    name:String,
    curationInfoImageDataList:List<CurationSettingInfoData>,
    isJunior: Boolean = false,
    isSigupCompleteComposition: Boolean = false,
    onClick: () -> Unit
) {
    val density = LocalDensity.current

    val context = LocalContext.current

    val configuration = LocalConfiguration.current

    // Both values are in dp from the current configuration and feed the aspect ratio used for the
    // layout branches below.
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()

    // Has no remember keys, so the memory check runs once for this composable's lifetime. Example:
    // a device reporting 3 GiB gives 3.0, which is below 4.0, so the result is true.
    val isLowMemoryDevice = remember {
        val activityManager = context.getSystemService(STLcnt.STLcol(1056727026, 1434020553, byteArrayOf(), 212012194, false)) as ActivityManager
        val memoryInfo = ActivityManager.MemoryInfo()
        activityManager.getMemoryInfo(memoryInfo)
        // totalMem is reported in bytes
        val totalRamInGB = memoryInfo.totalMem.toDouble() / (1024 * 1024 * 1024)

        LogUtil.d(CompleteWelcomeActivity.TAG, "totalRamInGB : $totalRamInGB")

        totalRamInGB < 4.0
    }

    // The asset path depends on isLowMemoryDevice. The composition stays null until loading
    // finishes, and progress holds at 0 until then.
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset(
            if(isLowMemoryDevice) STLcnt.STLcoj(byteArrayOf(), 1880105143, 1349406875, 1778350030, false) else STLcnt.STLcoj(byteArrayOf(), 315401199, -969966562, 1387820773, false)
        )
    )

    // With iterations = 1, progress runs from 0 to 1 a single time and then rests at 1, which is
    // the value the collector below waits for.
    val welcomeLottieState = animateLottieCompositionAsState(composition, iterations = 1)

    val activity = LocalContext.current as? Activity

    // All four flags start false, and this code only ever sets them to true.
    var isNameVisible by remember { mutableStateOf(false) }
    var isTitleVisible by remember { mutableStateOf(false) }
    var isBtnVisible by remember { mutableStateOf(false) }
    var isEndImgVisible by remember { mutableStateOf(false) }

    // Example: 600x800 dp gives a rate of 1.33, which is normal and also wide because the width is
    // above 550. 548x800 is normal but not wide. 360x840 gives 2.33, which is isTenMax. Normal
    // mode needs a rate below 1.5 and isTenMax needs one above 2.3, so both can never hold
    // together.
    val rate = screenHeight/screenWidth
    val isNormalMode =  screenWidth > 545f && screenWidth < 650f && rate < 1.5
    val isWideNormalMode = isNormalMode && screenWidth > 550f
    val isTenMax =  rate > 2.3

    // Tall screens lift the end-image area 50dp off the bottom edge.
    val endImgBottomPadding = if(isTenMax) 50 else 0

    // This is the vertical offset of the end image box: 100dp for wide normal, 90dp for narrow
    // normal, and 30dp otherwise.
    val endImgY = if (isNormalMode) {
        if(isWideNormalMode) {
            100
        }else {
            90
        }
    }else {
        30
    }

    // Normal mode uses 341dp when wide and 300dp when narrow. Otherwise tall screens get 300dp and
    // all others get 341dp.
    val endImgWidth = if (isNormalMode) {
        if(isWideNormalMode) {
            341
        }else {
            300
        }
    }else {
        if(isTenMax) {
            300
        }else {
            341
        }
    }

    DisposableEffect(Unit) {
        onDispose {
        }
    }

    LaunchedEffect(Unit) {
        LogUtil.d(CompleteWelcomeActivity.TAG, "" + isLowMemoryDevice)
    }

    // Reruns whenever isSigupCompleteComposition changes. With cut animation on, the button
    // appears right away, while the other elements still wait for the intro to finish.
    LaunchedEffect(key1 = isSigupCompleteComposition) {
        if(context.isCutAnimation()) {
            isBtnVisible = true
        }
    }

    // Reruns the logging whenever the configuration or the width changes.
    LaunchedEffect(key1 = configuration, key2 = screenWidth, block = {
        LogUtil.d(CompleteWelcomeActivity.TAG, "screenWidth : $screenWidth")
        LogUtil.d(CompleteWelcomeActivity.TAG, "screenHeight : $screenHeight")
        LogUtil.d(CompleteWelcomeActivity.TAG, "rate : $rate")
        LogUtil.d(CompleteWelcomeActivity.TAG, "endImgY : $endImgY")
        LogUtil.d(CompleteWelcomeActivity.TAG, "endImgWidth : $endImgWidth")
        LogUtil.d(CompleteWelcomeActivity.TAG, "isNormalMode : $isNormalMode")
    })

    // The Unit key keeps one collector alive for this composable's lifetime. distinctUntilChanged
    // means 1f is handled once unless progress leaves 1 and returns, so a junior's onClick is not
    // repeated on every frame.
    LaunchedEffect(Unit) {
        snapshotFlow { welcomeLottieState.progress }
            .distinctUntilChanged()
            .collect {
                if (it == 1f) {
                    isEndImgVisible = true
                    isNameVisible = true
                    isTitleVisible = true
                    isBtnVisible = true
                    if (isJunior) {
                        onClick()
                    }
                }
            }
    }

    // The list is rebuilt on every recomposition. Each entry pairs cratDvC with a remembered
    // composition loaded from the image base URL joined to lottieFirst.
    val cratLottieDataList = ArrayList<CratLottieData>()
    if(curationInfoImageDataList.isNotEmpty()) {
        for (curationSettingInfoData in curationInfoImageDataList) {
            cratLottieDataList.add(
                CratLottieData(
                    curationSettingInfoData.cratDvC,
                    rememberLottieComposition(
                        LottieCompositionSpec.Url(UrlConfig.Holder.urlProvider.getImageUrl() + curationSettingInfoData.lottieFirst)
                    )
                )
            )
        }
        // This runs only for a non-empty input, so an empty list leaves whatever value was stored
        // before in place.
        CurationInfoImageData.lottieCompositionList = cratLottieDataList
    }

    QuasarixScaffold(
            modifier = Modifier,
            screenInfo = QuasarixScreenInfo.SIGNUP_COMPLETE_WELCOME
    ) {
        // Children stack in order: the full-screen intro, then the bottom end-image area, then the
        // text column drawn on top.
        Box {

            // Stays visible until the end image is shown, then fades out so the intro and the end
            // image cross over.
            AnimatedVisibility(
                    visible = !isEndImgVisible,
                    modifier = Modifier.fillMaxSize(),
                    exit = fadeOut()
            ) {
                // Progress is passed as a lambda, so the drawing follows welcomeLottieState as it
                // advances.
                LottieAnimation(
                        modifier = Modifier
                                .fillMaxSize(),
                        composition = composition,
                        progress = {
                            welcomeLottieState.progress
                        },
                )
            }

            Box(
                    modifier = Modifier
                            .fillMaxWidth()
                            .padding(bottom = endImgBottomPadding.dp)
                            .align(Alignment.BottomCenter)
            ) {
                // The end image fades in over 1500ms while sliding up from 100dp below its resting
                // place, since the positive initial offset starts it lower.
                AnimatedVisibility(
                        visible = isEndImgVisible,
                        modifier = Modifier
                                .width(endImgWidth.dp)
                                .align(Alignment.Center),
                        enter = fadeIn(animationSpec = tween(1500)) + slideInVertically(animationSpec = tween(1500)) {
                            with(density) { 100.dp.roundToPx() }
                        }
                ) {
                    Box(
                            modifier = Modifier
                                    .align(Alignment.Center)
                                    .offset(y = endImgY.dp)
                    )
                }

                // The overlay appears together with the end image. It is 200dp tall and pushed
                // 50dp down, and startY/endY are in pixels, so the blend finishes within the top
                // 90px and the rest is solid Color_FFFFFF.
                if(isEndImgVisible) {
                    Box(
                            modifier= Modifier
                                    .height(200.dp)
                                    .fillMaxWidth()
                                    .align(Alignment.BottomCenter)
                                    .offset(y = 50.dp)
                                    .background(
                                            brush = Brush.verticalGradient(
                                                    colors = listOf(Color_00EEEEEE, Color_FFFFFF),
                                                    startY = 0f,
                                                    endY = 90f
                                            )
                                    )
                    )
                }
            }

            // A 107dp top gap comes first, then the name and title, then a weighted spacer that
            // pushes the button toward a 30dp bottom gap.
            Column(
                    modifier = Modifier
                            .fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
            ) {
                HeightSpacer(height = 107)

                // The name fades in over 2000ms while sliding up 30dp in 500ms. The exit
                // transition never runs here because isNameVisible is never reset.
                AnimatedVisibility(
                        visible = isNameVisible,
                        modifier = Modifier
                                .height(30.dp)
                                .fillMaxWidth(),
                        enter = fadeIn(animationSpec = tween(2000)) + slideInVertically(animationSpec = tween(500)) {
                            with(density) { 30.dp.roundToPx() }
                        },
                        exit = slideOutVertically() + fadeOut()
                ) {
                    BasicText(text = name)
                }

                // Uses the same enter timing as the name, but starts 45dp lower.
                AnimatedVisibility(
                        visible = isTitleVisible,
                        modifier = Modifier
                                .fillMaxWidth()
                                .align(Alignment.CenterHorizontally),
                        enter = fadeIn(animationSpec = tween(2000)) + slideInVertically(animationSpec = tween(500)) {
                            with(density) { 45.dp.roundToPx() }
                        }
                ) {
                    Box(
                            modifier = Modifier
                                    .fillMaxWidth()
                    )
                }

                // weight(1f) takes all leftover column height, which keeps the button at the
                // bottom on every screen size.
                Spacer(modifier = Modifier.weight(1f))

                // The button area is 140dp wide and centred, with a 20dp slide. It can appear
                // before the others through the cut-animation effect.
                AnimatedVisibility(
                        visible = isBtnVisible,
                        modifier = Modifier
                                .width(140.dp)
                                .align(Alignment.CenterHorizontally),
                        enter = fadeIn(animationSpec = tween(2000)) + slideInVertically(animationSpec = tween(500)) {
                            with(density) { 20.dp.roundToPx() }
                        }
                ) {
                    // Tapping calls the same onClick that juniors receive automatically when the
                    // intro ends.
                    Box(
                            modifier = Modifier
                                    .fillMaxWidth()
                                    .clickable { onClick() }
                    )
                }

                HeightSpacer(height = 30)
            }
        }
    }
}

@Composable
@Preview
fun CompleteWelcomeScreenPreview() {
    // The preview passes an empty list, so no remote compositions are created and the shared list
    // is left untouched.
    CompleteWelcomeScreen(STLcnt.STLcol(327532533, -923419954, byteArrayOf(), 424722972, false), emptyList(), onClick = {})
}
