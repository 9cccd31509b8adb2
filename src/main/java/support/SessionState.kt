package support

import androidx.lifecycle.MutableLiveData

/** The old screens' login state, observed by the main screen; null after the session ends. */
object SessionState {
    private val loginState = MutableLiveData<Any?>()

    @JvmStatic
    fun loginState(): MutableLiveData<Any?> = loginState
}
