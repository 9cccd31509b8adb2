package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.presentation.R
import com.quasarix.util.compose.component.CarrierTextField

class MemberInfoInputScreenLambda(
    private val memberData: MemberData,
    private val fromFindPw: Boolean,
    private val isMemberJoin: Boolean,
    private val onEditClick: () -> Unit,
    private val showBottomSheet: MutableState<Boolean>
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            CarrierTextField(
                isMemberJoin = memberData.isLogin,
                hint = stringResource(R.string.member_info_input_hint_carrier),
                carrier = memberData.carrier,
                fromFindPw = fromFindPw,
                isEnabled = (if (isMemberJoin) false
                else memberData.carrier.CD_NM.trim().isNotEmpty()),
                editBtnVisible = memberData.phoneNo.isNotBlank(),
                onEditClick = onEditClick,
                onClick = remember { { showBottomSheet.value = true } }
            )
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}
