package kh

import androidx.lifecycle.MutableLiveData

/**
 * Certificate events of the old screens: the password change step 2 reports a changed password before it
 * returns to the certificate list; observers of [passwordChanged] see it.
 */
object CertEvents {
    @JvmField
    val passwordChanged = MutableLiveData<Long>()

    @JvmStatic
    fun onPasswordChanged() {
        passwordChanged.postValue(System.currentTimeMillis())
    }
}
