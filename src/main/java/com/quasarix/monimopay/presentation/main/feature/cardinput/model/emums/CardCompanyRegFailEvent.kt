/*
 * Maps a card company id to the code of its registration-failure event, using ETC_REG_FAIL for
 * null or for any id that matches no company.
 */
package com.quasarix.monimopay.presentation.main.feature.cardinput.model.emums

// Log event of a failed card registration, one per card company.
enum class CardCompanyRegFailEvent(val company: CardCompanyType?) {
    SSC_REG_FAIL(CardCompanyType.SSC),
    KMC_REG_FAIL(CardCompanyType.KMC),
    SHC_REG_FAIL(CardCompanyType.SHC),
    HNC_REG_FAIL(CardCompanyType.HNC),
    NHC_REG_FAIL(CardCompanyType.NHC),
    LTC_REG_FAIL(CardCompanyType.LTC),
    BCC_REG_FAIL(CardCompanyType.BCC),
    ETC_REG_FAIL(null);

    val code: String get() = name

    companion object {
        /**
         * For example, "NHC" gives "NHC_REG_FAIL", while null or "XYZ" gives "ETC_REG_FAIL".
         */
        @JvmStatic
        fun from(cardCompanyId: String?): String =
            (entries.find { it.company != null && it.company.id == cardCompanyId } ?: ETC_REG_FAIL).code
    }
}
