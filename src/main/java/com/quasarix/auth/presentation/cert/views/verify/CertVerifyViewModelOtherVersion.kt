// Another version's lines of CertVerifyViewModel (updateUIState over verifyCert/verifyPassword fields, App.ensureInitialized, CommonSingleLiveEvent,
// keepCertData/reqCertAuthWebData: none of them exists in this version), moved verbatim from CertVerifyViewModel.kt; kept out of the build.
package com.quasarix.auth.presentation.cert.views.verify

    /**
     * The button requires a non-empty password, plus a non-empty ID number only while the ID field
     * is shown: a password of "a" with an empty regNo enables it only when isShowRegNo is false.
     */
    private fun checkButtonEnable(password: String, regNo: String) {
        val isButtonEnabled = if (uiState.value.isShowRegNo) {
            password.isNotEmpty() && regNo.isNotEmpty()
        } else {
            password.isNotEmpty()
        }

        updateUIState(isButtonEnabled = isButtonEnabled)
    }

    /**
     * Runs at construction, before any member declared later is initialised.
     */
    init {
        App.ensureInitialized2()
        App.ensureInitialized()
    }

    /**
     * A private mutable event exposed below as read-only LiveData, so only the view model can post
     * to it; the same pattern applies to _reqPrivateData.
     */
    private val _reqPublicData = CommonSingleLiveEvent<Unit>()

    val reqPublicData: LiveData<Unit>
        get() = _reqPublicData

    private val _reqPrivateData = CommonSingleLiveEvent<Unit>()

    val reqPrivateData: LiveData<Unit>
        get() = _reqPrivateData

    /**
     * Stores the new auth type in the job info before branching. CERT_PAY_AUTH keeps the
     * certificate data, CERT_CARD_WEB requests the web data flagged as an error with errorMsg, and
     * any other type only updates the stored type.
     */
    private fun reqVerifyError(certAuthType: CertAuthType, errorMsg: String? = null) {
        jobInfoManager.getCertAuth().copy(certAuthType = certAuthType).also {
            jobInfoManager.setCertAuth(it)
        }

        when (certAuthType) {
            CERT_PAY_AUTH -> {
                keepCertData()
            }
            CERT_CARD_WEB -> {
                reqCertAuthWebData(isError = true, false, errorMsg)
            }

            else -> {
            }
        }
    }

    private fun updateUIState(
        certItem: CertItemData,
        verifyCert: Boolean,
        verifyPassword: Boolean,
        verifyIdentity: Boolean,
        showRegNo: Boolean
    ) {
        val flow = _uiState
        // Reads the current state through CallDispatcher2.getValueId, copies it with the five new
        // values and writes it back to _uiState through setValueId; all other fields keep their
        // values.
        val current = CallDispatcher2.dispatch(uiState, CallDispatcher2.getValueId, arrayOf<Any?>()) as CertVerifyUiState
        val state = current.copy(
            certItem = certItem,
            verifyCert = verifyCert,
            verifyPassword = verifyPassword,
            verifyIdentity = verifyIdentity,
            isShowRegNo = showRegNo
        )
        CallDispatcher2.dispatch(flow, CallDispatcher2.setValueId, arrayOf<Any?>(state))
    }
