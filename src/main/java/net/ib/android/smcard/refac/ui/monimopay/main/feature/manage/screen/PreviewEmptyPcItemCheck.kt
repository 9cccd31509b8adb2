package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import com.belrelor.appcard.domain.usecase.PcItemData

/**
 * ## Overview
 * 빈 상태 프리뷰에서 PC 항목 콜백을 대체하기 위한 더미 구현입니다.
 *
 * ## Developer Notes
 * - 프리뷰가 콜백 위치를 만족시키기 위한 목적입니다.
 */
object PreviewEmptyPcItemCheck : (PcItemData) -> Unit {
    override fun invoke(data: PcItemData) = Unit
}
