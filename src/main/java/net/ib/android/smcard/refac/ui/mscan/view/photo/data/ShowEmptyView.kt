package net.ib.android.smcard.refac.ui.mscan.view.photo.data

/**
 * 시님 데이터 리스트 뷰 visibility
 */
class ShowEmptyView(val isShow: Boolean) : PhotoSelectEvent()
