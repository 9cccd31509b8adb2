/*
 * Draws the carrier field of the member info form inside an AnimatedVisibility scope: a
 * CarrierTextField with 30dp of space below it. CarrierSelectContent holds the inputs and draws
 * them in its invoke. The CarrierSelect extension builds one and calls it with its own scope.
 * Tapping the field asks the caller to open the bottom sheet through setShowBottomSheet(true).
 */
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

class CarrierSelectContent(
    private val memberData: MemberData,
    private val fromFindPw: Boolean,
    private val isMemberJoin: Boolean,
    private val onEditClick: (() -> Unit)?,
    private val setShowBottomSheet: (Boolean) -> Unit
) {
    @Composable
    operator fun invoke(animatedVisibilityScope: AnimatedVisibilityScope) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Locked for logged-in members. The field counts as selected only outside member join
            // and when the carrier name is non-blank after trimming, so " A " is selected and "  "
            // is not. The edit button appears once a phone number is present.
            CarrierTextField(
                isLocked = memberData.isLogin,
                placeHolderText = stringResource(R.string.member_info_input_hint_carrier),
                carrier = memberData.carrier,
                isEditing = fromFindPw,
                isSelected = (if (isMemberJoin) false
                else memberData.carrier.CD_NM.trim().isNotEmpty()),
                showEditButton = memberData.phoneNo.isNotBlank(),
                onEditClick = onEditClick,
                onClick = remember { { setShowBottomSheet(true) } }
            )
            // Keeps 30dp between the carrier field and the next item in the column.
            Spacer(modifier = Modifier.height(30.dp))
        }
    }
}

/**
 * Builds a new holder on each composition; the holder keeps no state, so this only forwards the
 * arguments and the receiver scope.
 */
@Composable
fun AnimatedVisibilityScope.CarrierSelect(
    memberData: MemberData,
    fromFindPw: Boolean,
    isMemberJoin: Boolean,
    onEditClick: (() -> Unit)?,
    setShowBottomSheet: (Boolean) -> Unit
) = CarrierSelectContent(memberData, fromFindPw, isMemberJoin, onEditClick, setShowBottomSheet)(this)
