/*
 * Shows the self-certify apply-check screen as a full-size QuasarixScaffold, passing the popup
 * data and loading flag straight through with an empty content block.
 */
package com.quasarix.monimopay.presentation.selfcertify.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.compose.component.QuasarixScaffold
import com.quasarix.util.compose.component.PopupData

import unnamed.StringDecoder

@Composable
fun SelfCertifyApplyCheckScreen(
	data: PopupData,
	loading: Boolean
) {
	// The header shows only when the decoded string parses to an integer above zero; a non-numeric
	// result makes parseInt throw NumberFormatException.
	QuasarixScaffold(
		modifier = Modifier.fillMaxSize(),
		info = QuasarixScreenInfo.SELF_CERTIFY_APPLY_CHECK,
		data = data,
		isLoading = loading,
		// flag values are computed from encoded strings
		useHeader = Integer.parseInt(StringDecoder.decodeFromBytes(byteArrayOf(7), 208296723, -1553777077, -2041528707, false)) > 0,
	) {

	}
}
