/*
 * Shows a six-digit card password entry screen with its own keypad, and sends the finished entry
 * to the view model. QuasarixPayAuthCardPwRoute collects the view model's state and one-off
 * effects and keeps the typed digits locally. It passes only flags, the digit count and a press
 * counter down to QuasarixPayAuthCardPw, which is stateless apart from its animation state. That
 * composable draws the top bar, the six cells, the lock banner, the unlock sheets and the keypad.
 * Each digit press raises flashSeq, and that counter restarts both the keypad colour overlay and
 * the cell gradient sweep.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Backspace
import androidx.compose.material3.Icon
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.zIndex
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.quasarix.monimopay.core.ui.component.*
import com.quasarix.monimopay.core.ui.theme.*
import com.quasarix.monimopay.presentation.auth.cardpassword.data.AuthCardPwState
import kotlin.math.roundToInt

// ─── 팔레트 ────────────────────────────────────────────────────────────────────
private val Ink      = Color(0xFF101418)
/**
 * The keypad and key-label colours are used by NumpadKey only when no forceBg or forceText colour
 * is passed, and ClassicNumpad always passes null for both.
 */
private val NumBg     = Color(0xFFFAFAF8)   // 숫자 키패드 — 미묘한 오프화이트 (흰 시트와 구분)
private val NumLabel  = Color(0xFF1A1D26)   // 어두운 잉크색

// 기본 키패드 배열 (3열, 빈 칸은 "")
private val DefaultKeypadKeys = listOf("1","2","3","4","5","6","7","8","9","","0","<")

/**
 * These are the title and body of the confirmation sheet, which opens once the state becomes
 * UnlockRequestDone.
 */
private const val UnlockSheetTitle = "운영국에 잠금해제 전송완료"
private const val UnlockSheetMessage = "잠금 해제 처리에 영업일 기준 3~5일이 소요됩니다."

// ─── CardPasswordScreen ───────────────────────────────────────────────────────
@Composable
fun QuasarixPayAuthCardPwRoute(
    onResetCardPassword: () -> Unit = {},
    onBack: () -> Unit = {},
    viewModel: QuasarixPayAuthCardPwVM = hiltViewModel(),
) {
    // The state drives both the view model's screen phase and every derived flag passed below, so
    // each new state recomposes the whole screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // The initial value is null, so the effect handler below returns at once until the first real
    // effect arrives.
    val effect by viewModel.effect.collectAsStateWithLifecycle(null)
    val context = androidx.compose.ui.platform.LocalContext.current
    val snackbarHostState = remember { SnackbarHostState() }
    // The full digit string lives only here. The UI receives just its length, and the string
    // leaves this function only through VerifyPin.
    var digits by remember { mutableStateOf("") }
    // 키 입력마다 새 이펙트
    var flashSeq by remember { mutableIntStateOf(0) }
    // 카드비밀번호 잠금 해제 요청 시트
    var showUnlockRequest by remember { mutableStateOf(false) }
    // This is set to true by the UnlockRequestDone state and set back to false only through the
    // sheet's dismiss callbacks.
    var showUnlockSheet by remember { mutableStateOf(false) }

    // 가로화면 차단 — 진입 시 세로 고정, 이탈 시 복원
    androidx.compose.runtime.DisposableEffect(Unit) {
        // If LocalContext is not an Activity, the safe cast yields null, and the orientation is
        // neither changed nor restored.
        val act = context as? android.app.Activity
        // The previous orientation is saved so that onDispose can put it back when the screen
        // leaves composition. Without an Activity it falls back to UNSPECIFIED, and that value is
        // never applied.
        val prev = act?.requestedOrientation ?: android.content.pm.ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        act?.requestedOrientation = android.content.pm.ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        onDispose { act?.requestedOrientation = prev }
    }

    // Only ShowToast is handled, and its isSuccess flag chooses between the two snackbar texts.
    // showSnackbar suspends until the snackbar ends, and a new effect value cancels it and starts
    // over.
    androidx.compose.runtime.LaunchedEffect(effect) {
        when (val e = effect ?: return@LaunchedEffect) {
            is com.quasarix.monimopay.core.ui.base.BaseEffect.ShowToast ->
                snackbarHostState.showSnackbar(if (e.isSuccess) "성공" else "실패")
            else -> Unit
        }
    }

    // Every listed outcome state wipes any partly typed digits, so the cells start empty for the
    // next attempt. UnlockRequestDone is checked separately, because it opens the confirmation
    // sheet instead.
    androidx.compose.runtime.LaunchedEffect(state) {
        when (state) {
            is AuthCardPwState.WrongPin,
            is AuthCardPwState.TooManyAttempts,
            is AuthCardPwState.Locked,
            is AuthCardPwState.ReauthVerified,
            is AuthCardPwState.NeopayFailed,
            is AuthCardPwState.PinResetDone -> digits = ""
            else -> Unit
        }
        // Because this runs only when the state value changes, staying in UnlockRequestDone after
        // the user dismisses the sheet does not reopen it.
        if (state is AuthCardPwState.UnlockRequestDone) showUnlockSheet = true
    }

    // 키패드 입력 처리
    fun processKey(key: String) {
        // The Locked state is guarded here as well as by the inputEnabled filter in the UI, so no
        // path can change the digits while the screen is locked.
        if (state is AuthCardPwState.Locked) return
        when (key) {
            "<" -> { if (digits.isNotEmpty()) digits = digits.dropLast(1) }
            else -> {
                // Digits beyond the sixth are dropped. In practice the string never stays at six,
                // because reaching six clears it below.
                if (digits.length >= 6) return
                digits += key
                // Only digit keys raise flashSeq. Backspace, and presses ignored at the limit,
                // play no effect.
                flashSeq++
                // 6번째 입력 → 즉시 검증
                if (digits.length == 6) {
                    // The entry is copied before clearing, so the cells empty at once while the
                    // view model still receives all six digits. For example, "12345" followed by
                    // "6" sends VerifyPin("123456") with digits already set to "".
                    val entered = digits
                    digits = ""
                    viewModel.onEvent(AuthCardPwEvent.VerifyPin(entered))
                }
            }
        }
    }

    // The Box stacks the screen and the snackbar host, so snackbars float over the content at the
    // top instead of taking layout space.
    Box(Modifier.fillMaxSize()) {
        QuasarixPayAuthCardPw(
            state = state,
            keypadKeys = DefaultKeypadKeys,
            unlockSheetTitle = UnlockSheetTitle,
            unlockSheetMessage = UnlockSheetMessage,
            isLocked = state is AuthCardPwState.Locked,
            tenOneHourIncorrect = state is AuthCardPwState.TooManyAttempts,
            isWrongPin = state is AuthCardPwState.WrongPin,
            inputEnabled = state !is AuthCardPwState.Locked,
            pwLength = digits.length,
            flashSeq = flashSeq,
            showUnlockRequest = showUnlockRequest,
            showUnlockSheet = showUnlockSheet,
            isLoading = state is AuthCardPwState.Loading,
            onInput = ::processKey,
            onBack = onBack,
            onEvent = viewModel::onEvent,
            onUnlockRequestClick = { showUnlockRequest = true },
            onUnlockRequestDismiss = { showUnlockRequest = false },
            onUnlockSheetDismiss = { showUnlockSheet = false },
        )

        // ── Success / Error 토스트 — 키패드(화면 하단)를 가리지 않도록 위에 표시 ──
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier
                .align(Alignment.TopCenter)
                .statusBarsPadding()
                .padding(top = 56.dp)
                .zIndex(10f),
            snackbar = { data ->
                val persistentData = androidx.compose.runtime.remember(data) {
                    // This wrapper passes the visuals and the action through but turns dismiss
                    // into a no-op, so DialTransactionPasswordSnackbar cannot close the snackbar
                    // itself. The host's own timeout still acts on the original data. It is
                    // remembered per data, so each new snackbar gets a new wrapper.
                    object : androidx.compose.material3.SnackbarData {
                        override val visuals get() = data.visuals
                        override fun dismiss() = Unit          // dismiss 호출 무시
                        override fun performAction() { data.performAction() }
                    }
                }
                DialTransactionPasswordSnackbar(data = persistentData)
            },
        )
    }
}


/**
 * Renders the screen only from its parameters and callbacks, and holds nothing but animation
 * state. The early return on isLoading comes before every remember, so while loading, the shake,
 * pattern and colour state is dropped and restarts from its initial values afterwards.
 */
@Composable
fun QuasarixPayAuthCardPw(
    modifier: Modifier = Modifier,
    state: AuthCardPwState,
    keypadKeys: List<String>,
    unlockSheetTitle: String,
    unlockSheetMessage: String,
    isLocked: Boolean,
    tenOneHourIncorrect: Boolean,
    isWrongPin: Boolean,
    inputEnabled: Boolean,
    pwLength: Int,
    flashSeq: Int,
    showUnlockRequest: Boolean,
    showUnlockSheet: Boolean,
    isLoading: Boolean,
    onInput: (String) -> Unit,
    onBack: () -> Unit,
    onEvent: (AuthCardPwEvent) -> Unit,
    onUnlockRequestClick: () -> Unit,
    onUnlockRequestDismiss: () -> Unit,
    onUnlockSheetDismiss: () -> Unit,
) {
    // 로딩 중에는 화면을 그리지 않음
    if (isLoading) return

    // shakeTarget drives a stiff, non-bouncy spring. Setting it to 14 and then back to 0 moves the
    // cells sideways and returns them. The finished listener clears isError only when the spring
    // settles at 0.
    var shakeTarget by remember { mutableFloatStateOf(0f) }
    // ── 키패드 변경 이펙트 상태 ──
    var fxRevealRatio by remember { mutableFloatStateOf(0f) }
    // Each key press moves this index round 0 to 5. NumpadKey reads it modulo 9, so its patterns 6
    // to 8 are never chosen from here.
    var fxPatternIdx    by remember { mutableIntStateOf(0) }
    // This is the error colour flag for the cells. It is set when a wrong PIN shakes the cells,
    // and cleared when the shake settles or a listed outcome state arrives.
    var isError     by remember { mutableStateOf(false) }
    // These starting colours are replaced on the first key press, before any overlay becomes
    // visible, because the reveal ratio is still 0 until then.
    var fxPrimaryColor  by remember { mutableStateOf(    Color(0xFF2F82F5)) }   // 메인 글로우
    var fxSecondaryColor by remember { mutableStateOf(   Color(0xFF7FD07C)) }   // 테두리 / 보조 액센트

    val shakeOffset by animateFloatAsState(
        targetValue = shakeTarget,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioNoBouncy,
            stiffness    = Spring.StiffnessHigh,
        ),
        finishedListener = { target ->
            if (target == 0f) isError = false
        },
        label = "shake"
    )
    // This resets the target straight after each non-zero value, so every wrong PIN is a fresh
    // change from 0 to 14. Without it, a second WrongPin would find the target already at 14, and
    // nothing would move.
    androidx.compose.runtime.LaunchedEffect(shakeTarget) {
        if (shakeTarget != 0f) shakeTarget = 0f
    }

    // This is keyed on the state object, while isWrongPin and the other flags are derived from
    // that same state, so they agree when the effect runs. Outcomes other than WrongPin only clear
    // the error colour.
    androidx.compose.runtime.LaunchedEffect(state) {
        when {
            isWrongPin -> {
                isError = true
                shakeTarget = 14f
            }
            tenOneHourIncorrect,
            isLocked,
            state is AuthCardPwState.ReauthVerified,
            state is AuthCardPwState.NeopayFailed,
            state is AuthCardPwState.PinResetDone -> isError = false
            else -> Unit
        }
    }

    // 매번 다른 패턴 (좌→우 물결 / 중앙 방사 / 대각 등)
    androidx.compose.runtime.LaunchedEffect(flashSeq) {
        // flashSeq starts at 0, so the first composition plays no effect. Only an actual key
        // press, which makes it 1 or more, starts one.
        if (flashSeq <= 0) return@LaunchedEffect
        // 패턴 순환: 0 좌→우 / 1 우→좌 / 2 위→아래 / 3 아래→위 / 4 중앙 방사 / 5 대각
        fxPatternIdx = (fxPatternIdx + 1) % 6
        // 매번 새 색 (메인 + 보조 두 톤)
        val hue = ((flashSeq * 47 + 20) % 360).toFloat()
        // The hue turns 47 degrees per press, and the secondary colour sits 35 degrees further on.
        // For flashSeq 1 the hues are (47+20)%360 = 67 and 102. For flashSeq 8 they are 396%360 =
        // 36 and 71.
        fxPrimaryColor = androidx.compose.ui.graphics.Color.hsv(hue,         0.72f, 0.98f, alpha = 0.85f)
        fxSecondaryColor = androidx.compose.ui.graphics.Color.hsv((hue + 35f) % 360f, 0.85f, 0.92f, alpha = 0.55f)
        // 0 부터 시작 (디폴트 ink 배경이 그대로 보이도록 시작은 0)
        androidx.compose.runtime.snapshots.Snapshot.withMutableSnapshot { fxRevealRatio = 0f }
        // The reveal rises from 0 to 1 over 700 ms and then falls back over another 700 ms, 1.4 s
        // in all. Every frame writes the ratio, which recomposes each NumpadKey with the new
        // overlay alpha.
        androidx.compose.animation.core.animate(
            initialValue = 0f, targetValue = 1f,
            animationSpec = androidx.compose.animation.core.tween(700, easing = androidx.compose.animation.core.CubicBezierEasing(0.4f, 0f, 0.6f, 1f)),
        ) { v, _ -> androidx.compose.runtime.snapshots.Snapshot.withMutableSnapshot { fxRevealRatio = v } }
        androidx.compose.animation.core.animate(
            initialValue = 1f, targetValue = 0f,
            animationSpec = androidx.compose.animation.core.tween(700, easing = androidx.compose.animation.core.CubicBezierEasing(0.4f, 0f, 0.6f, 1f)),
        ) { v, _ -> androidx.compose.runtime.snapshots.Snapshot.withMutableSnapshot { fxRevealRatio = v } }
    }

    // 카드비밀번호 잠금 해제 요청 시트
    if (showUnlockRequest) {
        // On a result, this first closes the request sheet, then sends RequestUnlock. The view
        // model's later UnlockRequestDone state is what the route turns into showUnlockSheet.
        com.quasarix.monimopay.presentation.cardunlock.QuasarixPayCardPwUnlockSheet(
            onResult = {
                onUnlockRequestDismiss()
                onEvent(AuthCardPwEvent.RequestUnlock)
            },
            onDismiss = { onUnlockRequestDismiss() },
        )
    }
    // The confirmation sheet's dismiss action and its confirm button both call the same callback,
    // so either one simply closes the sheet.
    if (showUnlockSheet) {
        com.quasarix.monimopay.core.ui.component.QuasarixPayBottomSheet(
            title = unlockSheetTitle,
            onDismiss = { onUnlockSheetDismiss() },
        ) {
            androidx.compose.material3.Text(
                unlockSheetMessage,
                style = com.quasarix.monimopay.core.ui.theme.Typography.BodyStrong.copy(
                    color = com.quasarix.monimopay.core.ui.theme.LocalSemanticColors.current.subtext
                ),
            )
            Spacer(Modifier.height(16.dp))
            com.quasarix.monimopay.core.ui.QuasarixPayButton(
                text = "확인",
                onClick = { onUnlockSheetDismiss() },
                variant = com.quasarix.monimopay.core.ui.ButtonVariant.Primary,
            )
        }
    }

    // The dark background fills the whole screen, including behind the status bar, while
    // statusBarsPadding keeps the content below the bar.
    Box(modifier.fillMaxSize().background(Ink).statusBarsPadding()) {

        Column(Modifier.fillMaxSize()) {

            // ── Top Bar ──────────────────────────────────────────────────────
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 8.dp, vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The back button takes a 44 dp circular touch area around a 20 dp icon.
                Box(Modifier.size(44.dp).clip(CircleShape).bouncyClickable(onClick = onBack), Alignment.Center) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "뒤로", tint = ClearInk, modifier = Modifier.size(20.dp))
                }
                Spacer(Modifier.weight(1f))
                // The reset button appears only in the TooManyAttempts state. It sends
                // RequestReset and leaves the outcome to the view model.
                if (tenOneHourIncorrect) {
                    // 입력 횟수 초과 시 "비밀번호 초기화하기" 버튼
                    Text(
                        text = "비밀번호 초기화하기",
                        style = Typography.BodyStrong.copy(color = ClearInkSoft),
                        modifier = Modifier
                            .clip(RoundedCornerShape(6.dp))
                            .bouncyClickable(scaleDown = 0.92f) { onEvent(AuthCardPwEvent.RequestReset) }
                            .padding(horizontal = 12.dp, vertical = 12.dp),
                    )
                }
            }

            // ── 본문 — 화면 남은 공간의 중앙 ─────────────────────────────────
            Column(
                modifier = Modifier.weight(1f).fillMaxWidth(),
                verticalArrangement = Arrangement.Center,
            ) {
                // The body column takes all height left between the top bar and the keypad and
                // centres the cells vertically within it.
                Box(modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp)) {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalAlignment = Alignment.CenterHorizontally,
                        verticalArrangement = Arrangement.spacedBy(18.dp),
                    ) {
                        // 6 셀 (오류 shake 적용)
                        Column(
                            modifier = Modifier.fillMaxWidth().offset { IntOffset(shakeOffset.roundToInt(), 0) },
                            horizontalAlignment = Alignment.CenterHorizontally,
                            verticalArrangement = Arrangement.spacedBy(20.dp),
                        ) {
                            // Only the wrapping column is offset by shakeOffset, rounded to whole
                            // pixels, so the shake moves the cells without moving the lock banner
                            // below them.
                            DialPinCells(
                                pwLength = pwLength,
                                isError = isError,
                                tenOneHourIncorrect = tenOneHourIncorrect,
                                flashSeq = flashSeq,
                            )
                        }
                    }
                }

                // ── 잠금 배너 (누르면 잠금 해제 요청) ─────────────────────────
                androidx.compose.animation.AnimatedVisibility(
                    visible = isLocked,
                    enter = androidx.compose.animation.fadeIn(),
                    exit = androidx.compose.animation.fadeOut(),
                ) {
                    // This banner is visible only while Locked. Tapping it only opens the unlock
                    // request sheet; the request itself is sent from that sheet's result.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 24.dp, vertical = 10.dp)
                            .clip(RoundedCornerShape(10.dp))
                            .background(Color(0x1AEF4444))
                            .border(0.5.dp, Color(0xFFEF4444).copy(alpha = 0.4f), RoundedCornerShape(10.dp))
                            .bouncyClickable(onClick = onUnlockRequestClick)
                            .padding(horizontal = 12.dp, vertical = 10.dp),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The lock icon has a null content description, so the banner text carries
                        // the meaning.
                        androidx.compose.material3.Icon(
                            androidx.compose.material.icons.Icons.Filled.Lock, null,
                            tint = Color(0xFFEF4444), modifier = Modifier.size(14.dp)
                        )
                        // This keeps a fixed gap between the lock icon and the banner text.
                        Spacer(Modifier.width(8.dp))
                        // The banner text is fixed, not built from the state.
                        androidx.compose.material3.Text(
                            "카드비밀번호 입력 초과 6회로 잠금 상태입니다",
                            style = Typography.Caption.copy(color = Color(0xFFFCA5A5))
                        )
                    }
                }
            }

            // ── 키패드 — 화면 하단 ──
            ClassicNumpad(
                keys = keypadKeys,
                onInput = { key -> if (inputEnabled) onInput(key) },
                fxRevealRatio = fxRevealRatio,
                fxPatternIdx = fxPatternIdx,
                fxPrimaryColor = fxPrimaryColor,
                fxSecondaryColor = fxSecondaryColor,
                modifier = Modifier.fillMaxWidth(),
            )

        }
    }
}

// ─── PIN dots ─────────────────────────────────────────────────────────────────
@Composable
private fun DialPinCells(
    pwLength: Int,
    isError: Boolean,
    tenOneHourIncorrect: Boolean,
    flashSeq: Int = 0,
) {
    // Fill, border and dot colours switch to the error colour at once when isError is true. Only
    // the border then blends back, through t.
    val fillColor       = if (isError) DialPinError    else DialPinDefaultFill
    val borderColor     = if (isError) DialPinError    else DialPinDefaultBd
    val textColor       = if (isError) DialPinError    else DialPinActiveText

    // 3) 오류(isError) 1회 → 서서히 원래 색으로 복귀 (1.7초)
    val fadeT = androidx.compose.runtime.remember { Animatable(0f) }
    // On an error, fadeT jumps to 1 and then runs down to 0 over 1700 ms. When isError becomes
    // false, it snaps to 0 and cancels any fade still running.
    androidx.compose.runtime.LaunchedEffect(isError) {
        if (isError) {
            fadeT.snapTo(1f)
            fadeT.animateTo(0f, tween(1700))
        } else {
            fadeT.snapTo(0f)
        }
    }
    // The border is lerp(DialBgCell, borderColor, t). At t = 1 it is fully borderColor, and at t =
    // 0 it is DialBgCell.
    val t = fadeT.value

    // 2) 효과 — 셀이 좌→우로 2회 그라데이션 스윕 (매번 다른 색 두 톤)
    val sweepProgress = androidx.compose.runtime.remember { Animatable(-0.25f) }
    // Each press plays two sweeps of 620 ms from -0.25 to 1.25. The range starts and ends past 0
    // and 1 so the gradient band enters and leaves fully. A newer press cancels and restarts the
    // sweeps.
    androidx.compose.runtime.LaunchedEffect(flashSeq) {
        if (flashSeq <= 0) return@LaunchedEffect
        // 1회 스윕
        sweepProgress.snapTo(-0.25f)
        sweepProgress.animateTo(1.25f, tween(620))
        // 2회 스윕
        sweepProgress.snapTo(-0.25f)
        sweepProgress.animateTo(1.25f, tween(620))
    }
    // Reading the value here recomposes the cells on every animation frame while a sweep runs.
    val sweep = sweepProgress.value
    // 색상 시트 — 매번 새 톤 (flashSeq 시드 기반 HSV 회전)
    val hueBase = (flashSeq * 53 + 30) % 360
    // The multiplier is 53 rather than the keypad's 47, so cells and keys get different tones for
    // the same press. For flashSeq 1, hueBase is 83 and the deep tone's hue is 118.
    val sweepLight = androidx.compose.ui.graphics.Color.hsv(hueBase.toFloat(),          0.65f, 1.0f,  alpha = 0.85f)
    val sweepDeep  = androidx.compose.ui.graphics.Color.hsv(((hueBase + 35) % 360).toFloat(), 0.40f, 0.75f, alpha = 0.85f)

    Row(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Six cells are always drawn whatever the length. A cell is filled when its index is below
        // pwLength, so with pwLength 3, cells 0 to 2 show a dot.
        repeat(6) { i ->
            val filled = i < pwLength
            // One shape is shared by the clip, the overlay and the border, so all three follow the
            // same 9 dp corners.
            val shape = RoundedCornerShape(9.dp)
            // Gradient offsets are in each cell's own pixels. At sweep 0 the gradient runs from x
            // = -300 to 300, and at sweep 1 from 300 to 900. Alpha is 0 whenever no sweep is
            // running, so idle cells show only fillColor.
            Box(
                modifier = Modifier
                    .weight(1f).height(58.dp)
                    .clip(shape)
                    .background(fillColor)
                    // 2) 좌→우 그라데이션 스윕 오버레이 — brush 클리핑 (셀마다 그 위치만 색 통과)
                    .background(
                        brush = androidx.compose.ui.graphics.Brush.linearGradient(
                            colorStops = arrayOf(
                                0f to sweepLight,
                                1f to sweepDeep,
                            ),
                            start = androidx.compose.ui.geometry.Offset(
                                x = sweep * 600f - 300f, y = 0f
                            ),
                            end = androidx.compose.ui.geometry.Offset(
                                x = sweep * 600f + 300f, y = 80f
                            ),
                        ),
                        shape = shape,
                        alpha  = if (sweepProgress.isRunning) 1f else 0f,
                    )
                    // 3) 오류 시 DialBgCell 색에서 오류색으로 서서히 morph
                    .border(
                        1.5.dp,
                        androidx.compose.ui.graphics.lerp(DialBgCell, borderColor, t),
                        shape
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Only filled cells draw the dot, and the cell count never depends on pwLength.
                if (filled) {
                    Text(
                        text  = "•",
                        style = androidx.compose.ui.text.TextStyle(
                            fontSize   = 25.sp,
                            lineHeight = 25.sp,
                            fontWeight = androidx.compose.ui.text.font.FontWeight.W700,
                            color      = textColor,
                        ),
                    )
                }
            }
        }
    }
}

// ─── Shared numpad (flat style) ───────────────────────────────────────────────
@Composable
private fun ClassicNumpad(
    keys: List<String>,
    onInput: (String) -> Unit,
    fxRevealRatio: Float,
    fxPatternIdx: Int,
    fxPrimaryColor: Color,
    fxSecondaryColor: Color,
    modifier: Modifier = Modifier,
) {
    // The keys are split into rows of three, so the default twelve keys make four rows, with the
    // last row being blank, "0" and "<". A key count that is not a multiple of three leaves a
    // shorter last row.
    val rows = keys.chunked(3)
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Every key in a row shares the row's width equally through weight(1f), with 8 dp gaps.
        rows.forEach { row ->
            Row(
                modifier = Modifier.fillMaxWidth().padding(horizontal = 10.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                // Each key is passed to onInput as its own label, so "<" reaches processKey as the
                // backspace.
                row.forEach { key ->
                    if (key.isEmpty()) {
                        // An empty label becomes an inert box that still takes one weighted
                        // column, which keeps "0" in the middle column.
                        Box(Modifier.weight(1f).aspectRatio(1.6f)) {}
                    } else
                        NumpadKey(
                            label = key,
                            forceBg = null,
                            forceText = null,
                            fxRevealRatio = fxRevealRatio,
                            fxPatternIdx = fxPatternIdx,
                            fxPrimaryColor = fxPrimaryColor,
                            fxSecondaryColor = fxSecondaryColor,
                            modifier = Modifier.weight(1f).height(56.dp),
                            onClick = { onInput(key) },
                        )
                }
            }
        }
    }
}

/**
 * Draws one keypad key. When fxRevealRatio is above 0.01, the key also shows a tint overlay masked
 * by a gradient chosen from fxPatternIdx.
 */
@Composable
private fun NumpadKey(
    label: String,
    forceBg: Color? = null,
    forceText: Color? = null,
    fxRevealRatio: Float = 0f,
    fxPatternIdx: Int = 0,
    fxPrimaryColor: Color = Color.Transparent,
    fxSecondaryColor: Color = Color.Transparent,
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    val keyBg = forceBg ?: NumBg
    val textColor = forceText ?: NumLabel
    val shape = RoundedCornerShape(8.dp)

    // ── 키패드 변경 이펙트 — 9 패턴 ───────────────────────────────────────────
    //   0 좌→우           1 우→좌          2 위→아래           3 아래→위
    //   4 중앙 방사       5 대각 ↘          6 4 모서리 동시      7 세로 좁은 컬럼 wave   8 중앙에서 4면 화살표
    val sx = (label.hashCode() and 0xff) / 255f
    // The mask position comes from the label's hashCode. sx is its low byte and sy the next byte,
    // each scaled to the range 0 to 1. A one-character label hashes to its character code, so "1"
    // (49) gives sx ≈ 0.19, and sy is 0 for every single-character key.
    val sy = ((label.hashCode() shr 8) and 0xff) / 255f
    // edge1, axisH and axisV are aliases of sx and sy, used by the patterns that place a band at
    // the key's own position.
    val edge1 = sx
    val axisH = sx
    val axisV = sy
    // Colour stops run from 0 to 1 along start to end. Black stops keep the tint and Transparent
    // stops remove it once the mask is drawn with DstIn. Patterns 0–3, 5 and 7 give a narrow band
    // around the axis, 4 keeps the first half, 6 keeps both ends, and the last keeps everything.
    val maskBrush = androidx.compose.ui.graphics.Brush.linearGradient(
        colorStops = when (fxPatternIdx % 9) {
            // 0 좌→우
            0 -> arrayOf(
                (axisH - 0.10f).coerceAtLeast(0f) to Color.Transparent,
                axisH.coerceIn(0.001f, 0.999f)    to Color.Black,
                (axisH + 0.10f).coerceAtMost(1f)  to Color.Transparent,
            )
            // 1 우→좌 (거울)
            1 -> arrayOf(
                (axisH - 0.10f).coerceAtLeast(0f) to Color.Transparent,
                axisH.coerceIn(0.001f, 0.999f)    to Color.Black,
                (axisH + 0.10f).coerceAtMost(1f)  to Color.Transparent,
            )
            // 2 위→아래
            2 -> arrayOf(
                (axisV - 0.10f).coerceAtLeast(0f) to Color.Transparent,
                axisV.coerceIn(0.001f, 0.999f)    to Color.Black,
                (axisV + 0.10f).coerceAtMost(1f)  to Color.Transparent,
            )
            // 3 아래→위 (거울)
            3 -> arrayOf(
                (axisV - 0.10f).coerceAtLeast(0f) to Color.Transparent,
                axisV.coerceIn(0.001f, 0.999f)    to Color.Black,
                (axisV + 0.10f).coerceAtMost(1f)  to Color.Transparent,
            )
            // 4 중앙 방사 — 키 정중앙(0.5,0.5) 기준 외곽으로 노출
            4 -> arrayOf(
                (0.5f - 0.20f).coerceAtLeast(0f) to Color.Black,
                0.5f                             to Color.Black,
                (0.5f + 0.20f).coerceAtMost(1f)  to Color.Transparent,
            )
            // 5 대각 ↘
            5 -> arrayOf(
                (edge1 - 0.08f).coerceAtLeast(0f) to Color.Transparent,
                edge1.coerceIn(0.001f, 0.999f)    to Color.Black,
                (edge1 + 0.08f).coerceAtMost(1f)  to Color.Transparent,
            )
            // 6 4 모서리 동시 — 가장자리 띠 (윗·아랫·좌·우 모두 한 번에)
            6 -> arrayOf(
                0f   to Color.Black,
                0.18f to Color.Transparent,
                0.50f to Color.Transparent,
                0.82f to Color.Transparent,
                1f   to Color.Black,
            )
            // 7 세로 좁은 컬럼 wave (가로 사용)
            7 -> arrayOf(
                (axisH - 0.05f).coerceAtLeast(0f) to Color.Transparent,
                axisH.coerceIn(0.0005f, 0.9995f)  to Color.Black,
                (axisH + 0.05f).coerceAtMost(1f)  to Color.Transparent,
                (axisH + 0.05f).coerceAtMost(1f)  to Color.Transparent,
            )
            // 8 중앙에서 4면 화살표 — X자 형태
            else -> arrayOf(
                (0.5f - 0.06f).coerceAtLeast(0f) to Color.Black,
                0.5f                             to Color.Black,
                (0.5f + 0.06f).coerceAtMost(1f)  to Color.Black,
            )
        },
        start = androidx.compose.ui.geometry.Offset(0f, 0f),
        end   = when (fxPatternIdx % 9) {
            // In Compose gradients, an end coordinate of Float.POSITIVE_INFINITY resolves to the
            // drawn area's width or height, so this gradient spans the whole key horizontally.
            0 -> androidx.compose.ui.geometry.Offset(Float.POSITIVE_INFINITY, 0f)
            1 -> androidx.compose.ui.geometry.Offset(Float.NEGATIVE_INFINITY, 0f)
            2 -> androidx.compose.ui.geometry.Offset(0f, Float.POSITIVE_INFINITY)
            3 -> androidx.compose.ui.geometry.Offset(0f, Float.NEGATIVE_INFINITY)
            4 -> androidx.compose.ui.geometry.Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
            5 -> androidx.compose.ui.geometry.Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
            6 -> androidx.compose.ui.geometry.Offset(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
            7 -> androidx.compose.ui.geometry.Offset(Float.POSITIVE_INFINITY, 0f)
            else -> androidx.compose.ui.geometry.Offset(0f, Float.POSITIVE_INFINITY)
        },
        tileMode = androidx.compose.ui.graphics.TileMode.Clamp,
    )
    // At or below 0.01 the overlay is skipped entirely, so idle keys do not allocate the offscreen
    // layer.
    val isActive = fxRevealRatio > 0.01f
    // The caller's modifier carries the weight and height, so it must come first, before the clip
    // and background.
    val overlayMod = modifier

    Box(
        modifier = overlayMod
            .clip(shape)
            .background(keyBg)
            .bouncyClickable(scaleDown = 0.94f, onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        // ── 오버레이 레이어 (마스크 스윕) ──────────────────────────────────────
        if (isActive) {
            // 1) 배경색 드러내는 모양 마스크 (연한 파스텔, 선명)
            val tint = lerp(fxPrimaryColor.copy(alpha = 0.12f), fxSecondaryColor.copy(alpha = 0.10f), 0.5f)
            // Offscreen compositing makes DstIn mask only this layer's tint. Without it, the blend
            // would also cut into the key background beneath. The layer's alpha follows
            // fxRevealRatio, so the whole masked tint fades in and out.
            Box(
                Modifier
                    .matchParentSize()
                    .graphicsLayer {
                        alpha = fxRevealRatio
                        compositingStrategy = CompositingStrategy.Offscreen
                    }
                    .drawBehind {
                        // The tint is drawn first and the mask second. DstIn keeps the tint only
                        // where the mask brush is opaque.
                        drawRect(tint)
                        drawRect(brush = maskBrush, blendMode = BlendMode.DstIn)
                    }
            )
        }

        // "<" is drawn as a backspace icon, and every other label as text in the label colour.
        when (label) {
            "<" -> Icon(
                Icons.AutoMirrored.Filled.Backspace,
                contentDescription = "backspace",
                tint = Ink,
                modifier = Modifier.size(22.dp),
            )
            else -> Text(text = label, color = textColor, style = Num24)
        }
    }
}

// ─── Previews ─────────────────────────────────────────────────────────────────
@Preview(showBackground = true, backgroundColor = 0xFF101418, name = "A) Normal")
@Composable
private fun PreviewAuthCardPwNormal() {
    // This preview shows the idle state: no digits, no error, and input enabled.
    QuasarixPayAuthCardPw(
        state = AuthCardPwState.Idle(remainingAttempts = 3),
        keypadKeys = DefaultKeypadKeys,
        unlockSheetTitle = UnlockSheetTitle,
        unlockSheetMessage = UnlockSheetMessage,
        isLocked = false,
        tenOneHourIncorrect = false,
        isWrongPin = false,
        inputEnabled = true,
        pwLength = 0,
        flashSeq = 0,
        showUnlockRequest = false,
        showUnlockSheet = false,
        isLoading = false,
        onInput = {},
        onBack = {},
        onEvent = {},
        onUnlockRequestClick = {},
        onUnlockRequestDismiss = {},
        onUnlockSheetDismiss = {},
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF101418, name = "B) 체크 애니메이션 (1~2회)")
@Composable
private fun PreviewAuthCardPwWrong12() {
    // This preview shows a wrong PIN. Since flashSeq is 0, only the shake and the error colours
    // run, with no key or cell sweep.
    QuasarixPayAuthCardPw(
        state = AuthCardPwState.WrongPin(remainingAttempts = 2),
        keypadKeys = DefaultKeypadKeys,
        unlockSheetTitle = UnlockSheetTitle,
        unlockSheetMessage = UnlockSheetMessage,
        isLocked = false,
        tenOneHourIncorrect = false,
        isWrongPin = true,
        inputEnabled = true,
        pwLength = 0,
        flashSeq = 0,
        showUnlockRequest = false,
        showUnlockSheet = false,
        isLoading = false,
        onInput = {},
        onBack = {},
        onEvent = {},
        onUnlockRequestClick = {},
        onUnlockRequestDismiss = {},
        onUnlockSheetDismiss = {},
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF101418, name = "C) 3회차 버튼 노출")
@Composable
private fun PreviewAuthCardPwWrong3() {
    // This differs from the previous preview only in remainingAttempts. The reset button is shown
    // only by tenOneHourIncorrect, which stays false here.
    QuasarixPayAuthCardPw(
        state = AuthCardPwState.WrongPin(remainingAttempts = 1),
        keypadKeys = DefaultKeypadKeys,
        unlockSheetTitle = UnlockSheetTitle,
        unlockSheetMessage = UnlockSheetMessage,
        isLocked = false,
        tenOneHourIncorrect = false,
        isWrongPin = true,
        inputEnabled = true,
        pwLength = 0,
        flashSeq = 0,
        showUnlockRequest = false,
        showUnlockSheet = false,
        isLoading = false,
        onInput = {},
        onBack = {},
        onEvent = {},
        onUnlockRequestClick = {},
        onUnlockRequestDismiss = {},
        onUnlockSheetDismiss = {},
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF101418, name = "D) Locked")
@Composable
private fun PreviewAuthCardPwLocked() {
    // This preview shows the locked state: the banner is visible and inputEnabled is false, so the
    // keypad ignores taps.
    QuasarixPayAuthCardPw(
        state = AuthCardPwState.Locked,
        keypadKeys = DefaultKeypadKeys,
        unlockSheetTitle = UnlockSheetTitle,
        unlockSheetMessage = UnlockSheetMessage,
        isLocked = true,
        tenOneHourIncorrect = false,
        isWrongPin = false,
        inputEnabled = false,
        pwLength = 0,
        flashSeq = 0,
        showUnlockRequest = false,
        showUnlockSheet = false,
        isLoading = false,
        onInput = {},
        onBack = {},
        onEvent = {},
        onUnlockRequestClick = {},
        onUnlockRequestDismiss = {},
        onUnlockSheetDismiss = {},
    )
}

@Preview(showBackground = true, backgroundColor = 0xFF101418, name = "E) Loading")
@Composable
private fun PreviewAuthCardPwLoading() {
    // With isLoading true, the composable returns before drawing anything, so this preview is
    // blank.
    QuasarixPayAuthCardPw(
        state = AuthCardPwState.Loading,
        keypadKeys = DefaultKeypadKeys,
        unlockSheetTitle = UnlockSheetTitle,
        unlockSheetMessage = UnlockSheetMessage,
        isLocked = false,
        tenOneHourIncorrect = false,
        isWrongPin = false,
        inputEnabled = true,
        pwLength = 0,
        flashSeq = 0,
        showUnlockRequest = false,
        showUnlockSheet = false,
        isLoading = true,
        onInput = {},
        onBack = {},
        onEvent = {},
        onUnlockRequestClick = {},
        onUnlockRequestDismiss = {},
        onUnlockSheetDismiss = {},
    )
}
