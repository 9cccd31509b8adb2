/*
 * Chooses between upgrading an existing certificate and issuing a first one, saves that choice in
 * the injected store, and emits one-shot navigation events on two shared flows that the screen
 * collects.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.lifecycle.viewModelScope

import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.AuthFrom
import com.quasarix.common.model.enums.JobKind

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

import unnamed.AuthStateStore2
import unnamed.QuasarixCertManager

class QuasarixCertificationIssueViewModel @Inject constructor(
    private val jobInfoManager: AuthStateStore2,
    certManager: QuasarixCertManager,
) :
    BaseViewModel() {
    /**
     * Read once at construction, so startIssue uses the certificate state from when this view
     * model was created.
     */
    val isImportant = certManager.hasUsableCert()

    /**
     * With no replay or buffer, an event emitted while nothing is collecting is dropped rather
     * than queued.
     */
    private val _moveCert = MutableSharedFlow<Unit>()
    val moveCert = _moveCert.asSharedFlow()

    private val _moveComplete = MutableSharedFlow<Unit>()
    val moveComplete = _moveComplete.asSharedFlow()

    override fun initialize() {

    }

    fun moveToComplete(){
        viewModelScope.launch {
            _moveComplete.emit(Unit)
        }
    }

    fun startIssue() {
        val jobKind: JobKind
        val authFrom: AuthFrom

        // An existing usable certificate means an upgrade rather than a first issuance
        if (isImportant) {
            jobKind = JobKind.JOB_UPGRADE_QUASARIX_CERT
            authFrom = AuthFrom.CERT_UPGRADE
        } else {
            jobKind = JobKind.JOB_ISSUE_QUASARIX_CERT
            authFrom = AuthFrom.CERT_INIT_ISSUANCE
        }

        // Both values are stored before the event is launched, so anything reacting to moveCert
        // finds them already set.
        jobInfoManager.setAuthFrom(authFrom)
        jobInfoManager.setJobKind(jobKind)

        viewModelScope.launch {
            _moveCert.emit(Unit)
        }
    }
}
