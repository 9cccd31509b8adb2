package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

/**
 * Kind of a payment-screen popup ([PaymentPopupData.type]). No caller names one of its values, so it declares none.
 */
enum class PaymentPopupType
