package com.quasarix.health.presentation

import android.app.Application
import com.quasarix.base.BaseViewModel
import com.quasarix.common.domain.model.junior.SearchLgrpInfOfrData
import com.quasarix.core_libs.health.data.StepCountObserver
import com.quasarix.health.domain.model.BsdtWakctData
import com.quasarix.health.domain.model.PrcsWakctData
import com.quasarix.health.domain.model.ProcessRewardDisbursementData
import com.quasarix.health.model.WalkMainMove
import com.quasarix.health.model.WalkMainUiState
import com.quasarix.util.android.DateUtil
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import unnamed.AppDataStore
import unnamed.AuthInteractor
import unnamed.AuthStateStore
import unnamed.HealthManager
import unnamed.HealthNotiUseCase
import unnamed.HealthWalkMnmCstSvuUseCase
import unnamed.QuasarixRepository
import unnamed.SessionStore
import unnamed.StringDecoder
import unnamed.WalkUseCase

@HiltViewModel
class HealthHomeViewModel @Inject constructor(
    private val application: Application,
    private val healthManager: HealthManager,
    private val accountManger: AuthStateStore,
    private val healthWalkUseCase: WalkUseCase,
    private val healthWalkMnmCstSvuUseCase: HealthWalkMnmCstSvuUseCase,
    private val healthNotiUseCase: HealthNotiUseCase,
    private val authCommonUseCase: AuthInteractor,
    private val dataStoreManager: SessionStore,
    private val commonUseCase: QuasarixRepository,
    private val appOptionManager: AppDataStore
) : BaseViewModel(), StepCountObserver {

    companion object {
        private const val TAG = "HealthHomeViewModel"
        private const val FOUR_WEEKS = 28
        private const val ONE_HUNDRED_PERCENT = 100
        private val NOTIFICATION_MNM_AFFILIATE_DVC = StringDecoder.decodeString(byteArrayOf(), 1702025137, -338482042, -1872700152, 1711957575, false)
    }

    private val _uiState = MutableStateFlow(WalkMainUiState())
    val uiState = _uiState.asStateFlow()

    private val _uiEffect = MutableSharedFlow<WalkMainMove>()
    val uiEffect: SharedFlow<WalkMainMove> = _uiEffect.asSharedFlow()

    lateinit var parentInfo: SearchLgrpInfOfrData
    private var requestFlag = false
    private var pendingRwdDsbResultData: ProcessRewardDisbursementData? = null

    private val _firstSyncSuccessState = MutableStateFlow<Boolean>(false)
    val firstSyncSuccessState: StateFlow<Boolean> = _firstSyncSuccessState

    private var calledRefreshTimeMs: Long = 0L

    private var wakNSyncrnPtrm = Pair(DateUtil.getBeforeDate(FOUR_WEEKS), DateUtil.getCurrentDate())

    private var bsdtWakctItem: BsdtWakctData = BsdtWakctData(DateUtil.getKoreanTime(healthManager.getLastSyncTime()))
    private var prcsWakct = PrcsWakctData()

    //서비스 연결 여부 확인
    var serviceConnectionState = false
    
    private var currentStartTime: Long = 0L

    private val isChild = accountManger.isConversionRequired()
    private val isJunior = accountManger.isAdult()
    private val ageType = accountManger.getUserId()
    
    init {
        initialize()
    }

}
