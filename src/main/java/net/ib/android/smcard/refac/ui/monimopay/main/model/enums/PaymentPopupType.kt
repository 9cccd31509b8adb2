package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

/**
 * Kind of a payment-screen popup ([PaymentPopupData.type]). No file of the first commit holds this enum and no
 * caller names one of its values, so it declares none; the values belong to that version's payment screen.
 */
enum class PaymentPopupType
