package net.ib.android.smcard.refac.ui.password.data

import androidx.lifecycle.MutableLiveData
import net.ib.android.smcard.R

// The first four defaults are drawable resource ids.
data class SimplePWRegData constructor(
    val dotNormalRes: Int = 2131230944,
    val dotActiveRes: Int = 2131230943,
    val checkNormalRes: Int = 2131230911,
    val checkActiveRes: Int = 2131230909,
    val normalColorRes: Int = R.color.text_gray,
    val ActiveColorRes: Int = R.color.colorPrimary,
    val password: MutableLiveData<String> = MutableLiveData(""),
    val passwordError: MutableLiveData<String> = MutableLiveData(""),
    val bioLoginVisible: MutableLiveData<Boolean> = MutableLiveData(false),
    val bioLoginCheck: MutableLiveData<Boolean> = MutableLiveData(false),
)
