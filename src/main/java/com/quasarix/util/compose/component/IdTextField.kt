/*
 * Builds a resident-ID style entry row: a six-digit birth field, a hyphen divider, and a read-only
 * view of the registration number that shows its first digit and masks the rest. Birth text and
 * registration number are owned by the caller. BirthTextField reports each edit and focus change
 * through onEvent, and taps on the registration view only call showNfilter(true). IdTextField
 * re-runs one validation effect whenever focus, the external-input flag, birth or regNo change.
 * That effect sets the error flags, error message and floating-label state, which the layout then
 * reads. The helper functions at the end derive an age and a birth year from the birth digits and
 * the first registration character.
 */
package com.quasarix.util.compose.component

import android.os.Build
import androidx.compose.foundation.focusable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import com.quasarix.util.compose.R
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_02C3F2
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable
import kotlinx.coroutines.launch
import androidx.compose.ui.focus.FocusState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.tooling.preview.Preview
import com.quasarix.util.compose.theme.color_FCF8F7
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.animateIntOffsetAsState
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.editableText
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.IntOffset
import com.quasarix.common.model.enums.IdTextInputType
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.Color_9095A1
import com.quasarix.util.compose.theme.Color_B4B9C3
import com.quasarix.util.compose.theme.Color_FF6060
import com.quasarix.util.compose.theme.QuasarixTypography
import com.quasarix.util.compose.util.animateTextStyleAsState
import kotlinx.coroutines.delay
import kotlin.math.roundToInt
import com.quasarix.util.compose.theme.getQuasarixTypography

/**
 * Digit-only birth input with its own indicator line and a clear icon. It keeps a local
 * TextFieldValue in step with the birth parameter and reports every accepted edit and focus change
 * as onEvent(isFocused, text). Focus is driven from outside through requester. On API levels up to
 * O it also forces the soft keyboard open when focused and not read-only.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun BirthTextField(
    modifier: Modifier = Modifier,
    birth: String = "",
    enabled: Boolean = true,
    readOnly: Boolean = false,
    requester: FocusRequester,
    isIdFirstFocus: Boolean = true,
    isError: Boolean = false,
    onEvent: (Boolean, String) -> Unit,
) {
    // Null when no software keyboard controller is available; every show() call below checks for
    // that or uses a safe call.
    val keyboardController = LocalSoftwareKeyboardController.current
    // Shared by the indicator line, so it can track focus and press state, and by the clear icon's
    // click handler.
    val interactionSource = remember { MutableInteractionSource() }

    val isFocus = remember { mutableStateOf(false) }
    // Starts false and becomes true only after handleFocusChanged sees focus lost. Until then the
    // extra focusable modifier stays off.
    val isFocusable = remember { mutableStateOf(false) }
    val isShowTextField = remember { mutableStateOf(true) }
    // Holds the selection as well as the text, so the cursor position survives recompositions that
    // do not change birth.
    val birthTextFieldValue = remember { mutableStateOf(TextFieldValue(birth)) }
    val scope = rememberCoroutineScope()

    // When readOnly, the focused indicator uses the same color as the unfocused one, so focus does
    // not change the underline.
    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = if (readOnly) color_F1F1F3 else color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060
    )

    LaunchedEffect(birth) {
        // copy keeps the current selection and replaces only the text whenever the caller passes a
        // new birth.
        birthTextFieldValue.value = birthTextFieldValue.value.copy(text = birth)
    }
    LaunchedEffect(isFocus.value, birth) {
        // Runs only on API levels up to and including O, and only while focused and editable. It
        // re-runs when focus or birth changes.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
            if (keyboardController != null && isFocus.value && !readOnly) {
                keyboardController.show()
            }
        }
    }

    Column {
        BasicTextField(
            value = birthTextFieldValue.value,
            onValueChange = { value ->
                if (birthTextFieldValue.value.text.isEmpty()) {
                    // Runs only when the previous text was empty, so it fires once at the start of
                    // typing.
                    scope.launch {
                        showTextFieldWhenEmpty(isShowTextField)
                    }
                }
                if (value.text.length <= 6) {
                    // The length check uses the raw input before filtering. "12a4" is accepted and
                    // stored as "124", while any seven-character input is dropped and leaves the
                    // field unchanged.
                    value.text.filter { it.isDigit() }
                        .let {
                            birthTextFieldValue.value = value.copy(it)
                            // The filtered digits, not the raw input, are what the caller
                            // receives. The focus flag is the one last set by handleFocusChanged.
                            onEvent(isFocus.value, it)
                        }
                }
            },
            modifier = modifier
                .wrapContentHeight()
                .focusRequester(requester)
                .focusable(enabled = Build.VERSION.SDK_INT <= Build.VERSION_CODES.O && isFocusable.value)
                .onFocusChanged { focusState ->
                    handleFocusChanged(
                        onEvent = onEvent,
                        text = birth,
                        isFocus = isFocus,
                        isFocusable = isFocusable,
                        focusState = focusState,
                    )
                },
            enabled = enabled,
            readOnly = readOnly,
            textStyle = quasarixTypography.style2024Regular.copy(if (enabled) color_0B0D0F else color_B4B9C3),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                autoCorrectEnabled = false,
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Default,
            ),
            singleLine = true,
            interactionSource = interactionSource,
            cursorBrush = SolidColor(color_02C3F2),
            decorationBox = { inputTextField ->
                Column(
                    modifier = with(TextFieldDefaults) {
                        // The indicator line is drawn along the bottom of this 61dp column. Its
                        // color comes from colors, isError and the shared interactionSource.
                        Modifier
                            .fillMaxWidth()
                            .height(61.dp)
                            .indicatorLine(
                                enabled = true,
                                isError = isError,
                                interactionSource = interactionSource,
                                colors = colors,
                                focusedIndicatorLineThickness = 2.dp,
                                unfocusedIndicatorLineThickness = 2.dp,
                            )
                    }
                ) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(56.dp),
                            contentAlignment = Alignment.TopStart
                        ) {
                            Column {
                                // The 28dp spacer plus the 24dp row below it place the text in the
                                // lower part of the 56dp box. The label drawn by IdTextField
                                // occupies the upper part.
                                Spacer(modifier = Modifier.height(28.dp))
                                Row(
                                    modifier = Modifier
                                        .height(24.dp)
                                ) {
                                    // Zero width plus weight 1 lets the text take all space left
                                    // after the clear icon.
                                    Box(
                                        modifier = Modifier
                                            .width(0.dp)
                                            .weight(1f)
                                    ) {
                                        // The inner text field is composed only while this flag is
                                        // true. It starts true and is only ever set back to true.
                                        if (isShowTextField.value) {
                                            inputTextField.invoke()
                                        }
                                    }
                                    if (isFocus.value) {
                                        // Checks the birth parameter rather than the local text,
                                        // so the icon appears only after the caller has applied a
                                        // non-empty value.
                                        if (birth.isNotEmpty() && !readOnly) {
                                            Image(
                                                modifier = Modifier
                                                    .size(18.dp)
                                                    .align(Alignment.CenterVertically)
                                                    .noRippleClickable(
                                                        interactionSource = interactionSource
                                                    ) {
                                                        // Tells the caller first, then clears the local text
                                                        // and requests focus again so typing can resume
                                                        // right away.
                                                        onEvent(isFocus.value, "")
                                                        birthTextFieldValue.value =
                                                            birthTextFieldValue.value.copy(text = "")
                                                        requester.requestFocus()
                                                    },
                                                painter = painterResource(id = R.drawable.icon_1_common_4_20_px_delete_gray),
                                                contentDescription = "삭제"
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        // Spacer inside the 61dp indicator column, below the 56dp input box.
                        Spacer(modifier = Modifier.height(7.dp))
                    }
                }

                Spacer(modifier = Modifier.height(5.dp))
            }
        )
    }

    // Runs once on first composition. When isIdFirstFocus is set, it focuses this field and, on
    // API levels up to O, opens the keyboard unless the field is read-only.
    LaunchedEffect(Unit) {
        if (isIdFirstFocus) {
            requester.requestFocus()

            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.O) {
                if (!readOnly) {
                    keyboardController?.show()
                }
            }
        }
    }
}

// Shows the text field again once typing starts from an empty field.
private fun showTextFieldWhenEmpty(isShowTextField: MutableState<Boolean>) {
    // Called from a coroutine launched in onValueChange when the field was empty before the edit.
    isShowTextField.value = true
}

// Focus-change handler for BirthTextField: stores the new focus state, makes the field
// focusable again once focus is lost, then reports the focus state with the current text.
internal fun handleFocusChanged(
    onEvent: (isFocused: Boolean , text: String) -> Unit,
    text: String,
    isFocus: MutableState<Boolean>,
    isFocusable: MutableState<Boolean>,
    focusState: FocusState,
) {
    // hasFocus is also true when a child holds focus, so focus on the inner text field counts too.
    isFocus.value = focusState.hasFocus

    if (!isFocus.value) {
        // Once focus is lost, BirthTextField's focusable modifier can switch on for API levels up
        // to O.
        isFocusable.value = true
    }
    // Reports the birth value that BirthTextField was composed with, not text typed since then.
    onEvent(isFocus.value, text)
}

/**
 * Combines BirthTextField, a hyphen divider and one of two masked registration views, with an
 * overlaid label and an error line below. birth and regNo are caller state, and edits flow back
 * only through onEvent and showNfilter. The validation effect keyed on isFocus, isShowNFilter,
 * birth and regNo decides isError, isRegNoError, errorMsg and showLabel. Those values pick the
 * label style, the label text, the label height and the indicator colors. type selects
 * RegNoTextField for FULL and RegNoOneTextField otherwise.
 */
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

    // Used inside the validation effect to resolve error strings, because stringResource cannot be
    // called in a coroutine.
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
    // clearFocus on this manager removes focus from the birth field before showNfilter(true) is
    // called.
    val idFocusManager = LocalFocusManager.current

    // One interaction source is shared by the birth field and registration view click handlers, so
    // neither shows a ripple.
    val interactionSource = remember { MutableInteractionSource() }

    // 1. Label 사이즈 조정하기 위한 코드
    var isShowLabelState by remember { mutableStateOf(isShowLabelInitially) }
    val density = LocalDensity.current
    val animating by remember { mutableStateOf(false) }
    // 24dp converted to whole pixels; at a density of 2.0 this gives 48.
    val labelOffsetY = with(density) { 24.dp.toPx() }.roundToInt()
    // Animated offset applied to the label Text. The target is labelOffsetY when animating is true
    // and IntOffset.Zero otherwise.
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

    // Seeded from isShowLabelState on first composition. After that only the validation effect
    // changes it, switching between labelStyle and placeHolderStyle.
    var textStyle by remember {
        mutableStateOf(
            if (isShowLabelState) {
                labelStyle
            } else {
                placeHolderStyle
            },
        )
    }

    // Animates between the two styles when textStyle changes, so the label grows or shrinks
    // smoothly.
    val labelTextStyle by animateTextStyleAsState(textStyle)

    // 레이블 표시 시 높이 조정 여부
    var resizeHeight by remember { mutableStateOf(false) }

    // 레이블 활성화 상태
    var showLabel by remember { mutableStateOf(isShowLabelState) }

    // 1. 생년월일 입력완료 시 회원번호 포커싱
    LaunchedEffect(autoFocus) {
        // Keyed only on autoFocus, so birth is read when autoFocus changes, not on every birth
        // edit.
        if (birth.length == 6) {
            if (autoFocus) {
                // A six-character birth is checked with DateUtil.checkDateType before focus moves.
                // Only then is focus cleared and the caller asked to show the external input.
                if (DateUtil.checkDateType(birth)) {
                    idFocusManager.clearFocus()
                    showNfilter(true)
                }
            }
        }
    }

    // 2. 생년월일 입력 정상여부 및 회원번호 정상여부 판별
    LaunchedEffect(isFocus, isShowNFilter, birth, regNo) {
        // LaunchedEffect cancels a running block when a key changes. Keys that change within 50ms
        // therefore lead to only one full evaluation, using the latest values.
        delay(50)
        var isPass = true

        if (!isShowNFilter) {
            // Calls showNfilter(false) on each run in which the flag is already false.
            showNfilter(false)
        }

        // Checks run in this order: date format, a negative age from getAge, the parent-is-junior
        // check, and finally the parent's maximum birth year. The first failing check sets the
        // message.
        if (birth.length == 6) { // 생년월일 입력 완료시 유효성 검사
            if (!DateUtil.checkDateType(birth)) {
                // The parent variant swaps the message resource but uses the same check as the
                // non-parent case.
                val errorMessageId = if (isParent) R.string.parent_id_text_field_error_text
                else R.string.id_text_field_error_birth
                errorMsg = context.getString(errorMessageId)
                // isPass false with a six-digit birth leads to isError in the branch below
                // whenever that branch is reached.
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
                // 19 is passed as the format argument of the message.
                isPass = false
            } else if (isParent
                && regNo.isNotEmpty()
                && parentMaxYear.isNotEmpty()
            ) {
                // regNo is non-empty here, so substring(0, 1) has a character to take.
                // parentMaxYear must parse as an integer for toInt to succeed.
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
            // birth shorter than six characters always leaves isPass false.
            errorMsg = ""
        }

        // 포커스, 입력 상태에 따른 오류 및 레이블 표시 여부
        var shouldShowLabel = true
        // Case 1 applies when the birth field does not get first focus, is unfocused, the external
        // input is hidden and birth is empty. No error is shown, and the label collapses unless it
        // is fixed.
        if (!isIdFirstFocus && !isFocus && !isShowNFilter && birth.isEmpty()) {
            isError = false
            isRegNoError = false
            if (!isFixLabel) {
                shouldShowLabel = false
            }
        } else if (!isFocus && !isShowNFilter && birth.isEmpty()) {
            // Case 2 is the same situation with isIdFirstFocus true. It flags the error while
            // errorMsg stays empty, so the indicators turn to the error color but the message line
            // is blank.
            isError = true
            isRegNoError = false
            if (!isFixLabel) {
                shouldShowLabel = false
            }
        } else if ((!isFocus && !isShowNFilter) || birth.isNotEmpty()) {
            if (birth.length >= 6) {
                if (!isPass) {
                    // An invalid birth marks only the birth side as erroneous.
                    isError = true
                    isRegNoError = false
                } else if (isPass && !isShowNFilter && !isFocus && regNo.isEmpty()) {
                    isError = false
                    // A valid birth with an empty regNo, while idle, marks only the registration
                    // side. For example, birth "900101" with regNo "" gives isRegNoError true.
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
                // Partial birth input, for example "9001", never shows an error.
                isRegNoError = false
            }
        } else {
            // Case 4 covers focus on the birth field or the external input being shown while birth
            // is empty. It clears both errors and collapses the label unless it is fixed.
            isError = false
            isRegNoError = false
            if (!isFixLabel) {
                shouldShowLabel = false
            }
        }
        showLabel = shouldShowLabel

        // The new style is animated by labelTextStyle; labelStyle is used when the label is shown.
        textStyle = if (showLabel) {
            labelStyle
        } else {
            placeHolderStyle
        }
        // The label text changes only when labelText is non-empty. Otherwise placeHolderValue
        // keeps the placeholder from initialization.
        if (showLabel) {
            if (labelText.isNotEmpty()) {
                placeHolderValue = labelText
            }
        } else if (labelText.isNotEmpty()) {
            placeHolderValue = placeHolderText
        }

        // Drives the label Text height: 16dp while the label is shown, 24dp otherwise.
        resizeHeight = showLabel
    }


    // 3. 하단 아래 입력창 에러 알람 출력
    Column(
        modifier = modifier.wrapContentWidth(),
        horizontalAlignment = Alignment.Start,
    ) {
        // The Row of fields and the label Column below share this Box at TopStart, so the label is
        // drawn over the top of the fields.
        Box(contentAlignment = Alignment.TopStart) {
            Row(verticalAlignment = Alignment.Top) {
                // 생년월일 입력창
                Column(
                    modifier = Modifier.weight(1f).wrapContentHeight(),
                ) {
                    // Used to replace the birth field's semantics, so accessibility reads one
                    // prepared string instead of the raw text.
                    val msgBirth =
                        if (birth.isEmpty()) stringResource(R.string.member_info_input_birth)
                        else stringResource(R.string.member_info_input_birth_input, birth)
                    // registrationNumberFocusRequester is passed in as BirthTextField's requester.
                    // Requesting focus on it therefore focuses the birth field.
                    BirthTextField(
                        Modifier
                            .fillMaxWidth()
                            .noRippleClickable(interactionSource) {
                                if (!readOnly) {
                                    registrationNumberFocusRequester.requestFocus()
                                }
                            }
                            .onFocusChanged {
                                // Mirrors focus from the outer modifier chain. The onEvent
                                // callback below also sets isFocus, so both paths feed the
                                // validation effect.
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
                // Drawn 37dp from the top so it lines up with the text row of the fields.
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
                        // Builds a spoken form of regNo: the first character as is, then the
                        // dot-description string once per remaining character. Seven characters
                        // give the digit plus six copies.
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
                            // The hint text is followed by the character count and a fixed suffix.
                            stringResource(R.string.id_text_field_join_hint_description_input, dotDescription) +
                                    regNo.length +
                                    "자리 입력됨"
                        }
                        // Arguments bind by position: isShowNFilter becomes isFocused, so the
                        // underline turns to the focused color while the external input is shown.
                        // The underline uses the error color if either error flag is set.
                        RegNoTextField(
                            Modifier
                                .fillMaxWidth()
                                .noRippleClickable(interactionSource) {
                                    // Taps do nothing when read-only or disabled. Otherwise focus
                                    // leaves the birth field and the caller decides how to show
                                    // the external input.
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
                            // regNo is non-empty in this branch, so substring(0, 1) takes its
                            // first character.
                            stringResource(
                                R.string.id_text_field_join_hint_one_description_input,
                                regNo.substring(0, 1),
                            )
                        }
                        // Arguments bind by position: isShowNFilter becomes focused and isEnabled
                        // becomes filled.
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
                // The 10dp gap is shown only while the label is neither fixed nor shown, which
                // pushes the placeholder text lower.
                AnimatedVisibility(
                    visible = !(isFixLabel || showLabel),
                    enter = if (isShowLabelState) EnterTransition.None else fadeIn() + expandVertically(),
                    exit = if (isShowLabelState) ExitTransition.None else fadeOut() + shrinkVertically(),
                ) {
                    Spacer(modifier = Modifier.height(10.dp))
                }
                // Its semantics are cleared so the label is not read separately from the field
                // descriptions. Its height and color follow resizeHeight and showLabel.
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
                // A fixed label stays at the top, so the placeholder is drawn as a second line
                // below it while birth is empty.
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
        // The 16dp spacer in the else branch keeps the total height the same whether or not the
        // message is visible.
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

    // Runs once after first composition. It drops focus for read-only use and turns off the
    // no-animation mode chosen for the initial label state.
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
    // Holds only the first character of inputText; all other digits are shown as a fixed mask.
    var regNoGuide by remember { mutableStateOf("") }

    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF,
        unfocusedIndicatorColor = color_F1F1F3,
        disabledIndicatorColor = color_F1F1F3,
        errorIndicatorColor = color_FF6060
    )

    LaunchedEffect(inputText){
        if(inputText.isEmpty()) {
            regNoGuide = ""
        } else {
            // Only index 0 assigns, so "1234567" gives "1". The remaining iterations do nothing.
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

                // Text color follows filled, which IdTextField fills with isEnabled.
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

                // Always six bullet characters, whatever the length of inputText.
                Text(
                    "●●●●●●",
                    modifier = Modifier.wrapContentWidth().height(43.dp).padding(top = 13.dp),
                    color = if(filled) color_0B0D0F else color_B4B9C3,
                    style = quasarixTypography.style2024Regular
                )
            }
        }
        // Error color takes priority over focus; without either, the disabled indicator color is
        // used.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 2.dp,
            color = if(isError) colors.errorIndicatorColor else if (focused) colors.focusedIndicatorColor else colors.disabledIndicatorColor
        )
    }
}

/**
 * Read-only view of a registration number showing its first digit followed by one bullet per
 * remaining digit, with an underline colored by isError and isFocused. The masked string is
 * rebuilt in an effect each time inputText changes.
 */
@Composable
internal fun RegNoTextField(
    modifier: Modifier = Modifier,
    isFocused: Boolean = false,
    isEnabled: Boolean = true,
    inputText: String = "",
    isError: Boolean = false
) {
    // remember has no key here, so the same state object survives inputText changes. The effect
    // below resets its value on each run.
    val regNoGuide = inputText.let { remember { mutableStateOf("") } }

    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF, // 포커스 되었을 때 outline 색상 설정
        unfocusedIndicatorColor = color_F1F1F3, // 포커스 되지 않았을 때 outline 색상 설정
        disabledIndicatorColor = color_F1F1F3, // 비활성화 되었을 때 outline 색상 설정
        errorIndicatorColor = color_FF6060
    )
    // Each run first sets the value to the first character, so bullets from the previous text do
    // not pile up. "1234567" becomes "1●●●●●●".
    LaunchedEffect(key1 = inputText) {
        if (inputText.isEmpty()) {
            regNoGuide.value = ""
        } else {
            // Show the first digit, mask the rest
            inputText.forEachIndexed { index, c ->
                if (index == 0) {
                    regNoGuide.value = c.toString()
                } else {
                    regNoGuide.value = regNoGuide.value + "●"
                }
            }
        }
    }
    // The fixed 61dp height matches the birth field, so both underlines line up in the row.
    Column(modifier = modifier.height(61.dp), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Spacer(modifier = Modifier.height(16.dp))
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .height(43.dp)
                .padding(top = 10.dp),
            text = regNoGuide.value,
            color = if(isEnabled) color_0B0D0F else color_B4B9C3,
            style = getQuasarixTypography().style2024Regular
        )
        // Error takes priority, then focus. Otherwise the disabled indicator color is used.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 2.dp,
            color = if(isError) colors.errorIndicatorColor else if(isFocused) colors.focusedIndicatorColor else colors.disabledIndicatorColor
        )
    }
}

/**
 * Returns -1 when regNo is empty, because substring throws, or when DateUtil.getAge throws. The
 * validation effect reads any negative value as an invalid birth.
 */
internal fun getAge(birth: String, regNo: String): Int {
    var age = -1
    try {
        age = DateUtil.getAge(birth, regNo.substring(0, 1))
    } catch (e: Exception) {
    }
    return age
}

// Gender digits above 2 belong to those born in the 2000s
private fun getMemberYear(birth: String, genderCd: String): Int {
    // genderCd must be a numeric string, or toInt throws NumberFormatException. Any value above 2
    // selects the 2000s, and 0, 1 or 2 select the 1900s.
    val gender = genderCd.toInt()
    val yy = birth.substring(0, 2)
    return ((if (gender > 2) "20" else "19") + yy).toInt()
}

/**
 * Builds the four-digit year from the first two birth digits and the century from genderCd, then
 * compares it with parentMaxYear. For birth "060312", genderCd "3" and parentMaxYear 2005, the
 * year is 2006, so the result is true.
 */
fun isInvalidQualification(birth: String, genderCd: String, parentMaxYear: Int): Boolean {
    return getMemberYear(birth, genderCd) > parentMaxYear
}
