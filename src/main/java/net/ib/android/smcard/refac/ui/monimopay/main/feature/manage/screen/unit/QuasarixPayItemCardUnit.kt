/*
 * Defines a composable lambda that shows the m_pay_delete_text string resource in the color_0B0D0F
 * color.
 */
package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen.unit

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import net.ib.android.smcard.R

/**
 * Its RowScope parameter type lets it fill a slot that takes row content; the string and color are
 * read from resources each time it composes.
 */
internal val lambda1: @Composable (RowScope) -> Unit = {Scope ->
    Text(
        text = stringResource(R.string.m_pay_delete_text),
        color = colorResource(R.color.color_0B0D0F)
    )
}
