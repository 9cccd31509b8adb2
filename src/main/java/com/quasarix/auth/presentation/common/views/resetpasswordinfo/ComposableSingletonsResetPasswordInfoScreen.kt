/*
 * Defines, inside an object, a single Compose lambda that lays out the reset password info body as
 * one vertically scrolling column. From top to bottom it shows a centred lock image, a centred
 * bold title, three icon-and-text steps joined by vertical lines, and two bullet notes. Fixed
 * HeightSpacer values set every gap, so changing the spacing means editing these numbers.
 */
package com.quasarix.auth.presentation.common.views.resetpasswordinfo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.quasarix.util.compose.component.BulletText
import com.quasarix.util.compose.theme.color_303135
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.quasarixTypography

import com.quasarix.auth.presentation.R

/** Scrollable body of the reset password info screen: lock image, title, three steps and notes. */
internal object ComposableSingletonsResetPasswordInfoScreen {

    /**
     * The lambda is created once, when the object is first used, and every caller shares that same
     * instance.
     */
    val content: @Composable () -> Unit = {
        Column(
            Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
            Arrangement.Top,
            Alignment.Start,
        ) {
            HeightSpacer(height = 49)

            // The column aligns children to Start, so the image needs its own CenterHorizontally.
            // ContentScale.None draws the drawable at its intrinsic size. A null
            // contentDescription leaves the image without an accessibility label.
            Image(
                modifier = Modifier.wrapContentSize().align(Alignment.CenterHorizontally),
                painter = painterResource(R.drawable.img_lock),
                contentDescription = null,
                contentScale = ContentScale.None
            )

            HeightSpacer(height = 30)

            // The title fills the full width so that TextAlign.Center centres it across the
            // column. With a wrapped width it would sit at the Start edge instead.
            val mod = Modifier.fillMaxWidth()
                .wrapContentHeight()
            Text(
                text = stringResource(R.string.reset_password_info),
                modifier = mod,
                color = com.quasarix.util.compose.theme.color_303135,
                textAlign = TextAlign.Center,
                style = quasarixTypography.style2230Bold
            )

            HeightSpacer(height = 40)
            // Steps one to three use the personal, group and circle_complete icons in that order.
            CertificationItemView(
                painterResource(R.drawable.icon_personal),
                stringResource(R.string.reset_password_info_step1),
            )

            HeightSpacer(height = 8)
            // Each VerticalLine has an 8-unit gap above and below it, so the steps stay evenly
            // spaced.
            VerticalLine()
            HeightSpacer(height = 8)

            CertificationItemView(
                painterResource(R.drawable.icon_group),
                stringResource(R.string.reset_password_info_step2)
            )

            HeightSpacer(height = 8)
            VerticalLine()
            HeightSpacer(height = 8)

            CertificationItemView(
                painterResource(R.drawable.icon_circle_complete),
                stringResource(R.string.reset_password_info_step3)
            )

            HeightSpacer(height = 18)
            // Both notes share style1420Regular and have no modifier, so they follow the column's
            // Start alignment.
            BulletText(text = stringResource(R.string.reset_password_info_sub1), style = quasarixTypography.style1420Regular)

            HeightSpacer(height = 10)
            BulletText(text = stringResource(R.string.reset_password_info_sub2), style = quasarixTypography.style1420Regular)
        }
    }
}
