package com.quasarix.auth.presentation.common.views.simplepassworderror

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.theme.Color_FFFFFF
import com.quasarix.util.compose.theme.QuasarixTypography

// Row content with the reset label in white bold text.
internal val simplePasswordErrorResetContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.simple_password_5time_error_reset),
        color = Color_FFFFFF,
        style = QuasarixTypography.style1828Bold
    )
}
