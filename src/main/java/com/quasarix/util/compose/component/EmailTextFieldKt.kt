/*
 * Two private composables each put one email field component inside a top-start Column, with the
 * same fixed list of five domain strings. One shows EmailTextFieldWithButton and the other
 * EmailTextField. Both fields are 500dp tall with 20dp padding, and their change callbacks do
 * nothing, so typed input goes nowhere.
 */
package com.quasarix.util.compose.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun EmailTextFieldDuplicatePreview() {
    // A fresh list is built on each recomposition and passed as emailListDropDownMenu.
    val emailList = arrayListOf(
        "gmail.com",
        "naver.com",
        "nate.com",
        "daum.net",
        "hanmail.net"
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmailTextFieldWithButton(
            modifier = Modifier
                .height(500.dp)
                .padding(20.dp),
            emailListDropDownMenu = emailList,
            label = "이메일 주소",
            enabled = true,
            onValueChange = { email ->
            }
        )
    }
}

@Composable
private fun EmailTextFieldPreview() {
    val emailList = arrayListOf(
        "gmail.com",
        "naver.com",
        "nate.com",
        "daum.net",
        "hanmail.net"
    )
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        EmailTextField(
            modifier = Modifier
                .height(500.dp)
                .padding(20.dp),
            label = "이메일 주소",
            emailListDropDownMenu = emailList,
            onValueChange = { isError, value, isUpdated ->
            }
        )
    }
}
