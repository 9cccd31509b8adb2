package net.ib.android.smcard.refac.data.policy

// Service area whose screen the block policy may close off.
enum class BlockUiType {
    CARD,
    LIFE,
    FIRE,
    STOCK,
    MYDATA,
}
