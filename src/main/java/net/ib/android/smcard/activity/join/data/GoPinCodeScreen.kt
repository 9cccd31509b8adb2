package net.ib.android.smcard.activity.join.data

/**
 * pin 코드 화면으로 이동하기 위한 데이터 모델
 * @property didChangedBio 생체 인증 설정여부가 변경되였는지 확인
 */
class GoPinCodeScreen(val didChangedBio: Boolean = false) : EmailOneTimeEvent()
