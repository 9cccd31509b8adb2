package com.quasarix.util.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FCF8F7
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.quasarix.common.model.enums.IdTextInputType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import com.quasarix.util.compose.util.animateTextStyleAsState
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

@Composable
fun IdTextField(
    modifier: Modifier = Modifier,
    birth: String,
    regNo: String,
    type: IdTextInputType = IdTextInputType.FULL,
    parentMaxYear: String = "",
    autoFocus: Boolean = false, // 화면 최초 진입시 생년월일 입력이 완료될 시 회원번호 포커싱
    isIdFirstFocus: Boolean = true, // 기초증명번호를 포커스 받을 수 있는 Flag
    isEnabled: Boolean = true,
    readOnly: Boolean = false,
    isShowNFilter: Boolean = false,
    isParent: Boolean = false,
    isFixLabel: Boolean = false,
    labelText: String = "",
    placeHolderText: String,
    isShowLabelInitially: Boolean = false,
    showNfilter: (Boolean) -> Unit,
    onEvent: (isFocus: Boolean, birth: String) -> Unit,
) {

    val context = LocalContext.current
    // 레이블 문구 상태
    var placeHolderValue by remember { mutableStateOf(placeHolderText) }

    // 생년월일 오류 여부
    var isError by remember { mutableStateOf(false) }

    // 회원번호 오류 여부
    var isRegNoError by remember { mutableStateOf(false) }

    // 오류 문구
    var errorMsg by remember { mutableStateOf("") }

    // 생년월일 입력창 포커스 상태
    var isFocus by remember { mutableStateOf(false) }

    // 회원번호 포커싱 조작
    val registrationNumberFocusRequester = remember { FocusRequester() }
    val idFocusManager = LocalFocusManager.current

    val interactionSource = remember { MutableInteractionSource() }

    // 1. Label 사이즈 조정하기 위한 코드
    var isShowLabelState by remember { mutableStateOf(isShowLabelInitially) }
    val density = LocalDensity.current
    val animating by remember { mutableStateOf(false) }
    // 24dp in pixels, rounded. For example, at density 3 this is 72px.
    val labelOffsetY = with(density) { 24.dp.toPx() }.roundToInt()
    val offset by animateIntOffsetAsState(
        targetValue = if (animating) {
            IntOffset(0, labelOffsetY)
        } else {
            IntOffset.Zero
        },
        label = "",
    )

    val placeHolderStyle = QuasarixTypography.style2024Regular
    val labelStyle = QuasarixTypography.style1416Bold

    // Only the first composition uses this initial value. Later values come from the validation
    // effect.
    var textStyle by remember {
        mutableStateOf(
            if (isShowLabelState) {
                labelStyle
            } else {
                placeHolderStyle
            },
        )
    }

    // Animates between the placeholder and label styles whenever textStyle changes.
    val labelTextStyle by animateTextStyleAsState(textStyle)

    // 레이블 표시 시 높이 조정 여부
    var resizeHeight by remember { mutableStateOf(false) }

    // 레이블 활성화 상태
    var showLabel by remember { mutableStateOf(isShowLabelState) }

    // 1. 생년월일 입력완료 시 회원번호 포커싱
    LaunchedEffect(autoFocus) {
        // Runs only when autoFocus changes. When a complete 6-digit birth passes the date check,
        // focus leaves the birth field and the keypad is opened for the registration number.
        if (birth.length == 6) {
            if (autoFocus) {
                if (DateUtil.checkDateType(birth)) {
                    idFocusManager.clearFocus()
                    showNfilter(true)
                }
            }
        }
    }

    // 2. 생년월일 입력 정상여부 및 회원번호 정상여부 판별
    LaunchedEffect(isFocus, isShowNFilter, birth, regNo) {
        // A new key value cancels this run during the delay and starts another one, so quick focus
        // or input changes settle before anything is judged.
        delay(50)
        var isPass = true

        // Each run reports false back to the caller while the keypad flag is off, which keeps the
        // caller in sync with this state.
        if (!isShowNFilter) {
            showNfilter(false)
        }

        // Validation runs only at exactly 6 characters. The checks are ordered, and the first one
        // that fails sets the message: date format, then a negative age, then an under-age parent,
        // then parentMaxYear.
        if (birth.length == 6) { // 생년월일 입력 완료시 유효성 검사
            if (!DateUtil.checkDateType(birth)) {
                val errorMessageId = if (isParent) R.string.parent_id_text_field_error_text
                else R.string.id_text_field_error_birth
                errorMsg = context.getString(errorMessageId)
                isPass = false
            } else if (regNo.isNotEmpty() && getAge(birth, regNo) < 0) {
                val errorMessageId = if (isParent) R.string.parent_id_text_field_error_text
                else R.string.id_text_field_error_birth
                errorMsg = context.getString(errorMessageId)
                isPass = false
            } else if (isParent
                && regNo.isNotEmpty()
                && DateUtil.isJunior(birth, regNo)
            ) {
                // 보호자가 미성년자인 경우 오류
                errorMsg = context.getString(R.string.parent_id_text_field_age_error_text, 19)
                isPass = false
            } else if (isParent
                && regNo.isNotEmpty()
                && parentMaxYear.isNotEmpty()
            ) {
                // Only the first character of regNo is used. parentMaxYear must be all digits,
                // because toInt throws otherwise.
                val isInvalid = isInvalidQualification(
                    birth,
                    regNo.substring(0, 1),
                    parentMaxYear.toInt(),
                )

                if (isInvalid) {
                    errorMsg = context.getString(
                        R.string.parent_id_text_field_auth_age_invalid_error_text,
                        parentMaxYear,
                    )
                    isPass = false
                } else {
                    errorMsg = ""
                }
            } else {
                errorMsg = ""
            }
        } else {
            // A birth shorter than 6 characters, including an empty one, counts as not passing and
            // clears the message. The branches below decide whether an error shows.
            isPass = false
            errorMsg = ""
        }

        // 포커스, 입력 상태에 따른 오류 및 레이블 표시 여부
        var shouldShowLabel = true
        // While the first focus is not allowed, an untouched empty field shows no error.
        if (!isIdFirstFocus && !isFocus && !isShowNFilter && birth.isEmpty()) {
            isError = false
            isRegNoError = false
            if (!isFixLabel) {
                shouldShowLabel = false
            }
        } else if (!isFocus && !isShowNFilter && birth.isEmpty()) {
            isError = true
            isRegNoError = false
            if (!isFixLabel) {
                shouldShowLabel = false
            }
        } else if ((!isFocus && !isShowNFilter) || birth.isNotEmpty()) {
            // A failed birth marks the birth field. A passing birth with an empty regNo, and
            // nothing focused or open, marks only the registration number.
            if (birth.length >= 6) {
                if (!isPass) {
                    isError = true
                    isRegNoError = false
                } else if (isPass && !isShowNFilter && !isFocus && regNo.isEmpty()) {
                    isError = false
                    isRegNoError = true
                } else if (!isPass) {
                    isError = false
                    isRegNoError = false
                    if (!isFixLabel) {
                        shouldShowLabel = false
                    }
                } else {
                    isError = false
                    isRegNoError = false
                }
            } else {
                isError = false
                isRegNoError = false
            }
        } else {
            isError = false
            isRegNoError = false
            if (!isFixLabel) {
                shouldShowLabel = false
            }
        }
        // showLabel drives the text style, the label text and the label height below.
        showLabel = shouldShowLabel

        textStyle = if (showLabel) {
            labelStyle
        } else {
            placeHolderStyle
        }
        // The text is swapped only when labelText is non-empty. Otherwise placeHolderValue keeps
        // its current value.
        if (showLabel) {
            if (labelText.isNotEmpty()) {
                placeHolderValue = labelText
            }
        } else if (labelText.isNotEmpty()) {
            placeHolderValue = placeHolderText
        }

        // Gives a 16dp label height when the label shows, and 24dp otherwise.
        resizeHeight = showLabel
    }


    // 3. 하단 아래 입력창 에러 알람 출력
    Column(
        modifier = modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        Box(contentAlignment = Alignment.TopStart) {
            Row(verticalAlignment = Alignment.Top) {
                // 생년월일 입력창
                Column(
                    modifier = Modifier.weight(1f).wrapContentHeight(),
                ) {
                    val msgBirth =
                        if (birth.isEmpty()) stringResource(R.string.member_info_input_birth)
                        else stringResource(R.string.member_info_input_birth_input, birth)
                    BirthTextField(
                        Modifier
                            .fillMaxWidth()
                            .noRippleClickable(interactionSource) {
                                // Requests focus on the FocusRequester that is also handed to
                                // BirthTextField.
                                if (!readOnly) {
                                    registrationNumberFocusRequester.requestFocus()
                                }
                            }
                            .onFocusChanged {
                                // isFocus is also set by the field callback. Either write restarts
                                // the validation effect.
                                isFocus = it.hasFocus
                            }
                            .clearAndSetSemantics {
                                editableText = AnnotatedString(msgBirth)
                                contentDescription = msgBirth
                            },
                        birth,
                        isEnabled,
                        readOnly,
                        registrationNumberFocusRequester,
                        isIdFirstFocus,
                        isError,
                    ) { hasFocus, birth ->
                        isFocus = hasFocus
                        onEvent(isFocus, birth)
                    }
                }

                // 하이픈 구분
                Spacer(modifier = Modifier.width(10.2.dp))
                HorizontalDivider(
                    modifier = Modifier.width(12.dp).padding(top = 37.dp),
                    thickness = 2.dp,
                    color = Color_B4B9C3,
                )
                Spacer(modifier = Modifier.width(11.2.dp))

                Column(
                    modifier = Modifier.weight(1f).wrapContentHeight(),
                ) {
                    if (type == IdTextInputType.FULL) {
                        // 1. 전체 주민등록번호 입력창 표시
                        var dotDescription = ""
                        // Only the first digit is read out. Every later digit becomes the dot
                        // description, so "1234567" gives "1" followed by six dot strings.
                        regNo.forEachIndexed { index, char ->
                            if (index == 0) {
                                dotDescription = char.toString()
                            } else {
                                dotDescription += stringResource(R.string.id_text_field_dot_dec)
                            }
                        }
                        val descriptionEnd = if (regNo.isEmpty()) {
                            stringResource(R.string.id_text_field_join_hint_description)
                        } else {
                            // Appends the entered length and the "자리 입력됨" suffix, e.g. "7자리 입력됨".
                            stringResource(R.string.id_text_field_join_hint_description_input, dotDescription) +
                                    regNo.length +
                                    "자리 입력됨"
                        }
                        RegNoTextField(
                            Modifier
                                .fillMaxWidth()
                                .noRippleClickable(interactionSource) {
                                    // Clears focus before opening the keypad, so the birth field
                                    // reports losing focus.
                                    if (!readOnly && isEnabled) {
                                        idFocusManager.clearFocus()
                                        showNfilter(true)
                                    }
                                }
                                .clearAndSetSemantics {
                                    contentDescription = descriptionEnd
                                },
                            isShowNFilter,
                            isEnabled,
                            regNo,
                            isError || isRegNoError,
                        )
                    } else {
                        // 2. 주민번호 Flag(앞자리, 성별) 만 노출하는 입력창 표시
                        val descriptionEnd = if (regNo.isEmpty()) {
                            stringResource(R.string.id_text_field_join_hint_one_description)
                        } else {
                            // Safe to take the first character here because the empty case is
                            // handled above.
                            stringResource(
                                R.string.id_text_field_join_hint_one_description_input,
                                regNo.substring(0, 1),
                            )
                        }
                        RegNoOneTextField(
                            Modifier
                                .noRippleClickable(interactionSource) {
                                    if (!readOnly && isEnabled) {
                                        idFocusManager.clearFocus()
                                        showNfilter(true)
                                    }
                                }
                                .clearAndSetSemantics {
                                    contentDescription = descriptionEnd
                                },
                            isShowNFilter,
                            isEnabled,
                            regNo,
                            isError || isRegNoError,
                        )
                    }
                }
            }

            Column {
                // The 10dp spacer exists only while the label is hidden and pushes the placeholder
                // down into the field. While isShowLabelState is true, the transitions are None,
                // so the first composition does not animate.
                AnimatedVisibility(
                    visible = !(isFixLabel || showLabel),
                    enter = if (isShowLabelState) EnterTransition.None else fadeIn() + expandVertically(),
                    exit = if (isShowLabelState) ExitTransition.None else fadeOut() + shrinkVertically(),
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                Text(
                    text = placeHolderValue,
                    modifier = Modifier
                        .clearAndSetSemantics {
                        }
                        .offset { offset }
                        .wrapContentWidth()
                        .height(if (resizeHeight) 16.dp else 24.dp),
                    color = if (showLabel) Color_868A93 else Color_9095A1,
                    maxLines = 1,
                    style = if (isFixLabel) labelStyle else labelTextStyle,
                )
                // With a fixed label and an empty birth, the placeholder is drawn separately under
                // the label.
                if (isFixLabel && birth.isEmpty()) {
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = placeHolderText,
                        modifier = Modifier
                            .wrapContentWidth()
                            .height(24.dp),
                        color = Color_9095A1,
                        maxLines = 1,
                        style = placeHolderStyle,
                    )
                }
            }
        }

        // 입력창 하단 간격
        Spacer(modifier = Modifier.height(5.dp))
        // The spacer below has the same 16dp height as the message, so the layout does not shift
        // when an error appears.
        if (isError) {
            Text(
                text = errorMsg,
                modifier = Modifier.height(16.dp),
                color = Color_FF6060,
                style = QuasarixTypography.style1416Regular,
            )
        } else {
            // 하단 라벨 높이 유지
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    // Runs once after the first composition. Clearing isShowLabelState lets later label changes
    // animate.
    LaunchedEffect(Unit) {
        if (readOnly) {
            idFocusManager.clearFocus()
        }
        isShowLabelState = false
    }
}

// Registration-number field that shows only the first character and masks the rest.
@Composable
private fun RegNoOneTextField(
    modifier: Modifier = Modifier,
    focused: Boolean = false,
    filled: Boolean = true,
    inputText: String  = "",
    isError: Boolean = false
) {
    var regNoGuide by remember { mutableStateOf("") }

    // These colours only feed the divider below, so it matches the indicator colours used by the
    // other field types.
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060
    )

    // Keyed on inputText, so the guide is recomputed on every text change. Only index 0 is used,
    // so "S8362191" gives "S". Empty input clears it rather than keeping the last character.
    // Before the effect first runs, the guide is the initial empty string.
    LaunchedEffect(inputText){
        if(inputText.isEmpty()) {
            regNoGuide = ""
        } else {
            inputText.forEachIndexed { index, c ->
                if (index == 0) {
                    regNoGuide = "$c"
                }
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        Row(
            modifier = modifier
                .wrapContentWidth()
                .height(61.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // First character of the input
            Column(
                modifier = Modifier.width(20.dp).height(61.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.width(24.dp).height(16.dp))

                // A filled field gets the dark colour and an unfilled one the grey hint colour.
                // The masked dots follow the same rule.
                Text(
                    regNoGuide,
                    modifier = Modifier.padding(start = 5.dp, top = 12.dp)
                        .width(24.dp).height(43.dp),
                    color = if(filled) color_0B0D0F else color_B4B9C3,
                    style = quasarixTypography.style2024Regular
                )
            }

            // Masked remaining digits
            Column(
                modifier = Modifier.wrapContentWidth().height(61.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.wrapContentWidth().height(16.dp))

                // The masked part is always six dots, whatever the length of inputText.
                Text(
                    "●●●●●●",
                    modifier = Modifier.wrapContentWidth().height(43.dp).padding(top = 13.dp),
                    color = if(filled) color_0B0D0F else color_B4B9C3,
                    style = quasarixTypography.style2024Regular
                )
            }
        }
        // Error colour takes precedence over focus. An unfocused field uses the disabled colour.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 2.dp,
            color = if(isError) colors.errorIndicatorColor else if (focused) colors.focusedIndicatorColor else colors.disabledIndicatorColor
        )
    }
}
