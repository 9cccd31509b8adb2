package com.quasarix.intro.presentation.intro.views

import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.enums.JobKind
import com.quasarix.mover.TargetType
import unnamed.QuasarixCertManager
import unnamed.QuaviFenController
import unnamed.StringDecoder
import unnamed.FidoAuthManager2
import unnamed.SessionStore
import unnamed.XSignCertManager
import unnamed.ApcPreferences
import unnamed.AuthStateStore2
import unnamed.ViewModelMoveTarget

class IntroViewModel(
    val jobInfoManager: AuthStateStore2,
    val appCardManager: ApcPreferences,
    val fidoManager: FidoAuthManager2,
    val dataStoreManager: SessionStore,
    val publicXSignManager: XSignCertManager,
    val privateXSignManager: QuasarixCertManager
) : BaseViewModel(), QuaviFenController {

    var isJunior : Boolean = false


    private suspend fun processChangeAndroidId(){
        dataStoreManager.flushValues()
        dataStoreManager.removeValue(StringDecoder.decodeBytesSecond(1054076667, byteArrayOf(), 713357295, 314419341, -1200722281, false))
        fidoManager.clearFidoInformation()

        publicXSignManager.deleteExpiredCerts()
        privateXSignManager.deleteAllCerts()
        appCardManager.setBiometricEnabled( jobInfoManager.isOnboarded())

        moveToTutorial()
    }

    /*
     * 휴대폰 기기 변경 기능
     */
    private suspend fun processChangeDevice(){
        // 내부 정보 클리어
        dataStoreManager.flushValues()
        dataStoreManager.removeValue(StringDecoder.decodeBytesSecond(1054076667, byteArrayOf(), 713357295, 314419341, -1200722281, false))
        fidoManager.clearFidoInformation()
        // 키
        publicXSignManager.deleteExpiredCerts()
        privateXSignManager.deleteAllCerts()
        appCardManager.setBiometricEnabled( jobInfoManager.isOnboarded())
        dataStoreManager.putValue(StringDecoder.decodeBytesThird(269100365, 437581392, byteArrayOf(), -2118013273, 1099516662, false), true)
        jobInfoManager.setJobKind(JobKind.JOB_MEMBER_JOIN)
        moveTarget(
            ViewModelMoveTarget(
                if(isJunior) {
                    TargetType.MEMBER_INFO_INPUT
                } else {
                    TargetType.SELECT_AUTH_WAY
                }
            )
        )
    }

    private suspend fun processOldFido(){
        dataStoreManager.putValue(StringDecoder.decodeBytesFifth(-198238083, 1535925420, 2000108208, -2059286242, byteArrayOf(), false), StringDecoder.decodeBytesFourth(-1465396771, -1708860288, -626045173, byteArrayOf(), false))
        dataStoreManager.removeValue(StringDecoder.decodeBytesSecond(1054076667, byteArrayOf(), 713357295, 314419341, -1200722281, false))
        appCardManager.setBiometricEnabled( jobInfoManager.isOnboarded())
        jobInfoManager.setJobKind(JobKind.JOB_MEMBER_JOIN)
        moveTarget(ViewModelMoveTarget(TargetType.RESET_PASSWORD_INFO))
    }

}
