package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundMethod
import com.quasarix.util.compose.component.BulletText

// Guide bullets under the refund account; the set shown depends on the flag and the refund method.
@Composable
internal fun RefundGuideBulletTexts(showRefundCondition: Boolean, refundMethod: ChargeCardRefundMethod) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(horizontal = 24.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        if (showRefundCondition) {
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_condition)
            )
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_account_ownership)
            )
            if (refundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
                BulletText(
                    text = stringResource(id = R.string.charge_card_bullet_text_refund_not_cancellable)
                )
            }
        } else {
            if (refundMethod == ChargeCardRefundMethod.ACCOUNT_DEPOSIT) {
                BulletText(
                    text = stringResource(id = R.string.charge_card_bullet_text_refund_account_ownership)
                )
            }
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_not_cancellable)
            )
            BulletText(
                text = stringResource(id = R.string.charge_card_bullet_text_refund_bank_fee)
            )
        }
    }
}
