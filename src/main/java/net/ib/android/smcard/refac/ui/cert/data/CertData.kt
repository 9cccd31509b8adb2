package net.ib.android.smcard.refac.ui.cert.data

// Certificate list: the screen a list was opened from and what was done on an item.
object CertData {
    enum class CallFrom {
        NOTHING,
        SETTING,
        VERIFY,
        PAY_VERIFY,
        MYDATA,
    }

    enum class Action {
        ITEM_CLICK,
        CHANGE,
        DELETE,
    }
}
