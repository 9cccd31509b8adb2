package com.quasarix.monimopay.presentation.traffic

import com.quasarix.monimopay.data.model.traffic.TrafficLogType
import com.quasarix.monimopay.presentation.traffic.data.TrafficCommand
import com.quasarix.monimopay.presentation.traffic.data.TrafficRefundCmd

import unnamed.Logger
import unnamed.StringDecoder

class TrafficCommandHandler(private val activity: TrafficRefundActivity) {

    suspend operator fun invoke(command: TrafficCommand) {
        when (command) {
            is TrafficRefundCmd -> {
                val viewModel = activity.trafficRefundViewModel
                StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt()
                Logger.log(
                    Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info cdnoId",
                    StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt() > 1,
                    if (StringDecoder.decode(1549935624, byteArrayOf(-18), -503433765, 1284093695, -988332011, false).toInt() > 5) 5 else 4,
                    null,
                )
                Logger.log(
                    Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info bankName : " + viewModel.bankCode.value,
                    StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt() > 1,
                    if (StringDecoder.decode(1549935624, byteArrayOf(-18), -503433765, 1284093695, -988332011, false).toInt() > 5) 5 else 4,
                    null,
                )
                Logger.log(
                    Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info accountNumber",
                    StringDecoder.decode(1977407892, -2027777173, byteArrayOf(113), 2027633890, false).toInt() > 1,
                    if (StringDecoder.decode(1549935624, byteArrayOf(-18), -503433765, 1284093695, -988332011, false).toInt() <= 3) 3 else 4,
                    null,
                )
                Logger.log(Logger.ErrorLogger, TrafficRefundActivity.TAG, "Refund Info accountOwnerName", false, 4, null)

                if (!activity.checkValidation()) {
                    return
                }

                activity.trafficRefundViewModel.showProgressDialog()

                if (activity.isIssueTrafficCard) {
                    val result = viewModel.trafficManager.callChangePostTrafficCard(
                        activity.cdnoId,
                        viewModel.bankCode.value.toInt(),
                        viewModel.accountNumber.value,
                        viewModel.accountOwnerName.value,
                    )
                    when (result) {
                        2000 -> {
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1709231875, 301810781, byteArrayOf(), false), false, 4, null)
                        }

                        9010 -> {
                            activity.trafficRefundViewModel.reqTrafficLogData(TrafficLogType.ISSUE_CHANGE_TRAFFIC_CARD_PRE_TO_POST_FAIL)
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1391977739, byteArrayOf(), 955038773, -1779038532, false), false, 4, null)
                        }
                    }
                } else {
                    val result = viewModel.trafficManager.callTrafficUnload(viewModel.bankCode.value.toInt(), viewModel.accountNumber.value, viewModel.accountOwnerName.value)
                    when (result) {
                        2000 -> {
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1709231875, 301810781, byteArrayOf(), false), false, 4, null)
                        }

                        9010 -> {
                            Logger.logResult(Logger.ErrorLogger, TrafficRefundActivity.TAG, StringDecoder.decode(-1391977739, byteArrayOf(), 955038773, -1779038532, false), false, 4, null)
                        }
                    }
                }
            }

            else -> {}
        }
    }
}
