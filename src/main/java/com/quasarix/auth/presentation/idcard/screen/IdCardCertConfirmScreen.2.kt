/*
 * Compose pieces for entering and confirming foreign-resident ID details: input sections for a
 * paper document, a registration card and a fingerprint-registration number, plus an area-code
 * picker grid, number-format helpers, a masked text field and a blocking loading dialog. The input
 * sections hold no state of their own. Each reads a UiState binding and reports every edit or
 * visibility toggle as a copy of it through onChange, so the caller must store that copy and pass
 * it back for the screen to update. Masking relies on two helpers: display swaps each character
 * for a dot, and undisplay rebuilds the stored digits from masked text.
 */
package com.quasarix.auth.presentation.idcard.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Divider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex

import com.quasarix.auth.domain.model.CodeDataModel
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.WidthSpacer

import unnamed.Logger

/**
 * Returns a string of the same length, so "900101" with hideFlag set becomes six dots. undisplay
 * later uses that dot count to recover the stored digits.
 */
private fun String.display(hideFlag: Boolean) =
    if (hideFlag) "●".repeat(length) else this

// Masked input holds one dot per digit already entered: keep those digits and add the typed ones.
private fun String.undisplay(hideFlag: Boolean, old: String) =
    if (hideFlag) old.take(count { it == '●' }) + filterDigit() else filterDigit()

/**
 * Both digit fields share the single hideRegNumber flag, so tapping the icon on either one masks
 * or reveals both. Each edit writes the raw field text to text and the cleaned digits to the
 * matching textRegNumber field.
 */
@Composable
private fun CertForeignerPaperInputContent(
    binding: UiState,
    onChange: (UiState) -> Unit,
    focusManager: FocusManager,
    enabled: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // With masking on, stored "9001" shows as four dots. Typing 5 yields "●●●●5"; undisplay
        // keeps the first four stored characters and appends the filtered typed part, and take(6)
        // caps the stored value at six characters. Deleting a dot keeps one stored character
        // fewer.
        SingleTextField(
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = {
                HideTextTrailingIcon(
                    binding.hideRegNumber
                ) { onChange(binding.copy(hideRegNumber = !binding.hideRegNumber)) }
            },
            label = "생년월일",
            hint = "7자리 입력",
            value = binding.textRegNumberA.display(binding.hideRegNumber),
            focusedColor = MaterialTheme.colorScheme.tertiary,
            type = SingleTextField.Type.NUMBER,
            onValueChange = {
                onChange(binding.copy(text = it, textRegNumberA = it.undisplay(binding.hideRegNumber, binding.textRegNumberA).take(6)))
            },
            onValueChangeToNext = {
                onChange(binding.copy(text = it, textRegNumberA = it.undisplay(binding.hideRegNumber, binding.textRegNumberA).take(6)))
            },
            size = TextFieldSize.Large,
            disabled = false,
            nextKey = "확인하러 가기"
        )

        // Unlike the first field, this one does not go through undisplay. The new value is
        // filterDigit of the field text cut to one character, so at most one character is ever
        // stored.
        SingleTextField(
            modifier = Modifier.fillMaxWidth(),
            trailingIcon = {
                HideTextTrailingIcon(
                    binding.hideRegNumber
                ) { onChange(binding.copy(hideRegNumber = !binding.hideRegNumber)) }
            },
            label = "보안 문자",
            hint = "7자리 입력",
            value = binding.textRegNumberB.display(binding.hideRegNumber),
            focusedColor = MaterialTheme.colorScheme.tertiary,
            type = SingleTextField.Type.NUMBER,
            onValueChange = {
                onChange(binding.copy(text = it, textRegNumberB = it.filterDigit().take(1)))
            },
            onValueChangeToNext = {
                onChange(binding.copy(text = it, textRegNumberB = it.filterDigit().take(1)))
            },
            size = TextFieldSize.Large,
            disabled = false,
            nextKey = "확인하러 가기"
        )
        // trimIndent strips the common leading whitespace of the raw string, and the angle-bracket
        // tag is passed to Text80 exactly as written.
        Info40(
            text = """익명
            여권번호 입력하기 어려우신가요? <sc=#cccccc>외국인 등록증 번호 앞단에「M」이 있으면 입력해주셔야 해요.""".trimIndent()
        )
    }

    // ExclusiveFac is composed after the column, outside it, and only when enabled is false. The
    // fields above stay shown either way.
    if (enabled.not()) ExclusiveFac()
}

/**
 * Shows visibility while the text is revealed and visibility_off while it is hidden. The icon only
 * reports the click; the caller decides which flag to flip.
 */
@Composable
private fun HideTextTrailingIcon(hide: Boolean, onClick: () -> Unit) {
    Image30(
        modifier = Modifier.clickSingle { onClick.invoke() },
        resourceId = if (hide.not()) R.drawable.visibility else R.drawable.visibility_off
    )
}

/**
 * background is applied before padding, so the 10dp padding falls inside the rounded tinted area.
 */
@Composable
private fun Info40(text: String) {
    Text80(
        modifier = Modifier.background(
            color = MaterialTheme.colorScheme.tertiary20,
            shape = RoundedCornerShape(8.dp)
        ).padding(10.dp),
        text = text
    )
}

@PreviewTest
@Composable
private fun CertForeignerPaperInputContentPreview() {
    val focusManager = LocalFocusManager.current
    CertForeignerPaperInputContent(
        binding = UiState(context = LocalContext.current),
        onChange = {},
        focusManager = focusManager,
        enabled = true
    )
}

/** Lays out the area codes as option buttons, [column] buttons per row, padding the last row with empty cells. */
@Composable
private fun DriverLicenseAreaCodeContentInnerUnit(
    codeList: List<CodeDataModel>,
    selectedCode: CodeDataModel,
    column: Int = 1,
    onChange: (CodeDataModel) -> Unit
) {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // Collects the items of the row being built. It is recreated on every composition, so no
        // row content carries over between recompositions.
        val tempList = mutableListOf<CodeDataModel>()
        codeList.forEachIndexed { index: Int, codeDataModel: CodeDataModel ->
            tempList.add(codeDataModel)
            // Closes a row each time index + 1 is a multiple of column; with column 5 that happens
            // after items 5, 10 and 15. column must be positive, because 0 makes the remainder
            // divide by zero.
            if (((index + 1) % column) == 0) {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // This index shadows the outer one and counts positions within the row, so the
                    // 8dp gap goes only between buttons, giving column - 1 gaps per full row.
                    // Selection is matched by code alone, so a selectedCode with the same code but
                    // a different label still highlights the button.
                    tempList.forEachIndexed { index, item ->
                        OptionButton40(
                            modifier = Modifier
                                .width(0.dp)
                                .weight(1f),
                            label = item.label,
                            selected = item.code == selectedCode.code
                        ) {
                            Logger.d("OptionButton.click : ${item.label}")
                            onChange(item)
                        }

                        if (index < tempList.size - 1) WidthSpacer(width = 8)
                    }
                }
                // The 10dp gap follows only full rows; a trailing partial row gets none.
                HeightSpacer(height = 10)
                // Row is inline, so its content has already read tempList by this point. Clearing
                // here starts the next row empty.
                tempList.clear()
            }
        }

        // Handles items left over when the count is not a multiple of column. For example, 12
        // items with column 5 leave 2 here, while the 15 items in the preview leave none and skip
        // this row.
        if (tempList.isNotEmpty())
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                tempList.forEach {
                    OptionButton40(
                        modifier = Modifier
                            .width(0.dp)
                            .weight(1f),
                        label = it.label,
                        selected = it.code == selectedCode.code
                    ) {
                        Logger.d("OptionButton.click : ${it.label}")
                        onChange(it)
                    }

                    // A gap follows every button here, including the last one, because empty cells
                    // come after it.
                    WidthSpacer(width = 8)
                }

                // Pads with weighted empty cells so the row still totals column weights. For 2
                // items and column 5, this adds 3 cells and 2 gaps; together with the 2 gaps after
                // the buttons that makes 4, the same as a full row, so the buttons line up with
                // the columns above.
                for (i in 1..column - tempList.size) {
                    Spacer(modifier = Modifier.width(0.dp).weight(1f))
                    if (i < column - tempList.size) WidthSpacer(width = 8)
                }
            }
    }
}

@PreviewTest
@Composable
private fun DriverLicenseAreaCodeContentPreview() {
    DriverLicenseAreaCodeContentInnerUnit(
        codeList = listOf(
            CodeDataModel("11", "서울"),
            CodeDataModel("12", "경기"),
            CodeDataModel("13", "강원"),
            CodeDataModel("14", "충북"),
            CodeDataModel("15", "충남"),
            CodeDataModel("16", "대전"),
            CodeDataModel("17", "전북"),
            CodeDataModel("18", "전남"),
            CodeDataModel("19", "광주"),
            CodeDataModel("20", "경북"),
            CodeDataModel("21", "대구"),
            CodeDataModel("22", "경남"),
            CodeDataModel("23", "부산"),
            CodeDataModel("24", "제주"),
            CodeDataModel("25", "세종")
        ),
        selectedCode = CodeDataModel("11", "서울"), column = 5
    ) {

    }
}

/**
 * Shows the label and the number field only when enabled, while the note below is always shown.
 * The icon callback flips hideCardNumber in a copy of the binding and sends that copy through
 * onChange.
 */
@Composable
private fun CertForeignerCardInputContent(
    binding: UiState,
    onChange: (UiState) -> Unit,
    focusManager: FocusManager,
    enabled: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        // A 1dp transparent divider that serves only as vertical spacing.
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.Transparent))

        if (enabled) {
            Text90(
                text = "외국인등록번호",
                color = MaterialTheme.colorScheme.text03
            )
            NumberInputField(
                binding
            ) { onChange(binding.copy(hideCardNumber = !binding.hideCardNumber)) }
        }

        Text40(
            text = "• 외국인등록번호는 중복될 수 없어요",
            color = MaterialTheme.colorScheme.text03
        )
    }

    // When disabled, ExclusiveFac is composed after the column in place of the omitted label and
    // field.
    if (enabled.not()) ExclusiveFac()
}

@PreviewTest
@Composable
private fun CertForeignerCardInputContentPreview() {
    val focusManager = LocalFocusManager.current
    CertForeignerCardInputContent(
        binding = UiState(
            registerNumber = "AB1234567",
            issueDate = "20230915",
            verifyDate = "20230915"
        ),
        onChange = {},
        focusManager = focusManager,
        enabled = true
    )
}

/**
 * Same layout as the card section, but the toggle flips hideApplicationNumber and the note holds
 * two bullet lines separated by a newline.
 */
@Composable
private fun CertForeignerApplicationInputContent(
    binding: UiState,
    onChange: (UiState) -> Unit,
    focusManager: FocusManager,
    enabled: Boolean
) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.Top) {
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp).background(Color.Transparent))

        if (enabled) {
            Text90(
                text = "지문등록번호",
                color = MaterialTheme.colorScheme.text03
            )
            NumberInputField(
                binding
            ) { onChange(binding.copy(hideApplicationNumber = !binding.hideApplicationNumber)) }
        }

        Text40(
            text = "• 지문등록번호는 외국인등록번호와 다른 번호예요\n• 중복될 수 없어요",
            color = MaterialTheme.colorScheme.text03
        )
    }

    if (enabled.not()) ExclusiveFac()
}

@PreviewTest
@Composable
private fun CertForeignerApplicationInputContentPreview() {
    val focusManager = LocalFocusManager.current
    CertForeignerApplicationInputContent(
        binding = UiState(
            applicationNumber = "1234567890"
        ),
        onChange = {},
        focusManager = focusManager,
        enabled = true
    )
}

/**
 * With autoFormatting on, inserts a dash after the tenth character, so "123456789012" becomes
 * "1234567890-12". Input of ten or fewer characters comes back unchanged, as does any input when
 * autoFormatting is off.
 */
private fun cardNumberFormat(regNo: String): String {
    return if (autoFormatting) {
        if (regNo.length > 10) regNo.take(10) + "-" + regNo.takeLast(regNo.length - 10)
        else regNo
    } else {
        regNo
    }
}

/**
 * With autoFormatting on, both branches keep at most the first six characters, so "9001011" gives
 * "900101" and "9001" stays "9001".
 */
private fun registrationNumberFormatToFirst(regNo: String): String {
    return if (autoFormatting) {
        if (regNo.length <= 6) regNo.take(6)
        else if (regNo.length > 6) regNo.take(6)
        else regNo
    } else {
        regNo
    }
}

/**
 * With autoFormatting on, the result depends only on length, apart from the first two characters.
 * Over seven characters gives "1" plus seven dots. Two to seven keeps the first two and adds
 * length − 1 dots, so "1234" gives "12●●●". One character gives "1" plus six dots whatever that
 * character was, and an empty string stays empty.
 */
private fun registrationNumberFormatToSecond(regNo: String): String {
    return if (autoFormatting) {
        if (regNo.length > 7) "1" + "●".repeat(6 + 1)
        else if (regNo.length > 1) regNo.take(1 + 1) + "●".repeat(regNo.length - 1)
        else if (regNo.length == 1) "1" + "●".repeat(6)
        else regNo
    } else {
        regNo
    }
}

/**
 * A single-line field under a label. Its visible text is value.display(hide), drawn in a plain
 * Text in place of the editable inner field. Masking is therefore applied only at display time,
 * while onValueChange still receives the unmasked edit text.
 */
@Composable
private fun TopDefaultTextField(
    value: String,
    focusedBorderColor: Color,
    label: String,
    hide: Boolean,
    autofocus: Boolean,
    keyboardType: KeyboardType,
    onValueChange: (String) -> Unit,
    onValueChangeToNext: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .padding(vertical = 8.dp)
                .fillMaxWidth()
        ) {
            Text90(
                text = label,
                color = MaterialTheme.colorScheme.text03
            )
        }

        Box(
            modifier = Modifier
                .clip(CircleShape)
        ) {
            val localFocusManager = LocalFocusManager.current

            val surfaceColor = MaterialTheme.colorScheme.surface
            val text03 = MaterialTheme.colorScheme.text03
            val interactionSource = remember { MutableInteractionSource() }
            val firstFocusRequester = remember { FocusRequester() }
            // Requests focus when the field first composes with autofocus set, and again if the
            // focus manager or autofocus changes. Nothing runs when autofocus is false.
            LaunchedEffect(key1 = localFocusManager, key2 = autofocus) {
                if (autofocus) {
                    firstFocusRequester.requestFocus()
                }
            }

            // The requester is attached only when autofocus is true, which is the only case where
            // requestFocus is called. On the keyboard's Next action, the current value goes to
            // onValueChangeToNext, and focus moves on only when autofocus is set.
            BasicTextField(
                modifier = if (autofocus) Modifier.focusRequester(firstFocusRequester) else Modifier,
                value = value,
                onValueChange = { onValueChange.invoke(it) },
                textStyle = SmallTextStyle,
                keyboardOptions = KeyboardOptions(
                    imeAction = ImeAction.Next,
                    keyboardType = keyboardType
                ),
                keyboardActions = KeyboardActions(onNext = {
                    onValueChangeToNext.invoke(value)
                    if (autofocus) localFocusManager.moveFocus(
                        FocusDirection.Next
                    )
                }),
                cursorBrush = SolidColor(MaterialTheme.colorScheme.onSurface),
                singleLine = true,
                interactionSource = interactionSource
            ) {
                TextFieldDefaults.DecorationBox(
                    value = value,
                    enabled = true,
                    innerTextField = {
                        Text(
                            text = value.display(hide),
                            style = SmallTextStyle,
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            softWrap = true
                        )
                    },
                    singleLine = true,
                    isError = false,
                    trailingIcon = {
                        HideTextTrailingIcon(hide) {
                            // Reports the current value unchanged. The field keeps no masking
                            // state of its own, so hide changes only when the caller passes a new
                            // value for it.
                            onValueChange.invoke(value)
                        }
                    },
                    visualTransformation = VisualTransformation.None,
                    interactionSource = interactionSource,
                    contentPadding = PaddingValues(start = 1.dp),
                    colors = TextFieldDefaults.textFieldColors(
                        textColor = surfaceColor,
                        placeholderColor = text03,
                        cursorColor = text03,
                        focusedIndicatorColor = focusedBorderColor,
                        unfocusedIndicatorColor = text03
                    ),
                )
            }
        }
    }
}

/**
 * A modal dialog that neither back presses nor outside taps can dismiss, and onDismissRequest is
 * empty, so it stays until the caller stops composing FullScreenLoading. It spans the whole window
 * because platform default width and system-window fitting are both off.
 */
@Composable
fun FullScreenLoading() {
    QuasarixTheme {
        DialogProperties(
            dismissOnBackPress = false,
            dismissOnClickOutside = false,
            usePlatformDefaultWidth = false,
            decorFitsSystemWindows = false
        )
            .let { properties ->
                Dialog(
                    onDismissRequest = { }, properties = properties
                ) {
                    // Fills the dialog at zIndex 9 and passes backgroundScrim as contentColor. The
                    // Column has no vertical arrangement, so the white "Loading..." text sits at
                    // the top centre.
                    Surface(
                        modifier = Modifier
                            .fillMaxSize()
                            .zIndex(9f),
                        contentColor = MaterialTheme.colorScheme.backgroundScrim
                    ) {
                        Column(
                            modifier = Modifier.fillMaxSize(),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {
                            Text("Loading...", color = Color.White)
                        }
                    }
                }
            }
    }
}
