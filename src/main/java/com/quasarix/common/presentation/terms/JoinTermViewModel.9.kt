package com.quasarix.common.presentation.terms

import androidx.lifecycle.viewModelScope
import com.quasarix.base.BaseViewModel
import com.quasarix.common.model.terms.CancelTerm
import com.quasarix.common.model.terms.ClickFirstData
import com.quasarix.common.model.terms.ClickFirstDetail
import com.quasarix.common.model.terms.ClickSecondData
import com.quasarix.common.model.terms.FinanceNext
import com.quasarix.common.model.terms.FinanceTerm
import com.quasarix.common.model.terms.ProcessWebPageResult
import com.quasarix.common.model.terms.ProcessWebTotalResult
import com.quasarix.common.model.terms.SelectAll
import com.quasarix.common.model.terms.SelectFirstData
import com.quasarix.common.model.terms.SelectParentAgree
import com.quasarix.common.model.terms.SelectSecondData
import com.quasarix.common.model.terms.SelectThirdData
import com.quasarix.common.model.terms.Submit
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.common.model.terms.TermLevel
import com.quasarix.common.model.terms.TermViewState
import com.quasarix.common.model.terms.TermsData
import com.quasarix.common.model.terms.WebPageCallData
import java.util.Queue
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import unnamed.Logger
import unnamed.StringDecoder

class JoinTermViewModel: BaseViewModel() {
	companion object {
		lateinit var TAG: String
	}
	var isViewFinance = false
	lateinit var termData: TermsData
	lateinit var _state: MutableStateFlow<TermViewState>
	lateinit var webPageCallEvent: Queue<WebPageCallData>


	fun handleEvent(termEvent: TermEvent) {
		Logger.log(TAG, "termEvent : $termEvent")
		val list = if(isViewFinance) termData.financeList else termData.prvGrpList
		when (termEvent) {
			is ClickFirstData -> {
				list.forEach {
					if (it.prvGrpNm == termEvent.code) it.isExpand = !it.isExpand
				}
			}

			is ClickFirstDetail -> {
				list.forEach { firstData ->
					if (firstData.prvGrpNm == termEvent.data.prvGrpNm) {
						firstData.prvList.forEach { secondData ->
							addWebPageCallEvent(
								type = TermLevel.Second,
								firstLeveCode = secondData.prvGrpNm,
								secondLevelCode = secondData.mnmPrvId,
								url = secondData.wcmsCntsUrl,
								isMandatory = false,
								mnmPrvCntsTpc = secondData.mnmPrvCntsTpc,
								didAgree = (secondData.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
								isNeedWebAgreeButton = !secondData.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
							)
						}
					}
				}
			}

			is ClickSecondData -> {
				clickSecondLevelExpand(
					firstLeveCode = termEvent.data.prvGrpNm,
					secondLevelCode = termEvent.data.mnmPrvId,
					url = termEvent.data.wcmsCntsUrl,
					isMandatory = termEvent.data.isOptionalTerms.not(),
					mnmPrvCntsTpc = termEvent.data.mnmPrvCntsTpc,
					didAgree =  (termEvent.data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
					isNeedWebAgreeButton = !termEvent.data.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
				)
			}

			is ProcessWebPageResult -> {
				list.forEach { firstData ->
					firstData.prvList.forEach { data ->
						if(data.mnmPrvId == termEvent.requestData.secondLevelCode) {
							this.processWebPageAgreeResult(
								didAgree = termEvent.didAgree,
								requestData = WebPageCallData(
									termLevel = TermLevel.Second,
									firstLevelCode = firstData.prvGrpNm, // code
									secondLevelCode = data.mnmPrvId, //mnmPrvId
									url = data.wcmsCntsUrl,
									isMandatoryData = !data.isOptionalTerms,
									didAgree = if(data.mnmPrvCntsTpc == StringDecoder.decodeTwoIntsBytesTwoInts(1233979873, -114445124, byteArrayOf(-3, 6), 99379900, 1968829842, false)) true else termEvent.didAgree,
									isNeedWebAgreeButton = !data.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false)),
									parentCode = termEvent.requestData.wconFomDvC,
								)
							)
						}
					}
				}
			}

			is ProcessWebTotalResult -> {
				this@JoinTermViewModel.processWebPageTotalAgreeResult(
					requestData = termEvent.requestData
				)
			}

			SelectAll -> {
				val isAllAgree = if(isViewFinance) isAllAgreeFinance() else isAllAgree()
				list.forEach { firstData ->
					if(firstData.isHideSubTerm && firstData.isGrpOptionalTerms && !isAllAgree && !checkGrpAgree(firstData) && firstData.isVisible) {
						addWebPageCallEvent(
							type = TermLevel.Marketing,
							firstLeveCode = firstData.prvGrpNm,
							secondLevelCode = firstData.mnmPrvWconGrpCntsTpc,
							url = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false),
							isMandatory = false,
							didAgree = false,
							isNeedWebAgreeButton = false,
							mnmPrvCntsTpc = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
						)
					} else {
						firstData.prvList.forEach { secondData ->
							if(secondData.isOptionalTerms && !isAllAgree && secondData.prvAgYn == StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false) && firstData.isVisible) {
								addWebPageCallEvent(
									type = TermLevel.Second,
									firstLeveCode = secondData.prvGrpNm,
									secondLevelCode = secondData.mnmPrvId,
									url = secondData.wcmsCntsUrl,
									isMandatory = false,
									mnmPrvCntsTpc = secondData.mnmPrvCntsTpc,
									didAgree = (secondData.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
									isNeedWebAgreeButton = !secondData.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
								)
								firstData.isSelected = false
							} else {
								firstData.isSelected = isAllAgree.not()
								secondData.prvAgYn =
									if (firstData.isSelected) StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false) else StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
							}
							if (secondData.isTransMethod) {
								secondData.transferMethod.forEach {
									it.isSelected = (secondData.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false))
								}
							}
						}
					}
				}

			}

			is SelectFirstData -> {
				Logger.log(TAG, "selectFirstData : ${termEvent.data}")

				if (termEvent.data.mnmPrvWconGrpCntsTpc == StringDecoder.decodeIntBytesTwoInts(2060662045, byteArrayOf(), -386290583, -844254998, false) && termEvent.data.isVisible) {
					if (termEvent.data.isSelected) {
						termEvent.data.isSelected = false
					} else {
						// 공통 마케팅 약관에서 보여주지 않는 상품이더라도 동의 상태가 아닐 경우에는 다 클릭 처리
						// 동의한 상태에서 다시 눌렀을 때 동의철회인 케이스이기 때문에..
						if (termEvent.data.isGrpOptionalTerms) {
							addWebPageCallEvent(
								type = TermLevel.Marketing,
								firstLeveCode = termEvent.data.prvGrpNm,
								secondLevelCode = termEvent.data.mnmPrvWconGrpCntsTpc,
								url = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false),
								isMandatory = false,
								didAgree = false,
								isNeedWebAgreeButton = false,
								mnmPrvCntsTpc = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
							)
						} else {
							list.forEach { firstData ->
								firstData.prvList.forEach { data ->
									addWebPageCallEvent(
										type = TermLevel.Marketing,
										firstLeveCode = termEvent.data.prvGrpNm,
										secondLevelCode = termEvent.data.mnmPrvWconGrpCntsTpc,
										url = StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false),
										isMandatory = true,
										didAgree = false,
										isNeedWebAgreeButton = false,
										mnmPrvCntsTpc =  StringDecoder.decodeFourIntsBytes(1109719453, -1373763940, 528348367, 797414306, byteArrayOf(), false)
									)
									firstData.isSelected = false
								}
							}
						}
					}
				} else {
					list.forEach { firstData ->
						if (firstData.prvGrpNm == termEvent.data.prvGrpNm) {
							firstData.isSelected = !firstData.isSelected
							val agreeDecide = firstData.isSelected
							firstData.prvList.forEach { data ->
								if(data.isOptionalTerms && firstData.isSelected) {
									addWebPageCallEvent(
										type = TermLevel.Second,
										firstLeveCode = data.prvGrpNm,
										secondLevelCode = data.mnmPrvId,
										url = data.wcmsCntsUrl,
										isMandatory = false,
										mnmPrvCntsTpc = data.mnmPrvCntsTpc,
										didAgree = (data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)),
										isNeedWebAgreeButton = !data.wcmsCntsUrl.contains(StringDecoder.decodeTwoIntsBytes(2125744439, -194227364, byteArrayOf(), false))
									)
									firstData.isSelected = false
								} else {
									data.prvAgYn = if (agreeDecide) {
										StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
									} else {
										StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
									}
								}

							}
						}

						firstData.isSelected = checkGrpAgree(firstData)
						if (firstData.isSelected) {
							firstData.isExpand = false
						}
					}
				}
			}
			is SelectSecondData -> {
				list.forEach { firstData ->
					firstData.prvList.forEach { data ->
						if(data.mnmPrvId == termEvent.data.mnmPrvId && data.mnmPrvNm == termEvent.data.mnmPrvNm) {
							data.prvAgYn = if(data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)) StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false) else StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false)
							if(data.isTransMethod) {
								data.transferMethod.forEach {
									it.isSelected = (data.prvAgYn == StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false))
								}
							}

						}
					}

					if(firstData.mnmPrvWconGrpCntsTpc == StringDecoder.decodeBytesFourInts(byteArrayOf(), -840938743, 1172367671, -2075736408, -475013520, false)) {
						firstData.isSelected = checkGrpAgree(firstData)

						if (firstData.isSelected) {
							firstData.isExpand = false
						}
					}
				}
			}

			is SelectThirdData -> {
				list.forEach { firstData ->
					if(firstData.prvGrpNm == termEvent.data.prvGrpNm) {
						firstData.prvList.forEach { data ->
							if(!data.transferMethod.isEmpty() && data.mnmPrvId == termEvent.data.parentCode) {
								var transColectAgree = false
								data.transferMethod.forEach {
									if(it.code == termEvent.data.code)
										it.isSelected = !it.isSelected
									if(it.isSelected)
										transColectAgree = true
								}
								data.prvAgYn = if(transColectAgree) StringDecoder.decodeIntBytesTwoInts(-731336993, byteArrayOf(-95), -1156948255, 1448947574, false) else StringDecoder.decodeBytesTwoInts(byteArrayOf(-34), -797626954, -692501501, false)
							}
						}
					}

					if(firstData.mnmPrvWconGrpCntsTpc == StringDecoder.decodeBytesFourInts(byteArrayOf(), -840938743, 1172367671, -2075736408, -475013520, false)) {
						firstData.isSelected = checkGrpAgree(firstData)
					}
				}
			}

			FinanceTerm -> {
				viewModelScope.launch {
					setIsFinanceTerm(true)
				}
			}

			SelectParentAgree -> {
				_state.update {
					it.copy(
						isParentAgree = !it.isParentAgree
					)
				}
			}

			Submit, CancelTerm -> {
				this@JoinTermViewModel.submitAgreeResult()
			}

			FinanceNext -> {
				this@JoinTermViewModel.clearFinanceTerm()
				this@JoinTermViewModel.submitAgreeResult()
			}
		}
		// 대기 중인 웹페이지 호출이 있으면 먼저 처리하고, 없으면 화면 상태를 갱신
		viewModelScope.launch {
			val data: WebPageCallData? = webPageCallEvent.poll()
			data?.let { callData ->
				viewModelScope.launch {
					_state.update {
						it.copy(
							webPageCallEventData = callData
						)
					}
				}
			} ?: when (termEvent) {
				is Submit, is CancelTerm -> Unit
				else -> { publishViewStateData(list) }
			}
		}
	}

}
