package com.quasarix.web.views.error

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.web.R

internal object ErrorSingletons {

    /**
     * The RowScope receiver is needed for align(Alignment.CenterVertically). The label fills the
     * row's width with centred text and is held to one line, so a long translation cannot grow the
     * button's height.
     */
    val retryButton: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.dialog_network_error_retry_btn),
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically),
            color = color_FFFFFF,
            textAlign = TextAlign.Center,
            maxLines = 1,
            style = quasarixTypography.style1620Bold
        )
    }
}
