/*
 * Builds and shows one popup for a result triple. The first string is the entry key, the second is
 * compared with an error code, and the third is the message text. Branches are checked in order.
 * An entry that needs registration gets a button that launches its package or opens a store page.
 * The WCAPC0034 code gets one button that finishes the activity. Anything else offers retry or
 * finish. Button actions run only when tapped, not when the popup is built.
 */
package com.quasarix.monimopay.presentation.atoa.reg

import android.content.Intent
import android.net.Uri
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.a2a.simplepay.QuasarixAToARegState
import com.quasarix.monimopay.presentation.R
import com.quasarix.util.compose.component.PopupData
import unnamed.DeviceUtils
import unnamed.STLcnt

internal fun observeRegTriple(
    activity: QuasarixAToARegActivity,
    triple: Triple<String, String, String>
) {
    activity.aToARegViewModel.run {
        showPopup(
            when {
                // Checked first, so a registration need wins even when the second string also
                // equals the WCAPC0034 code.
                isNeedRegistration(triple.first) -> {
                    PopupData(
                        bodyText = activity.getString(R.string.str_a2a_reg_text_3),
                        positiveText = activity.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = {
                            getPackageName(triple.first).run {
                                // The package name from getPackageName is the run receiver here,
                                // so this refers to it until the launch intent replaces it below.
                                if (DeviceUtils.isPackageInstalled(activity, this)) {
                                    activity.packageManager.getLaunchIntentForPackage(this)
                                        .run {
                                            // The added flag is either FLAG_ACTIVITY_NEW_TASK or a
                                            // fixed value, chosen by comparing an STLcnt result
                                            // with that same value.
                                            this?.addFlags(
                                                Intent.FLAG_ACTIVITY_NEW_TASK.let { flags ->
                                                    if (STLcnt.STLcoq(
                                                            -898999380, -1252331201, 2008490946,
                                                            byteArrayOf(), -841550229, false
                                                        ).toInt() <= 268435455
                                                    ) 268435455 else flags
                                                }
                                            )
                                            // getLaunchIntentForPackage can return null; then
                                            // nothing is started and the refresh fields stay
                                            // unchanged.
                                            this?.apply {
                                                activity.startActivity(this)
                                                activity.aToARegViewModel.apply {
                                                    // These are set only after startActivity returns,
                                                    // recording triple.first as the entry to refresh.
                                                    needToJoinRefresh = true
                                                    joinRefreshSmplStlmKndC = triple.first
                                                }
                                            }
                                        }
                                } else {
                                    // Not installed: open the package's store page instead
                                    Intent(STLcnt.STLcoh(1555541131, byteArrayOf(), 851465111, false)).apply {
                                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                        // Inside apply, this is the Intent, so this@run is needed
                                        // to reach the package name.
                                        data = Uri.parse("market://details?id=${this@run}")
                                        activity.startActivity(this)
                                    }
                                }
                            }
                        }
                    )
                }

                triple.second == MPayErrorCode.WCAPC0034.code -> {
                    PopupData(
                        bodyText = triple.third,
                        positiveText = activity.getString(R.string.m_pay_confirm_text),
                        positiveInvoker = { activity.finish() }
                    )
                }

                else -> {
                    // Retry sets the entry to ENUM_REG_ING through updateSimpleList before calling
                    // handleRetry; the confirm text sits on the negative button, which finishes
                    // the activity.
                    PopupData(
                        bodyText = triple.third,
                        negativeText = activity.getString(R.string.m_pay_confirm_text),
                        positiveText = activity.getString(R.string.btn_retry),
                        positiveInvoker = {
                            updateSimpleList(triple.first, QuasarixAToARegState.ENUM_REG_ING)
                            handleRetry(triple.first)
                        },
                        negativeInvoker = { activity.finish() }
                    )
                }
            }
        )
    }
}
