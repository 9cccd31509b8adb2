package net.ib.android.smcard.refac.ui.monimopay.main.model.enums

// Why a third-party card's password is checked (authReqType of SAPCMM1101S01): a card of the unregistered
// list, or a card entered to register. The server's codes are not in the tree: the entry name stands as id.
enum class AuthReqType {
    AUTH_LIST,
    AUTH_REGISTER;

    val id: String get() = name
}
