/*
 * Shows a full-screen tutorial that plays one Lottie animation per page, with a text animation
 * over it, a row of page dots, a play/pause toggle and a confirm button that calls onClick. The
 * single currentPos state drives the flow. A horizontal swipe, the end of a page's animation or
 * the toggle changes it, which relaunches the effect that picks new asset paths. That reloads both
 * compositions, and the new image composition sets the scaling and restarts playback. Screen width
 * decides isWide and the paddings, and the image animation's progress is copied into progressList
 * so the current page's dot can show it.
 */
package com.quasarix.intro.presentation.tutorial

import android.os.Build
import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.RenderMode
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.airbnb.lottie.model.LottieCompositionCache
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.intro.presentation.R
import com.quasarix.util.compose.component.ButtonType
import com.quasarix.util.compose.component.InlineButton
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.Transparent
import kotlinx.coroutines.delay
import unnamed.Logger
import unnamed.STLcnt

/**
 * Page and playback state lives in remember blocks, so it survives recomposition; onClick is
 * invoked only from the confirm button.
 */
@Composable
fun TutorialScreen(
    onClick: () -> Unit,
) {
    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.toFloat()
    val screenHeight = configuration.screenHeightDp.toFloat()
    // Height over width in dp, for example 800 / 600 = 1.33; the screen-width effect uses it to
    // pick compact paddings only on wide screens that are not tall.
    val rate = screenHeight / screenWidth
    // System bar insets are subtracted when the FillWidth animation is shifted vertically in the
    // composition effect.
    val insets = WindowInsets.systemBars.asPaddingValues()

    // Starts false and is set only by the screen-width effect, so the first composition loads the
    // narrow asset until that effect runs.
    var isWide by remember { mutableStateOf(false) }
    // Defaults 102 and 20 equal the non-compact values the screen-width effect assigns.
    var textLottiePadding by remember { mutableIntStateOf(102) }
    var bottomPadding by remember { mutableIntStateOf(20) }
    // Index into tutorialItems; the swipe handler and auto-advance check bounds before changing
    // it, and the toggle resets it to 0 after the last page.
    var currentPos by remember { mutableStateOf(0) }

    // The list is also the key of the effect that fills the progress lists, so that effect reruns
    // only when a new list compares unequal to the previous one.
    val tutorialItems = getTutorialList()

    // remember keeps only this first value, so later changes to isWide or currentPos reach the
    // path only through the effect keyed on them.
    var lottieUrl by remember {
        mutableStateOf(
            if (isWide)
                tutorialItems[currentPos].wideLottie
            else tutorialItems[currentPos].lottie
        )
    }
    var lottieTextUrl by remember {
        mutableStateOf(
            tutorialItems[currentPos].textLottie
        )
    }

    var isSwiped by remember { mutableStateOf(false) }

    val focusRequester = remember { FocusRequester() }

    var isPlaying by remember { mutableStateOf(true) }
    var isLastPage by remember { mutableStateOf(false) }

    // Assigning a new asset path makes rememberLottieComposition load that asset, and the effect
    // keyed on composition reruns when the loaded value changes.
    val composition by rememberLottieComposition(LottieCompositionSpec.Asset(lottieUrl))
    val textComposition by rememberLottieComposition(LottieCompositionSpec.Asset(lottieTextUrl))

    // Starts as FillHeight with no offset; only the composition effect switches it to FillWidth
    // and sets offsetY.
    var lottieScale by remember { mutableStateOf(ContentScale.FillHeight) }
    var offsetY by remember { mutableFloatStateOf(0f) }

    // Each list starts with one entry, so index 0 exists before the filling effect runs and the
    // progress collector can write to it.
    val progressList = remember { mutableStateListOf(Animatable(0f)) }
    val progressTextList = remember { mutableStateListOf(Animatable(0f)) }

    // Drop cached compositions whenever the screen width changes
    LaunchedEffect(screenWidth) {
        Logger.d(TutorialActivity.TAG, STLcnt.STLcok(-1988471566, byteArrayOf(), -1122308223, -913429375, false))
        // Clearing the shared composition cache makes compositions loaded after a width change
        // parse their assets again instead of reusing cached results.
        LottieCompositionCache.getInstance().clear()
    }

    LaunchedEffect(Unit) {
        // The 50 ms wait lets the indicator row, which carries focusRequester, be composed and
        // attached before focus is requested.
        delay(50L)
        focusRequester.requestFocus()
    }

    // Reruns on any page change or width-class change and re-derives both asset paths from the
    // same item, so image and text stay on one page.
    LaunchedEffect(currentPos, isWide) {
        lottieUrl = if (isWide)
            tutorialItems[currentPos].wideLottie
        else tutorialItems[currentPos].lottie
        lottieTextUrl = tutorialItems[currentPos].textLottie
        // isLastPage is cleared only here and set only by auto-advance; with 4 items, returning to
        // page 0 gives 0 + 1 < 4 and clears it, while staying on page 3 leaves it set.
        if (currentPos + 1 < tutorialItems.size) {
            isLastPage = false
        }
        Logger.d(TutorialActivity.TAG, "currentPos : $currentPos")
        Logger.d(TutorialActivity.TAG, "lottieUrl : $lottieUrl")
    }

    LaunchedEffect(tutorialItems) {
        // The range 0..size is inclusive, so it runs size + 1 times; with 4 items that adds five
        // entries to the initial one, six in all.
        for (i in 0..tutorialItems.size) {
            progressList.add(Animatable(0f))
            progressTextList.add(Animatable(0f))
        }
    }

    LaunchedEffect(composition) {
        Logger.d(TutorialActivity.TAG, "composition : $lottieUrl")
        // Nothing is computed until the composition has loaded, so the first frames keep
        // FillHeight and offset 0.
        composition?.bounds?.let { bounds ->
            val width = bounds.width() * configuration.screenHeightDp / bounds.height()
            // Scaled to the screen height the animation is narrower than the screen: fill the width instead
            if (width < configuration.screenWidthDp) {
                // Example: bounds 1080x1920 on an 800x1000 dp screen give width 1080 * 1000 / 1920
                // = 562 in integer math, below 800, so height = 800 / 1080 * 1920 = 1422; with
                // insets of 72 dp, offsetY = (1422 - 1000 - 72) / 2 = 175.
                val height = configuration.screenWidthDp.toFloat() / bounds.width() * bounds.height()
                lottieScale = ContentScale.FillWidth
                // Center the overflowing height vertically
                offsetY = (height - screenHeight -
                    (insets.calculateTopPadding() + insets.calculateBottomPadding()).value) / 2
                Logger.d(TutorialActivity.TAG, "width : $width")
                Logger.d(TutorialActivity.TAG, "height : $height")
                Logger.d(TutorialActivity.TAG, "screenHeight : $screenHeight")
                Logger.d(TutorialActivity.TAG, "screenWidth : $screenWidth")
                Logger.d(TutorialActivity.TAG, "\ub85c\ub760 width : ${bounds.width()}")
                Logger.d(TutorialActivity.TAG, "\ub85c\ub760 height : ${bounds.height()}")
                Logger.d(TutorialActivity.TAG, "offsetY : $offsetY")
                Logger.d(TutorialActivity.TAG, "insets : $insets")
            }
        }
    }

    LaunchedEffect(isLastPage) {
        Logger.d(TutorialActivity.TAG, STLcnt.STLcoj(byteArrayOf(), 512757707, -1224608797, -700623960, false))
    }

    // A second effect on the same key; it runs separately from the cache-clearing one and sets the
    // width class that the asset effect reads.
    LaunchedEffect(screenWidth) {
        Logger.d(TutorialActivity.TAG, "screenWidth : $screenWidth")
        Logger.d(TutorialActivity.TAG, "rate : $rate")
        // Example: 600 dp wide and 800 tall gives rate 1.33, so compact paddings 70 and 10 are
        // used; 700 dp wide is wide but not compact, and 400 dp is neither.
        val useCompactPadding = screenWidth > 500f && screenWidth < 650f && rate < 1.5
        isWide = screenWidth > 500f
        textLottiePadding = if (useCompactPadding) 70 else 102
        bottomPadding = if (useCompactPadding) 10 else 20
        Logger.d(TutorialActivity.TAG, "textLottiePadding : $textLottiePadding")
        Logger.d(TutorialActivity.TAG, "bottomPadding : $bottomPadding")
    }

    // Only logs the playback state; playback itself is controlled through isPlaying in the
    // progress collector and the toggle.
    LaunchedEffect(isPlaying) {
        if (isPlaying) {
            Logger.d(
                TutorialActivity.TAG,
                STLcnt.STLcoo(839929920, byteArrayOf(), -1477420040, -1634477311, 591281661, false)
            )
        } else {
            Logger.d(
                TutorialActivity.TAG,
                STLcnt.STLcon(byteArrayOf(), -171456179, -616336044, -1724499500, 107436828, false)
            )
        }
    }

    QuasarixScaffold(
        Modifier.fillMaxSize(),
        false,
        true,
        isLoading = false,
        screenInfo = QuasarixScreenInfo.SIGNUP_FIRST_TUTORIAL,
    ) {
        // The animation column is placed first and the control row second inside this Box, so the
        // controls are drawn over the animation and get their own clicks.
        Box(modifier = Modifier.fillMaxSize()) {
            Logger.d(
                TutorialActivity.TAG,
                STLcnt.STLcoo(-1898078597, byteArrayOf(), 1216903899, -648447469, 1539740054, false)
            )
            Column(modifier = Modifier.fillMaxSize()) {
                Box(modifier = Modifier.fillMaxSize()) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .pointerInput(Unit) {
                                // isSwiped latches after one page change, so one drag moves at
                                // most one page until the finger lifts; a negative dragAmount,
                                // finger moving left, goes to the next page.
                                detectHorizontalDragGestures(
                                    onDragEnd = { isSwiped = false },
                                ) { change, dragAmount ->
                                    change.consume()
                                    if (!isSwiped) {
                                        if (dragAmount < 0 && currentPos < tutorialItems.size - 1) {
                                            currentPos += 1
                                            isSwiped = true
                                        } else if (dragAmount > 0 && currentPos > 0) {
                                            currentPos -= 1
                                            isSwiped = true
                                        }
                                    }
                                }
                            },
                        contentAlignment = Alignment.TopCenter
                    ) {
                        // Nothing inside this box is drawn until the image composition has loaded.
                        composition?.let { currentComposition ->
                            val progress by animateLottieCompositionAsState(
                                currentComposition,
                                isPlaying = true,
                                restartOnPlay = false,
                                iterations = 1,
                            )
                            val textProgress by animateLottieCompositionAsState(
                                currentComposition,
                                isPlaying = true,
                                restartOnPlay = false,
                                iterations = 1,
                            )

                            // Keyed on Unit, the collector lives as long as this branch stays
                            // composed and sees every progress change through snapshotFlow.
                            LaunchedEffect(Unit) {
                                snapshotFlow { progress }.collect { value ->
                                    progressList[currentPos].snapTo(value)
                                    // At the end of an animation the page advances only while
                                    // playing, but the last page always marks isLastPage; with 4
                                    // items, finishing page 3 gives 3 + 1 == 4 even when paused.
                                    if (value == 1f && (isPlaying || currentPos + 1 == tutorialItems.size)) {
                                        if (currentPos + 1 < tutorialItems.size) {
                                            currentPos += 1
                                        } else {
                                            isLastPage = true
                                        }
                                    }
                                }
                            }

                            Logger.d(TutorialActivity.TAG, "\uc774\ubbf8\uc9c0 \ucef4\ud3ec\uc9c0\uc158 : $lottieUrl")
                            // The text animation exposes no readable text, so this item supplies
                            // its accessibility description below.
                            val firstTextItem = tutorialItems[currentPos].firstTextItem

                            Box(
                                modifier = Modifier
                                    .fillMaxSize()
                                    .clip(RectangleShape)
                            ) {
                                // The clipped parent keeps the offset FillWidth animation from
                                // drawing outside the screen area.
                                LottieAnimation(
                                    composition = currentComposition,
                                    progress = { progress },
                                    modifier = Modifier
                                        .fillMaxSize()
                                        .align(Alignment.TopCenter)
                                        .offset(x = 0.dp, y = offsetY.dp),
                                    renderMode = if (Build.VERSION.SDK_INT < 28) RenderMode.SOFTWARE else RenderMode.AUTOMATIC,
                                    contentScale = lottieScale,
                                )
                            }

                            // The text animation is anchored bottom-start in a fixed 302x65 dp
                            // box; textLottiePadding raises it above the control row, and its
                            // padding is measured inside the system bars because systemBarsPadding
                            // comes first.
                            LottieAnimation(
                                composition = textComposition,
                                progress = { textProgress },
                                modifier = Modifier
                                    .align(Alignment.BottomStart)
                                    .semantics { contentDescription = firstTextItem }
                                    .systemBarsPadding()
                                    .padding(start = 29.dp, bottom = textLottiePadding.dp)
                                    .size(302.dp, 65.dp),
                                contentScale = ContentScale.Fit,
                            )
                        }
                    }
                }
            }

            // The bottom padding switches between 20 and 10 dp together with the text padding, so
            // the text stays above the controls on compact screens.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 30.dp, end = 24.dp, bottom = bottomPadding.dp)
                    .align(Alignment.BottomCenter)
                    .systemBarsPadding(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    Row(
                        modifier = Modifier
                            .height(23.dp)
                            .align(Alignment.CenterStart)
                    ) {
                        // Both strings are combined into one description on the dot row, and
                        // clearAndSetSemantics hides the individual dots from accessibility.
                        val pagerDescription = stringResource(R.string.tutorial_pager_description, tutorialItems.size)
                        val indicateDescription = stringResource(
                            R.string.curation_pager_indicate_description,
                            tutorialItems.size,
                            currentPos + 1
                        )
                        Row(
                            modifier = Modifier
                                .height(23.dp)
                                .focusRequester(focusRequester)
                                .clearAndSetSemantics {
                                    contentDescription = pagerDescription + indicateDescription
                                },
                            horizontalArrangement = Arrangement.spacedBy(4.dp)
                        ) {
                            // One dot per item; the current page's dot widens from 6 to 16 dp.
                            repeat(tutorialItems.size) { index ->
                                Box(modifier = Modifier.align(Alignment.CenterVertically)) {
                                    Box(
                                        modifier = Modifier
                                            .width(if (currentPos == index) 16.dp else 6.dp)
                                            .height(6.dp)
                                            .background(Color_9095A1, RoundedCornerShape(3.dp))
                                    )
                                    // On other dots the indicator has width 0, so only the current
                                    // dot shows a fill, read from the current page's copied
                                    // progress.
                                    LinearProgressIndicator(
                                        progress = { progressList[currentPos].value },
                                        modifier = Modifier
                                            .width(if (currentPos == index) 16.dp else 0.dp)
                                            .height(6.dp),
                                        color = Color_0B0D0F,
                                        trackColor = Transparent,
                                        strokeCap = StrokeCap.Round,
                                        gapSize = 3.dp,
                                        drawStopIndicator = {},
                                    )
                                }
                            }
                        }

                        // The label follows isPlaying and changes with the icon on each toggle.
                        val playButtonDescription = if (isPlaying)
                            stringResource(R.string.tutorial_play)
                        else stringResource(R.string.tutorial_stop)

                        Box(
                            modifier = Modifier
                                .padding(start = 4.dp)
                                .semantics {
                                    role = Role.Button
                                    contentDescription = playButtonDescription
                                }
                                .align(Alignment.CenterVertically)
                                .clickable {
                                    // On the last page a tap restarts from page 0, and a page
                                    // whose animation already finished while paused advances by
                                    // one; either way playback then flips.
                                    if (isLastPage) {
                                        currentPos = 0
                                    } else if (progressList[currentPos].value == 1f) {
                                        // Example: paused on page 1 after its animation reached
                                        // 1f, a tap moves to page 2 and resumes playing.
                                        currentPos += 1
                                    }
                                    isPlaying = !isPlaying
                                }
                        ) {
                            // While playing the icon shows pause, otherwise play, matching the
                            // action a tap will take.
                            Image(
                                painter = if (isPlaying)
                                    painterResource(R.drawable.tutorial_pause)
                                else painterResource(R.drawable.tutorial_play),
                                contentDescription = STLcnt.STLcon(
                                    ByteArray(0),
                                    1741639600,
                                    1679833357,
                                    1080690020,
                                    810391899,
                                    false
                                ),
                            )
                        }
                    }

                    // The confirm button sits at the right end, is 130 dp wide and always enabled,
                    // and is the only place onClick is invoked.
                    InlineButton(
                        Modifier
                            .align(Alignment.CenterEnd)
                            .width(130.dp),
                        stringResource(R.string.tutorial_confirm),
                        enabled = true,
                        type = ButtonType.PRIMARY,
                        onClick = { onClick() },
                    )
                }
            }
        }
    }
}
