package com.quasarix.intro.presentation.serverselect.views

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.quasarix.intro.presentation.serverselect.model.convertToSelectSeverData
import com.quasarix.util.compose.theme.HeightSpacer
import com.quasarix.util.compose.theme.color_0B0D0F
import com.quasarix.util.compose.theme.color_FFFFFF
import com.quasarix.util.compose.theme.quasarixTypography
import com.quasarix.util.compose.theme.noRippleClickable

import unnamed.ServerModels
import unnamed.StringDecoder

@Composable
internal fun ServerSelectBottomSheet(
    servers: List<ServerModels.System>,
    isBottomSheetVisible: Boolean,
    onClickServerType: (ServerModels.System) -> Unit,
    onClose: () -> Unit,
) {
    BackHandler(onBack = { onClose() })

    AnimatedVisibility(
        visible = isBottomSheetVisible,
        enter = slideInVertically(initialOffsetY = { it }),
        exit = slideOutVertically(targetOffsetY = { it }),
    ) {
        val interactionSource = remember { MutableInteractionSource() }
        Box(
            modifier = Modifier
                .fillMaxSize()
                .systemBarsPadding()
                .noRippleClickable(interactionSource, onClick = { onClose() })
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter)
                    .background(color_FFFFFF, RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = StringDecoder.decodeString(byteArrayOf(), -964271398, 1283994661, -1051062636, false),
                    color = color_0B0D0F,
                    style = quasarixTypography.style1824Bold,
                )
                HeightSpacer(height = 10)
                servers.forEach { systemType ->
                    val onAccordionNoRippleLch: () -> Unit = {
                        onClickServerType(systemType)
                    }
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(45.dp)
                            .noRippleClickable(remember { MutableInteractionSource() }, onClick = onAccordionNoRippleLch),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            modifier = Modifier.weight(1F),
                            text = systemType.convertToSelectSeverData().name,
                            style = quasarixTypography.style1620Regular,
                            color = color_0B0D0F,
                        )
                        Icon(
                            painter = painterResource(id = com.quasarix.common.R.drawable.common_accordion_14_px_868a93_right),
                            contentDescription = null,
                        )
                    }
                }
            }
        }
    }
}
