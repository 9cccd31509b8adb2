package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

// The code's state (ready, active, reissuance ...) that this version's BarcodeData carries: the pay
// main screen's BarcodeStatus, which the built version names so (its preview provider is still called
// BarcodeTypeProvider).
typealias BarcodeType = com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
