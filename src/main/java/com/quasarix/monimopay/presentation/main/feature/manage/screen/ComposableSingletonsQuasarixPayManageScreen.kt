/*
 * Defines composable content for the pay management screen. lambda1 draws the empty-card state: a
 * 40dp empty icon above a grey message, centred in a full-width band. The icon's content
 * description comes from an STLcnt.STLcon call. The other eight values have empty bodies.
 */
package com.quasarix.monimopay.presentation.main.feature.manage.screen

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.theme.Color_868A93
import com.quasarix.util.compose.theme.quasarixTypography

import unnamed.STLcnt

/**
 * The fixed 264dp height and vertical centring keep the short icon-and-text stack in the middle of
 * the band. The band keeps the same height whatever the message length.
 */
internal val `lambda1`: @Composable () -> Unit = {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(264.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Centres the icon and the message horizontally, and stacks them from the top of the
        // column.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The column's content is 6dp plus 40dp plus 10dp plus one text line. The Row centres
            // that total inside the 264dp band.
            Spacer(
                modifier = Modifier.height(6.dp),
            )
            //빈 목록 아이콘
            Image(
                painter = painterResource(R.drawable.icon_1_common_8_40_px_empty),
                contentDescription = STLcnt.STLcon(byteArrayOf(), 2022147321, -1613301534, -979000010, 291829079, false),
                modifier = Modifier
                    .size(40.dp),
                contentScale = ContentScale.Fit,
            )

            // Sets the 10dp gap between the bottom of the icon and the message text.
            Spacer(
                modifier = Modifier.height(10.dp),
            )

            //빈 목록 문구 텍스트
            Text(
                text = stringResource(R.string.m_pay_management_empty_card_msg),
                color = Color_868A93,
                style = quasarixTypography.style1620Regular,
            )
        }
    }
}

/**
 * lambda2 to lambda9 are empty, so invoking any of them emits no UI.
 */
internal val `lambda2`: @Composable () -> Unit = {}

internal val `lambda3`: @Composable () -> Unit = {}

internal val `lambda4`: @Composable () -> Unit = {}

internal val `lambda5`: @Composable () -> Unit = {}

internal val `lambda6`: @Composable () -> Unit = {}

internal val `lambda7`: @Composable () -> Unit = {}

internal val `lambda8`: @Composable () -> Unit = {}

internal val `lambda9`: @Composable () -> Unit = {}
