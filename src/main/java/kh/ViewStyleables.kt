package kh

/**
 * Styleable arrays of the old custom views (net.ib.android.smcard.common.customview), as aapt writes
 * R.styleable arrays: attribute ids in ascending order, read by index. The attributes and their pinned
 * ids are in res/values/attrs_customview.xml.
 */
object ViewStyleables {
    /** SLayoutTitle: 0 sLayoutTitleText. */
    @JvmField
    val BAC: IntArray = intArrayOf(0x7f01053c)

    /** EmailEditText: 0 emailGravity, 1 emailHint, 2 emailInputType, 3 emailMaxLength, 4 emailShowClear, 5 emailTextSize. */
    @JvmField
    val EAC: IntArray = intArrayOf(0x7f01053d, 0x7f01053e, 0x7f01053f, 0x7f010540, 0x7f010541, 0x7f010542)

    /** SSecurityText: 0 securityHint, 1 securityMinHeight, 2 securityTextSize. */
    @JvmField
    val securityText: IntArray = intArrayOf(0x7f010543, 0x7f010544, 0x7f010545)

    /** SSelectField: 0 selectFieldTitle, 1 selectFieldTitleSize. */
    @JvmField
    val SSelectField: IntArray = intArrayOf(0x7f010546, 0x7f010547)
}
