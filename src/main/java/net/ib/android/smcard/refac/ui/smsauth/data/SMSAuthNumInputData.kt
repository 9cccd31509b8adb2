/*
 * Bundles resource ids and observable state for an SMS number input screen: drawable and color ids
 * paired as retry and complete variants, plus LiveData holders that start empty or with fixed
 * flags and that a view can observe and update in place.
 */
package net.ib.android.smcard.refac.ui.smsauth.data

import androidx.lifecycle.MutableLiveData
import net.ib.android.smcard.R

/**
 * As a data class, equals and copy work on the LiveData references rather than their current
 * values, so a copy shares the same holders.
 */
data class SMSAuthNumInputData(
    val retryDrawableRes: Int = R.drawable.ic_btn_refresh,
    val completeDrawableRes: Int = R.drawable.ic_auth_complete,
    val retryColorRes: Int = R.color.colorPrimary,
    val completeColorRes: Int = R.color.text_gray,
    val remainTime: MutableLiveData<String> = MutableLiveData(""),
    val smsNo: MutableLiveData<String> = MutableLiveData(""),
    val smsNo1: MutableLiveData<String> = MutableLiveData(""),
    val smsNo2: MutableLiveData<String> = MutableLiveData(""),
    val smsNo3: MutableLiveData<String> = MutableLiveData(""),
    val smsNo4: MutableLiveData<String> = MutableLiveData(""),
    val smsNo5: MutableLiveData<String> = MutableLiveData(""),
    val smsNo6: MutableLiveData<String> = MutableLiveData(""),
    val isCompleteSend: MutableLiveData<Boolean> = MutableLiveData(false),
    val retryBtnVisible: MutableLiveData<Boolean> = MutableLiveData(true),
    val sendingAnimVisible: MutableLiveData<Boolean> = MutableLiveData(false)
) {
}
