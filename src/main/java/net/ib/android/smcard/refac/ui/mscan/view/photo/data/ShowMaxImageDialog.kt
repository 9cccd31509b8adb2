package net.ib.android.smcard.refac.ui.mscan.view.photo.data

/**
 * 이미지 선택 개수 초과 시 다이얼로그 메시지
 */
class ShowMaxImageDialog(val message: String) : PhotoSelectSideEffect()
