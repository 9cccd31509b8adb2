package net.ib.android.smcard.refac.ui.monimopay.db

// The pay card record is the one the app stores (com.quasarix.monimopay.presentation.db).
typealias MPayCard = com.quasarix.monimopay.presentation.db.MPayCard
