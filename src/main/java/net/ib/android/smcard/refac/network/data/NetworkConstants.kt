package net.ib.android.smcard.refac.network.data

//데이터 타임아웃
const val NETWORK_TIMEOUT_SECOND = 30L
