package com.quasarix.intro.presentation.term

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import com.quasarix.mover.TargetType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import unnamed.DataStoreManager
import unnamed.FidoManager
import unnamed.Logger
import unnamed.MoveTarget
import unnamed.STLcnt

class ReAgreeTermsViewModel : BaseViewModel() {
	// 생체인증 관련 매니저 객체
	private val fidoManager: FidoManager = FidoManager()

	private val dataStoreManager = DataStoreManager()

	var termData: TermsData = TermsData()

	private val _moveTarget = MutableSharedFlow<MoveTarget>()

	fun moveToSimplePasswordAuth(didChangedBio: Boolean = false) {
		viewModelScope.launch {
			Logger.i(
				STLcnt.STLcop(-32521785, 146862235, byteArrayOf(), -823959073, 615105462, false),
				STLcnt.STLcoq(-1551093770, -1495298443, -1046651681, byteArrayOf(), 1522532200, false)
			)

			dataStoreManager.putValue(
				STLcnt.STLcok(-2004799228, byteArrayOf(), 1704263427, 28626595, false),
				true
			)

			_moveTarget.emit(
				MoveTarget(
					TargetType.SIMPLE_PASSWORD_AUTH, Bundle().apply {
						putBoolean(
							STLcnt.STLcol(-1420240145, -1244124487, byteArrayOf(), 1510446774, false),
							didChangedBio
						)
					}
				)
			)
		}
	}

	private suspend fun openCurrentAuthTool() {
		if (fidoManager.isAuthAvailable()) {
			viewModelScope.launch {
				TermUtil.runCatchingSuspend(
					success = {
						TermUtil.setCumptRegFail(this@ReAgreeTermsViewModel, it)
					},
					failure = {
						publishError(it.toString())
					}
				)
			}
		} else {
			moveToSimplePasswordAuth()
		}
	}

	/**
	 * 웹페이지 동의때 확인(닫기/확인) 버튼에 따라 보여줘야 하는 화면 처리
	 */
	private fun processWebPageAgreeResult(didAgree: Boolean, requestData: WebPageCallData) {
		if (didAgree) {
			val currentList = if (state.value.isMySamsung()) {
				termData.financeList
			} else {
				termData.prvGrpList
			}

			for (prvGrp in currentList) {
				if (prvGrp.prvGrpNm == requestData.firstLevelCode) {
					for (prv in prvGrp.prvList) {
						if (prv.mnmPrvId == requestData.secondLevelCode) {
							// 동의값 갱신
							prv.prvAgYn = if (requestData.didAgree)
								STLcnt.STLcog(
									byteArrayOf(),
									855534129,
									1124434553,
									false
								) else STLcnt.STLcop(
								-1205393184,
								-354158793,
								byteArrayOf(),
								1943282674,
								-1498831460,
								false
							)
							prv.wconFomDvC = requestData.wconFomDvC

							//이체 기능이 있는 제공자인 경우
							if (prv.isTransMethod()) {
								//동의가 된경우 이체기능 모두 선택
								if (prv.prvAgYn == STLcnt.STLcog(
										byteArrayOf(),
										855534129,
										1124434553,
										false
									)
								) {
									prv.transferMethod.forEach {
										it.setSelected(true)
									}
								}
							}
						}
					}
					prvGrp.setSelected(checkGrpAgree(prvGrp))

					if (prvGrp.isSelected()) {
						prvGrp.setExpand(false)
					}

				}
			}

			publishViewStateData(termList = currentList)
		}
	}

	fun logResult(isSuccess: Boolean, messge: String? = null) {
		viewModelScope.launch {
			// 간편인증 등록 결과 전송 - 로그
			logAnalyticsAux(
				title = getCurrentShowTermScreen(),
				result =
					if (isSuccess) STLcnt.STLcoq(
						1421425581,
						-1896207483,
						-1539577096,
						byteArrayOf(),
						-476613861,
						false
					) else STLcnt.STLcop(
						942462082,
						-1433251432,
						byteArrayOf(),
						-541227219,
						1967591874,
						false
					), errorMessge = messge
			)
		}
	}
}
