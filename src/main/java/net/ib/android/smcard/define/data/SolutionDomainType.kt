package net.ib.android.smcard.define.data

/** 솔루션 도메인 종류 */
enum class SolutionDomainType
