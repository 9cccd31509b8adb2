/*
 * Bundles twenty callbacks into one value that callers construct and pass around, so code
 * receiving it can request actions without knowing their implementation. It holds no state of its
 * own.
 */
package com.quasarix.monimopay.presentation.selfcertify.model.data

import android.content.Context
import com.quasarix.monimopay.presentation.chargecard.main.model.data.UsageHistoryFilterStatesData
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyPasswordType
import com.quasarix.monimopay.presentation.selfcertify.model.enums.SelfCertifyScreeenType

/**
 * Only isBlockChangePw returns a value (Boolean), and only setPasswordType accepts null. As a data
 * class, equality compares the lambdas by reference, so two instances are equal only when every
 * field holds the same function object.
 */
data class SelfCertifyActions(
    val reqTerm: () -> Unit,
    val setIsTermAgreed: (Boolean) -> Unit,
    val moveScreen: (SelfCertifyScreeenType) -> Unit,
    val setSesInfCn: (String) -> Unit,
    val onFingerPrintAuth: (Context) -> Unit,
    val onResetPassword: (Context) -> Unit,
    val setPasswordType: (SelfCertifyPasswordType?) -> Unit,
    val updatePasswordData: (String, String) -> Unit,
    val clearPassword: () -> Unit,
    val setStartDate: (String) -> Unit,
    val setEndDate: (String) -> Unit,
    val updateFilterStates: (UsageHistoryFilterStatesData) -> Unit,
    val updateFilterBottomSheetVisibility: (Boolean) -> Unit,
    val onFilterRequest: (String, String) -> Unit,
    val onMoreButtonClick: () -> Unit,
    val reqSelfCertifyPwCheck: (String, String) -> Unit,
    val initHistoryList: () -> Unit,
    val setIsFilterOptionVisible: (Boolean) -> Unit,
    val isBlockChangePw: () -> Boolean,
    val verifyPayPassword: (String) -> Unit,
)
