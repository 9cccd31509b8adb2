package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.quasarix.util.android.DateUtil
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_0068FF
import com.quasarix.util.compose.theme.color_B4B9C3
import com.quasarix.util.compose.theme.color_F1F1F3
import com.quasarix.util.compose.theme.color_FF6060
import com.quasarix.util.compose.theme.getQuasarixTypography

@Composable
internal fun RegNoTextField(
    modifier: Modifier = Modifier,
    isFocused: Boolean = false,
    isEnabled: Boolean = true,
    inputText: String = "",
    isError: Boolean = false
) {
    val regNoGuide = inputText.let { remember { mutableStateOf("") } }

    val colors = TextFieldDefaults.colors(
        focusedIndicatorColor = color_0068FF, // 포커스 되었을 때 outline 색상 설정
        unfocusedIndicatorColor = color_F1F1F3, // 포커스 되지 않았을 때 outline 색상 설정
        disabledIndicatorColor = color_F1F1F3, // 비활성화 되었을 때 outline 색상 설정
        errorIndicatorColor = color_FF6060
    )
    LaunchedEffect(key1 = inputText) {
        if (inputText.isEmpty()) {
            regNoGuide.value = ""
        } else {
            // Show the first digit, mask the rest
            inputText.forEachIndexed { index, c ->
                if (index == 0) {
                    // Writing the first character replaces the old guide, so text from an earlier
                    // input never carries over.
                    regNoGuide.value = c.toString()
                } else {
                    // Every later character adds one mask, so "1234" shows as "1●●●".
                    regNoGuide.value = regNoGuide.value + "●"
                }
            }
        }
    }
    // 61dp is the 16dp spacer, the 43dp text and the 2dp divider added together.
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
        // An error colour wins over focus.
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = 2.dp,
            color = if(isError) colors.errorIndicatorColor else if(isFocused) colors.focusedIndicatorColor else colors.disabledIndicatorColor
        )
    }
}

internal fun getAge(birth: String, regNo: String): Int {
    var age = -1
    try {
        // Only the first character of regNo is passed. An empty regNo or any failure in DateUtil
        // leaves the result at -1.
        age = DateUtil.getAge(birth, regNo.substring(0, 1))
    } catch (e: Exception) {
    }
    return age
}

// Gender digits above 2 belong to those born in the 2000s
private fun getMemberYear(birth: String, genderCd: String): Int {
    val gender = genderCd.toInt()
    val yy = birth.substring(0, 2)
    // The gender digit picks the century, so birth "050101" with "3" gives 2005, and "850101" with
    // "1" gives 1985. A non-numeric genderCd or a birth under two characters throws.
    return ((if (gender > 2) "20" else "19") + yy).toInt()
}

fun isInvalidQualification(birth: String, genderCd: String, parentMaxYear: Int): Boolean {
    return getMemberYear(birth, genderCd) > parentMaxYear
}
