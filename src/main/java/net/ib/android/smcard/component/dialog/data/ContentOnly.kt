package net.ib.android.smcard.component.dialog.data

/**
 * 제목, 메인, 서브 텍스트를 가진 Body
 */
class ContentOnly(
    val titleResId: Int = -1,
    val mainContentResId: Int = -1,
    val subContentResId: Int = -1,

    val title: String = "",
    val mainContent: String = "",
    val subContent: String = "",
) : DialogBody()
