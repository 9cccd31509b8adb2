/*
 * Names which step of the ID card certificate screen is showing.
 */
package net.ib.android.smcard.refac.ui.cert.idcard.view

enum class IdCardCertScreenType {
    NONE,
    GUIDE,
    CAPTURE,
    CONFIRM
}
