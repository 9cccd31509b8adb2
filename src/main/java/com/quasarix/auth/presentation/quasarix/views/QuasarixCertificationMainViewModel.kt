/*
 * Holds the state of a certificate status screen and the navigation requests that go with it.
 * initialize fills the UI state from a stored flag, the auth state store and the current
 * certificate's expiry and subject name, then starts an asynchronous fetch of the use count. The
 * screen reads uiState and collects moveTarget; moveToHistory and moveToUpgrade emit move targets
 * on that shared flow. moveToHistory depends on useCount, which in this class is set only by the
 * fetch that initialize starts.
 */
package com.quasarix.auth.presentation.quasarix.views

import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.quasarix.auth.presentation.quasarix.model.QuasarixCertificationUiState
import com.quasarix.base.BaseViewModel
import com.quasarix.mover.TargetType

import javax.inject.Inject

import kotlin.text.Regex

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.AuthQuasarixUseCase
import unnamed.AuthStateStore
import unnamed.CallDispatcher3
import unnamed.CertFieldFormatter
import unnamed.Logger
import unnamed.QuasarixCertManager
import unnamed.SessionStorage2
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.ViewModelMoveTarget

class QuasarixCertificationMainViewModel @Inject constructor(
    private val privateXSignManager: QuasarixCertManager,
    private val dataStoreManager: SessionStore,
    private val authQuasarixUseCase: AuthQuasarixUseCase,
    private val networkManager: SessionStorage2,
    private val savedStateHandle: SavedStateHandle,
    authStateStore: AuthStateStore
) : BaseViewModel() {

    /**
     * Read once at construction; initialize copies it into the UI state.
     */
    val isJunior = authStateStore.isAdult

    private val _uiState = MutableStateFlow(QuasarixCertificationUiState())
    val uiState = _uiState.asStateFlow()

    /**
     * No replay or buffer, so an emission made while nothing collects is lost rather than
     * delivered later.
     */
    private val _moveTarget = MutableSharedFlow<ViewModelMoveTarget>()
    val moveTarget = _moveTarget.asSharedFlow()

    override fun initialize() {
        // The default is true only when the decoded text parses to a number greater than zero.
        val isNoCertInstalled = dataStoreManager.getValue(
            StringDecoder.decodeString(byteArrayOf(), -1902023121, -1878963601, 358045977, 795694695, false),
            StringDecoder.decodeString(byteArrayOf(-7), 158541766, 203033076, 591574713, 1078937974, false).toInt() > 0
        )

        // copy keeps all other fields of the current state and changes only these two.
        _uiState.value = uiState.value.copy(
            isImportant = isNoCertInstalled,
            isJunior = isJunior
        )

        privateXSignManager.getCertInfo()
        val certInfo = privateXSignManager.getCertInfo()

        // Skipped when there is no certificate or no expiry value; otherwise the first 11
        // characters are kept and a text replacement is applied.
        certInfo?.expirationTo?.substring(0, 11)?.apply {
            _uiState.value = uiState.value.copy(
                expDate = replace(
                    StringDecoder.decodeText(byteArrayOf(), -219759506, 217460755, false),
                    StringDecoder.decodeValue(265816704, -1368420970, byteArrayOf(), 6690080, false)
                ),
            )
        }

        // The formatted name is cut at the first separator when it sits past index 0, so a
        // separator at index 5 keeps characters 0 to 4; an index of 0 or -1 falls through to the
        // regex replacement.
        certInfo?.subjectDN?.also {
            val name = CertFieldFormatter.formatter.formatter(it)
            val separatorIndex = name.indexOf(StringDecoder.decodeChars(-1901513885, -1055149417, byteArrayOf(), false))

            if (separatorIndex > 0) {
                name.substring(0, separatorIndex)
            } else {
                name.replace(
                    Regex(StringDecoder.decodeText(byteArrayOf(), -1963118723, -1710929520, false)),
                    StringDecoder.decodeLiteral(-1803042382, byteArrayOf(), 1238122578, false)
                )
            }.also {
                _uiState.value = uiState.value.copy(
                    name = it
                )
            }
        }

        // Runs asynchronously, so initialize returns before useCount is updated.
        fetchQuasarixAuthHistoryCount()
    }

    private fun fetchQuasarixAuthHistoryCount() {
        viewModelScope.launch {
            // first takes a single emission and then stops collecting.
            val result = authQuasarixUseCase.countResults().first()
            result.onSuccess {
                launch {
                    _uiState.value = uiState.value.copy(
                        useCount = it.countResult
                    )
                }
            }.onError { data, e ->
                Logger.log(
                    message = data?.message ?: e?.message
                    ?: StringDecoder.decodeMessage(-1790970683, 2055853210, 1161541185, byteArrayOf(), false)
                )
            }
        }
    }

    fun moveToHistory() {
        // Does nothing while useCount is zero.
        if (uiState.value.useCount == 0) return

        viewModelScope.launch {
            val historyKey = StringDecoder.decodeText(byteArrayOf(), 200139812, 1140240295, false)
            // Its return value is not used; the call runs before the move target is emitted.
            networkManager.getSessionState()
            _moveTarget.emit(
                ViewModelMoveTarget(
                    type = TargetType.WEB_VIEW,
                    extra = bundleOf(
                        historyKey to StringDecoder.decodeValue(1649089023, 2053852044, byteArrayOf(), 388371605, false)
                    )
                )
            )
        }

    }

    /**
     * The first extra is always false; the second is the saved-state flag, with null treated as
     * false.
     */
    fun moveToUpgrade() {
        viewModelScope.launch {
            _moveTarget.emit(
                ViewModelMoveTarget(
                    type = TargetType.QUASARIX_CERTIFICATION_ISSUE,
                    extra = bundleOf(
                        StringDecoder.decodeKey(1420037343, 382180330, 2132160550, byteArrayOf(), -457711213, false) to false,
                        StringDecoder.decodeName(byteArrayOf(), -1746828618, -224556450, -1631464862, false) to
                            ((CallDispatcher3.dispatch(
                                savedStateHandle,
                                CallDispatcher3.SAVED_STATE_FLAG,
                                arrayOf<Any>()
                            ) as Boolean?) ?: false)
                    )
                )
            )
        }
    }
}
