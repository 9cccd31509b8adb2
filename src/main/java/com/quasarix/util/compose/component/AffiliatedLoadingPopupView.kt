/*
 * Shows a pill-shaped popup with a Lottie icon and a title/description line, and reveals the text
 * in stages. AffiliateLoadingPopupView keeps its own copy of the incoming state and sets
 * isShowAnimation to true 500 ms after it first composes. AffiliateContentView reacts by filling
 * its remembered text and padding, which widens the text row. When the row's width animation
 * finishes, the text fades from transparent to white and the Lottie icon starts playing, so both
 * appear only after the pill has grown. The two preview functions build a sample state from
 * AflType.FIRE.
 */
package com.quasarix.util.compose.component

import androidx.compose.animation.Animatable
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.quasarix.common.model.affiliate.AflType
import com.quasarix.util.compose.data.AffiliatedLoadingState
import com.quasarix.util.compose.data.convertAffiliateLoadingState
import com.quasarix.util.compose.theme.color_0C000000
import com.quasarix.util.compose.theme.color_E60B0D0F
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.transparent
import com.quasarix.util.compose.util.shadow
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Draws the icon and text for one state. The text stays empty and transparent until
 * state.isShowAnimation is true, and the icon stays paused until the text row's width animation
 * ends.
 */
@Composable
fun AffiliateContentView(
    state: AffiliatedLoadingState
) {
    // Lottie 애니메이션 준비
    val composition by rememberLottieComposition(
        LottieCompositionSpec.Asset("affiliated_loading_48x48.json")
    )
    // The size-animation finished listener is not a suspend context, so the color animation is
    // launched in this scope.
    val coroutineScope = rememberCoroutineScope() // 코루틴 스코프
    // Starts false so the icon holds its first frame until the reveal.
    val isPlaying = remember { mutableStateOf(false) } // 애니메이션 실행 여부
    // Starting transparent keeps the text invisible while the row grows; both Text calls read this
    // value.
    val textColor = remember { Animatable(Color.Transparent) } // 텍스트 색상 애니메이션

    // 전체 콘텐츠 레이아웃
    Row(
        modifier = Modifier.fillMaxHeight(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        LottieAnimation(
            composition = composition,
            modifier = Modifier
                .size(48.dp)
                .align(Alignment.CenterVertically),
            isPlaying = isPlaying.value
        )
        // 텍스트 레이아웃
        Row(
            modifier = Modifier
                .animateContentSize(
                    animationSpec = tween(200),
                    alignment = Alignment.CenterStart
                ) { _, _ ->
                    coroutineScope.launch {
                        // Starts only after the width change settles. For example, empty text
                        // growing to "예시보험으로 이동했어요" animates for 200 ms, then the color fades for
                        // another 200 ms, about 400 ms in total.
                        textColor.animateTo(
                            targetValue = color_FFFFFF,
                            animationSpec = tween(200)
                        )
                    }
                    // Set on every finished size change, not only the first; setting it to true
                    // again changes nothing.
                    isPlaying.value = true
                },
            verticalAlignment = Alignment.Top
        ) {
            // Kept empty so the row measures near zero width before the reveal, which gives
            // animateContentSize a width change to animate.
            val animationTitle = remember { mutableStateOf("") } // 제목 텍스트
            val animationDescription = remember { mutableStateOf("") } // 설명 텍스트
            val titlePadding = remember { mutableStateOf(0.dp) }       // 제목 패딩
            val descriptionPadding = remember { mutableStateOf(0.dp) } // 설명 패딩

            // Writes state during composition. Once the flag is true, these values are reassigned
            // on each recomposition, and they are never cleared if the flag turns false again.
            if (state.isShowAnimation) {
                animationTitle.value = state.title
                animationDescription.value = state.description
                // 5 dp separates the title from the icon, and 20 dp leaves room at the pill's
                // right end.
                titlePadding.value = 5.dp
                descriptionPadding.value = 20.dp
            }
            // 제목 텍스트
            Text(
                text = animationTitle.value,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(start = titlePadding.value),
                color = textColor.value,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style1620Bold
            )

            // 설명 텍스트
            Text(
                text = animationDescription.value,
                modifier = Modifier
                    .align(Alignment.CenterVertically)
                    .padding(end = descriptionPadding.value),
                color = textColor.value,
                textAlign = TextAlign.Center,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = quasarixTypography.style1620Regular
            )
        }
    }
}

/**
 * 제휴사 페이지 이동 시 보여주는 Loading Popup View
 */
@Composable
fun AffiliateLoadingPopupView(stateData: AffiliatedLoadingState) {
    // 상태 관리
    val currentState = remember { mutableStateOf(stateData) }
    // currentState is remembered without a key, so a different stateData passed later is ignored.
    // Likewise, maxWidth is computed once from the first state and does not follow later changes.
    val maxWidth = remember { currentState.value.getMaxWidthDp(paddingHorizontal = 20).dp }

    // 애니메이션 표시 상태가 변경될 때 실행
    LaunchedEffect(currentState.value.isShowAnimation) {
        // The 500 ms wait shows an empty pill with the paused icon before the text appears.
        delay(500)
        // Changing the key relaunches this effect once more, and after another 500 ms it writes
        // true again. After that the key no longer changes, so the effect does not run again.
        currentState.value = currentState.value.copy(
            isShowAnimation = true
        )
    }

    // 전체 레이아웃
    Box(
        modifier = Modifier
            .systemBarsPadding() // 시스템바 패딩 적용
            .width(maxWidth) // 최대 너비 설정
            .background(transparent), // 투명 배경
        contentAlignment = Alignment.Center // 콘텐츠 중앙 정렬
    ) {
        // 내부 콘텐츠 박스
        Box(
            modifier = Modifier
                .height(48.dp) // 높이 설정
                .shadow( // 그림자 효과
                    color_0C000000,
                    24.dp,
                    10.dp,
                    2.dp,
                    0.dp,
                    2.dp
                )
                .clip(shape = RoundedCornerShape(24.dp)) // 둥근 모서리 적용
                .background(color = color_E60B0D0F), // 배경 색상 설정
            contentAlignment = Alignment.Center // 콘텐츠 중앙 정렬
        ) {
            // 제휴사 콘텐츠 뷰 표시
            AffiliateContentView(currentState.value)
        }
    }
}

/**
 * Previews the content alone, using the state that AflType.FIRE converts to with that state's own
 * isShowAnimation value.
 */
@Composable
fun PreviewAffiliateContentView() {
    val context = LocalContext.current
    return AffiliateContentView(
        AflType.FIRE.convertAffiliateLoadingState(
            context = context
        )
    )
}

// 화면 이동 시
@Composable
fun PreviewAffiliateLoadingPopupView() {
    val context = LocalContext.current
    // Forces isShowAnimation to false and supplies sample text, so the preview plays the full
    // delayed reveal: first an empty pill, then after 500 ms the row widens and the text fades to
    // white.
    return AffiliateLoadingPopupView(
        AflType.FIRE.convertAffiliateLoadingState(
            context = context
        ).copy(
            isShowAnimation = false,
            title = "예시보험",
            description = "으로 이동했어요"
        )
    )
}
