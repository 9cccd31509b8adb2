/*
 * Six tab keys; their declared order fixes each constant's ordinal.
 */
package net.ib.android.smcard.activity.main.data

enum class MyTab {
    CARD,
    LIFE,
    FIRE,
    STOCK,
    MYDATA,
    BLOCK
}
