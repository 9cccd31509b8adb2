package net.ib.android.smcard.refac.solution.quavifen.data

/** Quavifen 대기열 상태 */
sealed class QuavifenState
