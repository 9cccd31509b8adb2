/*
 * Bundles fifteen function-typed properties into one value, so a single object carries every
 * callback that the charge-card present screen invokes.
 */
package com.quasarix.monimopay.presentation.chargecard.present.model.data

import com.quasarix.monimopay.presentation.chargecard.present.model.enums.ChargeCardPresentScreenType

/**
 * As a data class, equality compares each lambda by reference, so recreating any lambda makes an
 * unequal instance. Only getUserName returns a value, and only setRegularPresentDate accepts null.
 */
data class ChargeCardPresentActions(
    val setSelectedContactInfo: (ContactInfo) -> Unit,
    val reqCheckMemberPhone: (String) -> Unit,
    val reqBonusPoint: () -> Unit,
    val showPresentCancelPopup: () -> Unit,
    val setInputAmount: (String) -> Unit,
    val setSelectedAmountBtnIndex: (Int) -> Unit,
    val setIsBonusChecked: (Boolean) -> Unit,
    val setSelectedRegularDateIndex: (Int) -> Unit,
    val setIsRegularChecked: (Boolean) -> Unit,
    val setRegularPresentDate: (String?) -> Unit,
    val setPresentImgIndex: (Int) -> Unit,
    val setPresentMessage: (String) -> Unit,
    val onNext: () -> Unit,
    val moveScreen: (ChargeCardPresentScreenType) -> Unit,
    val getUserName: () -> String
)
