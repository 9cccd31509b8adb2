package net.ib.android.smcard.refac.ui.monimopay.register.manager
