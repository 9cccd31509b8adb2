package net.ib.android.smcard.refac.ui.splash.data

import net.ib.android.smcard.R

/**
 * 인트로 화면 렌더링에 필요한 정보.
 * [backgroundColor]: 인트로 배경색.
 * [statusBarColor]: 상태바 색상.
 */
data class IntroViewData(
    val filePath: String,
    val backgroundColor: String,
    val statusBarColor: String,
    val defaultResId: Int = R.drawable.intro_default,
)
