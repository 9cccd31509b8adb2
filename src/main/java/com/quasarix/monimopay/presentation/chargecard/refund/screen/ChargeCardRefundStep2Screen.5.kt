package com.quasarix.monimopay.presentation.chargecard.refund.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.quasarix.monimopay.presentation.R
import com.quasarix.monimopay.presentation.chargecard.component.DetailHistoryInfoItem
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.ChargeCardRefundMethod
import com.quasarix.monimopay.presentation.chargecard.refund.model.data.RefundableChargeItem
import com.quasarix.util.android.toFormatDigits
import com.quasarix.util.compose.component.OptionButton40
import com.quasarix.util.compose.theme.Color_0068FF
import com.quasarix.util.compose.theme.Color_0B0D0F
import com.quasarix.util.compose.theme.Color_F1F1F3
import com.quasarix.util.compose.theme.getQuasarixTypography

@Composable
internal fun TotalUsageStatusInfoUnit(
    useItemAmount: Boolean,
    totalCharged: String,
    totalUsed: String,
    totalRefund: String,
    currentBalance: String,
    item: RefundableChargeItem?,
    method: ChargeCardRefundMethod,
    onMethodSelected: (ChargeCardRefundMethod) -> Unit,
) {
    Column(
        modifier =
            Modifier
                .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text =
                stringResource(
                    id =
                        R.string
                            .charge_card_refund_step2_total_usage_title,
                ),
            modifier =
                Modifier
                    .padding(
                        start = 24.dp,
                        bottom = 10.dp,
                    ),
            color = Color_0B0D0F,
            style = getQuasarixTypography().style2024Bold,
        )

        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 24.dp,
                    ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_total_charged_amount,
                    ),
                value =
                    "${totalCharged.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_total_used_amount,
                    ),
                value =
                    "${totalUsed.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string
                                .charge_card_total_refund_amount,
                    ),
                value =
                    "${totalRefund.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_current_balance,
                    ),
                value =
                    "${currentBalance.toFormatDigits()}${
                        stringResource(
                            id =
                                R.string.charge_card_won,
                        )
                    }",
            )

            HorizontalDivider(
                modifier =
                    Modifier
                        .padding(vertical = 10.dp),
                color = Color_F1F1F3,
            )

            // The requested amount is the selected item's amount or the whole current balance
            DetailHistoryInfoItem(
                label =
                    stringResource(
                        id =
                            R.string.charge_card_requested_refund_amount,
                    ),
                value =
                    if (useItemAmount) {
                        "${item?.amount?.toFormatDigits()}${
                            stringResource(
                                id =
                                    R.string.charge_card_won,
                            )
                        }"
                    } else {
                        "${currentBalance.toFormatDigits()}${
                            stringResource(
                                id =
                                    R.string.charge_card_won,
                            )
                        }"
                    },
                valueColor = Color_0068FF,
                valueStyle = getQuasarixTypography().style1620Bold,
            )
        }

        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = 20.dp,
                        vertical = 30.dp,
                    ),
            horizontalArrangement =
                Arrangement.spacedBy(
                    8.dp,
                ),
            verticalAlignment = Alignment.Top,
        ) {
            OptionButton40(
                modifier =
                    Modifier
                        .weight(1f),
                text =
                    stringResource(
                        id =
                            R.string
                                .charge_card_refund_step2_option_account_deposit,
                    ),
                selected =
                    method ==
                        ChargeCardRefundMethod
                            .ACCOUNT_DEPOSIT,
                onClick = {
                    onMethodSelected(
                        ChargeCardRefundMethod
                            .ACCOUNT_DEPOSIT,
                    )
                },
            )

            OptionButton40(
                modifier =
                    Modifier
                        .weight(1f),
                text =
                    stringResource(
                        id =
                            R.string
                                .charge_card_refund_step2_option_payment_offset,
                    ),
                selected =
                    method ==
                        ChargeCardRefundMethod
                            .FOLIO_DEPOSIT,
                onClick = {
                    onMethodSelected(
                        ChargeCardRefundMethod
                            .FOLIO_DEPOSIT,
                    )
                },
            )
        }
    }
}
