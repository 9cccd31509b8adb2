/*
 * Holds the state of the server selection screen: an app version label, a shortened device ID and
 * the list of recently used servers. The init block fills in the version and ID right away, then
 * starts a coroutine that reads the saved server list from SessionStore as JSON and publishes it.
 * saveRecentServer puts the chosen server at the front of the saved list, removes duplicates,
 * keeps at most MAX_COUNT entries and writes the list back. Every update replaces the immutable
 * state with a copy, so the screen only observes uiState.
 */
package com.quasarix.intro.presentation.serverselect.views

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.intro.presentation.serverselect.model.SelectServerData
import com.quasarix.intro.presentation.serverselect.model.SelectServerList
import com.quasarix.intro.presentation.serverselect.model.convertSelectToServerData
import com.quasarix.intro.presentation.serverselect.model.convertToSelectSeverData
import com.quasarix.util.android.AppUtil
import com.quasarix.util.android.DeviceUtil
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json
import unnamed.ServerConfig
import unnamed.SessionStore
import unnamed.StringDecoder

class QuasarixServerViewModel @Inject constructor(
    application: Application,
    private val dataStoreManager: SessionStore
) :
    BaseViewModel() {

    /**
     * The server list starts empty, so the screen shows no servers until the load in init
     * finishes.
     */
    data class QuasarixServerUiState(
        val appVersion: String = StringDecoder.decode(-1140536350, 1997653587, ByteArray(0), false),
        val deviceId: String = StringDecoder.decode(-1140536350, 1997653587, ByteArray(0), false),
        val serverList: List<SelectServerData> = listOf()
    )

    private val _uiState = MutableStateFlow(QuasarixServerUiState())
    val uiState: StateFlow<QuasarixServerUiState>
        get() = _uiState

    init {
        // TODO: 앱 내부에서 ID 가져오기
        val appVersion = "${AppUtil.getVersionName(application)} (${AppUtil.getVersionCode(application)})"
        // The first six characters are kept, so "a1b2c3d4e5" becomes "a1b2c3". An ID shorter than
        // six characters makes substring throw, and the fallback string is used instead.
        val androidId = try {
            DeviceUtil.getAndroidID(application).substring(0, 6)
        } catch (e: IndexOutOfBoundsException) {
            StringDecoder.decode(1263156083, -1778311057, ByteArray(0), false)
        }
        // The version and ID are set synchronously before the async list load starts, and that
        // load copies the latest state, so these two fields survive it.
        updateUIState(appVersion = appVersion, deviceId = androidId)
        updateServerList()
    }

    override fun initialize() {}

    /**
     * 최근 접속서버 목록
     */
    private suspend fun getRecentServer(): SelectServerList {
        val json = dataStoreManager.fetchValue(
            StringDecoder.decode(byteArrayOf(), 10626061, 1741180032, 1918762292, -131816005, false),
            StringDecoder.decode(1263156083, -1778311057, ByteArray(0), false)
        )
        // An empty or null value, or any parse failure, gives an empty SelectServerList, so bad
        // stored data never reaches the UI.
        return try {
            if (!json.isNullOrEmpty()) {
                // Ignoring unknown keys lets stored JSON with extra fields still decode.
                val jsonBuilder = Json {
                    ignoreUnknownKeys = true
                }
                return jsonBuilder.decodeFromString<SelectServerList>(json)
            } else {
                SelectServerList()
            }
        } catch (e: Exception) {
            SelectServerList()
        }
    }

    private suspend fun getRecentServerList(): List<SelectServerData> {
        return getRecentServer().convertSelectToServerData()
    }

    private fun updateServerList() {
        viewModelScope.launch {
            val serverList = getRecentServerList()
            // The copy is taken from the current value when the load finishes, so fields set in
            // the meantime are kept.
            _uiState.value = uiState.value.copy(serverList = serverList)
        }
    }

    /**
     * Each parameter defaults to its current state value, so callers pass only the fields that
     * change.
     */
    private fun updateUIState(
        appVersion: String = _uiState.value.appVersion,
        deviceId: String = _uiState.value.deviceId,
        serverList: List<SelectServerData> = _uiState.value.serverList
    ) {
        _uiState.value = _uiState.value.copy(
            appVersion = appVersion,
            deviceId = deviceId,
            serverList = serverList
        )
    }

    /**
     * 서버선택 시 datastore 에 서버목록 저장하는 함수
     * @param system : 선택된 서버
     */
    fun saveRecentServer(system: ServerConfig.System) {
        viewModelScope.launch {
            // 현재 누른 서버를 포멧
            val curServer = system.convertToSelectSeverData()

            // 기존 Datastore 에 있는 서버 목록 가져오기.
            val recentSystem = getRecentServer()

            // 현재 서버 + 기존 서버 => 새로운리스트
            val mutableList = mutableListOf<SelectServerData>().apply {
                // The new server goes first and distinct keeps the first copy of each entry, so
                // picking A again with [B, A, C] saved gives [A, B, C]. Picking D gives [D, A, B]
                // after take.
                add(curServer)
                addAll(recentSystem.serverList)
            }
            // 최대 사이즈보다 큰 경우도 있으니 take()
            val insertList = mutableList.distinct().take(Companion.MAX_COUNT)

            // 서버 클래스로 만들기
            val insertServer = SelectServerList(insertList)
            // encodeDefaults also writes properties that still hold their default values into the
            // JSON.
            val jsonBuilder = Json { encodeDefaults = true }
            val json = jsonBuilder.encodeToString(SelectServerList.serializer(), insertServer)

            // 저장하기
            dataStoreManager.storeValue(
                StringDecoder.decode(byteArrayOf(), 1107103941, 1102072763, false),
                json
            )
        }
    }

    companion object {
        /**
         * 최대 3개까지만 서버 리스트에 보여주자
         */
        const val MAX_COUNT = 3
    }
}
