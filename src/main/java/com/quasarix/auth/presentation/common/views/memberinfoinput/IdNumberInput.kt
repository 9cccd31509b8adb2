/*
 * Draws the birth date and ID number field of the member info form, with 10dp of space below it.
 * The field is read-only for logged-in members unless isChangeAdult is set, and disabled during
 * member join. Its placeholder depends on the request type. Each edit comes back through onEvent:
 * a reset closes the secure keypad, focus may move on, and the new birth value goes to setData
 * with false as its second argument.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.auth.domain.model.MemberData
import com.quasarix.auth.presentation.R
import com.quasarix.common.model.enums.AuthRequestType
import com.quasarix.util.compose.component.IdTextField
import unnamed.StringDecoder

@Composable
internal fun AnimatedVisibilityScope.IdNumberInput(
    memberData: MemberData,
    authRequestType: AuthRequestType,
    isMemberJoin: Boolean,
    isShowNFilter: Boolean,
    showNFilter: (Boolean) -> Unit,
    autoFocus: Boolean,
    setAutoFocus: (Boolean) -> Unit,
    setData: (MemberData, Boolean) -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // isChangeAdult overrides the login lock, so a logged-in member with isChangeAdult true
        // can still edit. setAutoFocus is true only on the edit that takes birth from 5 to 6
        // characters: typing the sixth digit gives a v.length of 6 against a stored length of 5,
        // while a later edit that keeps 6 characters gives false.
        IdTextField(
            modifier = Modifier.fillMaxWidth(),
            birth = memberData.birth,
            regNo = memberData.regNo,
            type = memberData.idInputType,
            autoFocus = autoFocus,
            readOnly = if (memberData.isChangeAdult) false else memberData.isLogin,
            isShowNFilter = isShowNFilter,
            placeHolderText = if (authRequestType == AuthRequestType.CARD ||
                authRequestType == AuthRequestType.FINANCIAL
            ) {
                // Card and financial requests get the card-specific birth hint.
                stringResource(id = R.string.member_info_input_hint_birth_card)
            } else {
                // Every other request type takes its placeholder from StringDecoder rather than
                // from a string resource.
                StringDecoder.decode(125382202, -491149054, 495822916, ByteArray(0), 616578231, false)
            },
            labelText = stringResource(id = R.string.member_info_input_hint_birth),
            isEnabled = isMemberJoin.not(),
            showNfilter = showNFilter,
            onEvent = { isReset, v ->
                if (isReset) showNFilter(false)
                // Move focus on once the birth input has just been completed
                setAutoFocus(
                    v.length == 6 && memberData.birth.length == 5)
                setData(memberData.copy(birth = v), false)
            }
        )

        // A 10dp gap under the field.
        Spacer(modifier = Modifier.height(10.dp))
    }
}
