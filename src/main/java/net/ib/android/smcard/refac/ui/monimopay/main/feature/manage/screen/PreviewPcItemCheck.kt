package net.ib.android.smcard.refac.ui.monimopay.main.feature.manage.screen

import com.belrelor.appcard.domain.usecase.PcItemData

/**
 * ## Overview
 * 프리뷰 전용 PC 항목 콜백으로, 실제 동작 없이 전달하기 위한 구현입니다.
 *
 * ## Developer Notes
 * - 프리뷰에서 콜백 시그니처를 만족시키기 위한 더미 구현입니다.
 */
object PreviewPcItemCheck : (PcItemData) -> Unit {
    override fun invoke(data: PcItemData) = Unit
}
