package net.ib.android.smcard.refac.ui.monimopay.auth.cardpassword.data

const val CVC_LENGTH = 3

const val PASSWORD_LENGTH = 2
