/*
 * Handles the token-expired screen's logout. Once the token manager's login check calls back, it
 * logs, writes a flag to the session store and resets the stored account info. It then fires a
 * one-shot restart event that the view collects.
 */
package com.quasarix.token.presentation.views

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.storage.AccountInfoData
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import unnamed.AppDataStore
import unnamed.STLcnt
import unnamed.SessionStore
import unnamed.TokenManager
import unnamed.Logger

class TokenExpiredViewModel @Inject constructor(
    private val tokenManager: TokenManager,
    private val appOptionManager: AppDataStore,
    private val dataStoreManager: SessionStore
) : BaseViewModel() {


    override fun initialize() = Unit


    /**
     * This flow has no replay, so a restart emitted while nothing collects it is lost; the view
     * must already be collecting when logout runs.
     */
    private val _restart = MutableSharedFlow<Unit>()
    val restart = _restart.asSharedFlow()


    fun logout() {
        tokenManager.checkLoggedIn {


            Logger.log(STLcnt.STLcon(byteArrayOf(), -179598035, -1871846633, 411867932, -2085969892, false))

            callRestart()
        }
    }


    private fun callRestart() {
        viewModelScope.launch {

            // Both store writes finish before the emit, so whatever reacts to restart reads the
            // new session flag and the default account info.
            dataStoreManager.putValue(
                STLcnt.STLcor(1663131586, -94428036, -563912652, 2143418531, byteArrayOf(), false),
                true
            )

            // Reset the stored account info to its defaults
            appOptionManager.setAccountInfo(
                accountInfo = AccountInfoData()
            )
            _restart.emit(Unit)
        }
    }

}
