/*
 * Holds fixed composable lambdas as single shared values: a padded title text, four HeightSpacer
 * gaps and several empty bodies. Each is a val inside an object, so every caller gets the same
 * instance rather than building a new lambda. None of them takes parameters or reads state, so
 * their output is always the same.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.quasarixTypography

internal object `ComposableSingletons$QuasarixPayAuthCardPwScreenKt` {

    /**
     * An empty body that draws nothing when invoked.
     */
    internal val `lambda-1`: @Composable () -> Unit = {}

    // Title of the card password authentication screen
    internal val `lambda-2`: @Composable () -> Unit = {
        Text(
            text = stringResource(R.string.m_pay_registration_auth_card_title),
            modifier = Modifier.padding(start = 24.dp),
            color = color_0B0D0F,
            style = quasarixTypography.style2634Bold
        )
    }

    /**
     * Fixed vertical gaps of 174, 153, 40 and 20 in the order declared. Each height is a literal
     * passed straight to HeightSpacer.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
        HeightSpacer(height = 174)
    }

    internal val `lambda-4`: @Composable () -> Unit = {
        HeightSpacer(height = 153)
    }

    internal val `lambda-5`: @Composable () -> Unit = {
        HeightSpacer(height = 40)
    }

    internal val `lambda-6`: @Composable () -> Unit = {
        HeightSpacer(height = 20)
    }

    /**
     * Further empty bodies that draw nothing.
     */
    internal val `lambda-7`: @Composable () -> Unit = {}

    internal val `lambda-8`: @Composable () -> Unit = {}

    internal val `lambda-9`: @Composable () -> Unit = {}

    internal val `lambda-10`: @Composable () -> Unit = {}

    internal val `lambda-11`: @Composable () -> Unit = {}
}
