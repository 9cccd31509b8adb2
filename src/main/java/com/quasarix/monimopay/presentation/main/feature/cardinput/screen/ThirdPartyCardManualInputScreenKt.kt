/*
 * Builds a Compose screen where the user confirms a card by entering a two-digit password and one
 * identity value, chosen among birthdate, passport number and alien number. The content composable
 * reads and writes a shared state object. The password field mirrors its text into that state
 * through a snapshot flow, the radio selector writes the chosen field type, and a `when` on that
 * type swaps which identity input is shown. The submit button state comes from the password length
 * and a loading flag. The keyboard handlers passed to each input and the button click all go to
 * the same commit callback.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.screen

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.input.InputTransformation
import androidx.compose.foundation.text.input.OutputTransformation
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.foundation.text.input.TextFieldState
import androidx.compose.foundation.text.input.insert
import androidx.compose.foundation.text.input.rememberTextFieldState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.net.toUri
import com.quasarix.monimopay.presentation.auth.cardnumber.data.InputField
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import net.ib.android.smcard.refac.ui.monimopay.main.feature.cardinput.model.ThirdPartyCardAuthData

/**
 * Lays out a scrolling form above a fixed bottom area. The form holds a title, a card summary, the
 * password and identity inputs, and the selector. The bottom area holds the submit button and the
 * main menu. It holds no state of its own apart from remembered field and interaction objects. All
 * values come from `state`, and every user action goes back out through the callbacks or through
 * coroutines launched in `scope`.
 */
@Composable
internal fun ThirdPartyCardManualInputContent(
    state: ThirdPartyCardManualInputState,
    resultView: ThirdPartyCardManualInputResultView,
    scope: CoroutineScope,
    birthDateFieldRefreshKey: Int,
    clearSensitiveStateForResultExit: () -> Unit,
    closeScanByBack: () -> Unit,
    showNfcMessage: (String) -> Unit,
    showErrorMessage: (String) -> Unit,
    goToMainTab: () -> Unit,
    onEmailClick: () -> Unit,
    onNfcClick: () -> Unit,
    onCheckStampClick: () -> Unit,
    onCommitClick: () -> Unit,
) {
    // Constant true, so the later `run` and `then` checks always pick the scrolling form and the
    // navigation bar inset.
    val useScrollLayout = true

    // A new `SnackbarHostState` is created on each composition of this lambda, so no snackbar
    // state is kept between recompositions here.
    Scaffold(
        snackbarHost = { SnackbarHost(SnackbarHostState()) },
        topBar = {
            TopBar(
                onActionClick = { scope.launch { Back.TopBar.click() } },
                onActionIconClick = { scope.launch { Depth2.TopBar.click() } }
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(vertical = padding.calculateTopPadding())
                .fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(0.dp)
        ) {
            // `weight(1f)` gives the scroll area all height left over after the bottom column is
            // measured, so the button and menu stay pinned below it while the form scrolls.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .run { if (useScrollLayout) verticalScroll(rememberScrollState()) else this }
            ) {
                Spacer(Modifier.height(16.dp))

                Title(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 20.dp, end = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    titleRes = R.string.card_input_title,
                    infoTextRes = R.string.card_input_infotext,
                    textSize = 22.sp,
                    color = QuasarixPayTheme.colors.mainColor,
                    lineHeight = 34.sp,
                    infoTextLineHeight = 28.sp,
                )

                Spacer(Modifier.height(16.dp))

                // Shows the card provider and the last four card digits taken from `state`, framed
                // by a fixed top and bottom sentence.
                SentenceParts(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    topTextRes = R.string.card_input_sub_text_top,
                    cardProviderRes = state.cardProviderRes,
                    cardNoLast4 = state.cardNOLast4,
                    bottomTextRes = R.string.card_input_sub_text_bottom
                )

                Spacer(Modifier.height(24.dp))

                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp),
                ) {
                    BasePassportInput(
                        options = EditTextOptions(initialValue = state.birthDate.value)
                    )

                    // The field state is created once from the value in `state`. Later outside
                    // changes to `state.twoDigitPassword` are not pushed back into this field.
                    val twoDigitPasswordFieldState = rememberTextFieldState(state.twoDigitPassword)
                    // Keyed on the field state object, so the collector starts once and restarts
                    // only if that object is replaced. It keeps `state.twoDigitPassword`, which
                    // the submit button reads, in step with what the user typed. The first
                    // emission writes the current text back unchanged.
                    LaunchedEffect(twoDigitPasswordFieldState) {
                        snapshotFlow { twoDigitPasswordFieldState.text.toString() }
                            .collect { state.twoDigitPassword = it }
                    }

                    TextFieldDigitPassword(
                        state = twoDigitPasswordFieldState,
                        options = EditTextOptions(initialValue = state.twoDigitPassword),
                        onDone = { onCommitClick() }
                    )

                    Divider()

                    // The value read here picks which identity input is composed. Writing a new
                    // type through the selector below recomposes this block with another branch.
                    readInputField21(state.inputField).let { inputField ->
                        when (inputField) {
                            InputField.Birthdate -> {
                                // Each branch remembers its own interaction source at its own
                                // slot. Switching away drops it, and switching back creates a
                                // fresh one.
                                val interactionSource = remember { MutableInteractionSource() }
                                CustomTextInput(
                                    interactionSource = interactionSource,
                                    state = state.birthDate,
                                    keyboardOptions = KeyboardOptions(
                                        imeAction = ImeAction.Done,
                                        keyboardType = KeyboardType.Number,
                                        autoCorrect = false,
                                    ),
                                    keyboardActions = KeyboardActions {
                                        onCommitClick()
                                    },
                                    textFormatHandler = RemoveHyphenHandler(),
                                    inputValidHandler = BirthdateValidHandler()
                                )
                            }

                            InputField.Passport -> {
                                val interactionSource = remember { MutableInteractionSource() }
                                CustomTextInput(
                                    interactionSource = interactionSource,
                                    state = state.passport,
                                    keyboardOptions = KeyboardOptions(
                                        imeAction = ImeAction.Done,
                                        keyboardType = KeyboardType.Text,
                                        autoCorrect = false,
                                    ),
                                    keyboardActions = KeyboardActions {
                                        onCommitClick()
                                    },
                                    inputValidHandler = PassportNumberValidHandler()
                                )
                            }

                            InputField.AlienNumber -> {
                                val interactionSource = remember { MutableInteractionSource() }
                                CustomTextInput(
                                    interactionSource = interactionSource,
                                    state = state.alienNumber,
                                    keyboardOptions = KeyboardOptions(
                                        imeAction = ImeAction.Done,
                                        keyboardType = KeyboardType.Text,
                                        autoCorrect = false,
                                    ),
                                    keyboardActions = KeyboardActions {
                                        onCommitClick()
                                    },
                                    inputValidHandler = AlienNumberValidHandler()
                                )
                            }
                        }
                    }

                    Spacer(Modifier.height(16.dp))

                    val context = LocalContext.current
                    // Selecting a radio writes the new type into `state.inputField`. The three
                    // flags all compare the same read value, so at most one of them is true.
                    InputFieldSelector(
                        onChangeInputFieldType = { selected ->
                            writeInputField22(state.inputField, selected)
                        },
                        isBirthdateSelected = readInputField21(state.inputField) == InputField.Birthdate,
                        isPassportSelected = readInputField21(state.inputField) == InputField.Passport,
                        isAlienNumberSelected = readInputField21(state.inputField) == InputField.AlienNumber,
                        onClickLink = {
                            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                                data = "https://www.usa.gov/i94#".toUri()
                            })
                        }
                    )

                    Spacer(Modifier.height(28.dp))
                }

                // Adds 92dp of empty space after the form, so the last inputs can scroll above the
                // pinned bottom area.
                Spacer(Modifier.fillMaxWidth().height(92.dp))
            }

            // Sits outside the scroll container, so the submit button and menu stay visible
            // whatever the form's scroll position.
            Column(
                Modifier
                    .fillMaxWidth()
                    .then(
                        if (useScrollLayout) Modifier.navigationBarsPadding() else Modifier
                    )
            ) {
                Column(Modifier.padding(horizontal = 20.dp)) {
                    SubmitButton(
                        state = when {
                            // Order decides precedence. With a password of length 1 the button is
                            // disabled even while `isLoading` is true. Loading shows only once two
                            // characters exist.
                            state.twoDigitPassword.length < 2 -> SubmitButton.State.DISABLED
                            state.isLoading -> SubmitButton.State.LOADING
                            else -> SubmitButton.State.ACTIVE
                        },
                        onButtonClick = { onCommitClick() }
                    )

                    Spacer(Modifier.height(8.dp))
                }

                // Index 0 marks the first menu entry as selected. NFC availability comes straight
                // from `state.isNfcUsable`.
                MainBottomMenu(
                    onEmailClick = onEmailClick,
                    onNfcClick = onNfcClick,
                    onCameraClick = {
                    },
                    onCheckStampClick = { onCheckStampClick() },
                    selected = 0,
                    isNfcEnable = state.isNfcUsable
                )
            }
        }
    }
}

// Getters and setters behind the screen's delegated state values.
private fun readAuthData19(state: State<ThirdPartyCardAuthData>): ThirdPartyCardAuthData {
    return state.value
}

private fun readInputField21(state: MutableState<InputField>): InputField = state.value

/**
 * Used by the selector callback. This single assignment is what moves the screen to another
 * identity input.
 */
private fun writeInputField22(state: MutableState<InputField>, field: InputField) {
    state.value = field
}

private fun readBoolean25(state: MutableState<Boolean>): Boolean = state.value

/**
 * These Boolean write helpers copy the argument into a local and assign it, with no check or
 * transformation.
 */
private fun writeBoolean26(state: MutableState<Boolean>, z: Boolean) {
    val value = z
    state.value = value
}

private fun readBoolean28(state: MutableState<Boolean>): Boolean = state.value

private fun writeBoolean29(state: MutableState<Boolean>, z: Boolean) {
    val value = z
    state.value = value
}

private fun readBoolean31(state: MutableState<Boolean>): Boolean = state.value

private fun writeBoolean32(state: MutableState<Boolean>, z: Boolean) {
    val value = z
    state.value = value
}

private fun readBoolean34(state: MutableState<Boolean>): Boolean = state.value

private fun writeBoolean35(state: MutableState<Boolean>, z: Boolean) {
    val value = z
    state.value = value
}

private fun readBoolean37(state: MutableState<Boolean>): Boolean = state.value

private fun writeBoolean38(state: MutableState<Boolean>, z: Boolean) {
    val value = z
    state.value = value
}

private fun readBoolean40(state: MutableState<Boolean>): Boolean = state.value

private fun writeBoolean41(state: MutableState<Boolean>, z: Boolean) {
    val value = z
    state.value = value
}

private fun readString43(state: MutableState<String>): String = state.value

/**
 * Plain assignment; no trimming or validation is applied to the string.
 */
private fun writeString44(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * A single-line numeric field for the password. The stored text holds at most two digits, while
 * the display shows the text with one leading space, and a dashed line is drawn behind it.
 */
@Composable
private fun TextFieldDigitPassword(
    state: TextFieldState,
    options: EditTextOptions,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
) {
    OutlinedTextField(
        state = state,
        lineLimits = TextFieldLineLimits.SingleLine,
        keyboardOptions = KeyboardOptions(
            autoCorrect = false,
            imeAction = ImeAction.Done,
            keyboardType = KeyboardType.Number,
        ),
        onKeyboardAction = { onDone() },
        outputTransformation = { insert(0, " ") },
        // Keeps at most the first two digits of the input.
        inputTransformation = InputTransformation {
            // Trace: typing into "a1 2b3" gives `filter` "123", then `take(2)` "12". That differs
            // from the raw text, so the whole buffer is replaced by "12".
            val raw = toString()
            val out = raw.filter { it.isDigit() }.take(2).toString().replace(" ", "").trim()
            // Leaves the buffer untouched when the input already passes, so valid edits are not
            // rewritten.
            if (raw == out) return@InputTransformation
            replace(0, length, out)
        },
        label = {
            Text(
                stringResource(options.labelRes),
                style = QuasarixPayTheme.typographies.h1.copy(
                    fontFamily = AppCustomFontFamily.Assistant,
                    fontWeight = FontWeight.Normal,
                    fontSize = 16.sp,
                    lineHeight = 32.sp,
                    color = QuasarixPayTheme.colors.mainColor
                ),
                modifier = Modifier
            )
        },
        textStyle = QuasarixPayTheme.typographies.h1.copy(
            fontFamily = AppCustomFontFamily.Assistant,
            fontWeight = FontWeight.Normal,
            fontSize = 18.sp,
            lineHeight = 32.sp,
            color = QuasarixPayTheme.colors.mainColor
        ),
        modifier = modifier
            .padding(
                start = options.padding.start,
                end = options.padding.end,
            )
            .drawBehind { drawLine() }
            .fillMaxWidth(),
        colors = QuasarixPayTheme.colors.quasarixPayTextFieldColors,
        shape = RectangleShape
    )
}

/**
 * Draws a dashed 2dp line at 28dp from the field's top across its full width, behind the content.
 * Dashes are 4dp on and 4dp off starting at phase 0. Round caps add half the stroke width at each
 * dash end, so each dash shows about 6dp long with about 2dp gaps.
 */
private fun DrawScope.drawLine() {
    val stroke = Stroke(
        width = Dp(2f).toPx(),
        cap = StrokeCap.Round,
        pathEffect = PathEffect.dashPathEffect(
            floatArrayOf(
                4.dp.toPx(),
                4.dp.toPx()
            ), 0f
        )
    )
    // The line sits at a fixed offset, not at the field's bottom, so a change in field height does
    // not move it.
    val yPos = 28.dp.toPx()
    drawLine(
        color = Color(0xff6a6d65),
        start = Offset(0f, yPos),
        end = Offset(size.width, yPos),
        strokeWidth = stroke.width,
        pathEffect = stroke.pathEffect,
        cap = stroke.cap
    )
}

/**
 * Forwards to the Material 3 state-based `TextField`. It fixes icons, supporting text and
 * placeholder to null and `isError` to false, so callers cannot set these through this wrapper.
 */
@Composable
private fun OutlinedTextField(
    state: TextFieldState,
    lineLimits: TextFieldLineLimits,
    keyboardOptions: KeyboardOptions,
    onKeyboardAction: () -> Unit,
    outputTransformation: OutputTransformation,
    inputTransformation: InputTransformation,
    label: @Composable () -> Unit,
    textStyle: TextStyle,
    modifier: Modifier,
    colors: TextFieldColors,
    shape: Shape,
) {
    TextField(
        state = state,
        lineLimits = lineLimits,
        keyboardOptions = keyboardOptions,
        onKeyboardAction = { onKeyboardAction() },
        outputTransformation = outputTransformation,
        inputTransformation = inputTransformation,
        label = label,
        trailingIcon = null,
        leadingIcon = null,
        supportingText = null,
        isError = false,
        placeholder = null,
        shape = shape,
        textStyle = textStyle,
        modifier = modifier,
        colors = colors
    )
}

/**
 * Shows three radio buttons, one per identity type. It holds no selection of its own: checked
 * flags come from the caller, and each click reports its fixed `InputField` value back.
 */
@Composable
private fun InputFieldSelector(
    isBirthdateSelected: Boolean,
    isPassportSelected: Boolean,
    isAlienNumberSelected: Boolean,
    onChangeInputFieldType: (InputField) -> Unit,
    onClickLink: () -> Unit,
) {
    Column(
        modifier = Modifier.background(color = QuasarixPayTheme.colors.transparent),
    ) {
        RadioButton(
            isChecked = isBirthdateSelected,
            label = "생년월일 ",
            onClick = {
                onChangeInputFieldType(InputField.Birthdate)
            }
        )
        RadioButton(
            isChecked = isPassportSelected,
            label = "여권번호 ",
            onClick = {
                onChangeInputFieldType(InputField.Passport)
            }
        )
        // Unlike the first two, this button uses custom 16dp on/off icons with 1dp spacing. It
        // also has a trailing icon whose tap calls `onClickLink` instead of changing the
        // selection.
        RadioButton(
            isChecked = isAlienNumberSelected,
            label = "Alien Number ",
            isPrimaryIcon = false,
            primaryIconRes = R.drawable.icochr_radio_off,
            checkedIconRes = R.drawable.icochr_radio_on,
            iconSize = DpSize(16.dp, 16.dp),
            spaceBetween = 1.dp,
            onClick = {
                onChangeInputFieldType(InputField.AlienNumber)
            },
            trailingIconRes = R.drawable.vector2,
            onClickTrailingIcon = onClickLink
        )
    }
}

// Allows only digits and hyphens, up to 15 characters.
private val customMobileForeignInputTransformation = InputTransformation {
    val text = toString()
    // Trace: "010-1234-5678 ext" keeps digits and hyphens as "010-1234-5678" (13 characters, under
    // the limit of 15). That differs from the input, so the buffer is replaced. Input of 20 digits
    // is cut to its first 15.
    val filtered = text.filter { it.isDigit() || it == '-' }.take(15)
    // The buffer is rewritten only on a change, so text that already passes is left as typed.
    if (text != filtered) {
        replace(0, length, filtered)
    }
}
