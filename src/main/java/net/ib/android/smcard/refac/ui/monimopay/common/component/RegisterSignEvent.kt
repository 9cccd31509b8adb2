/*
 * Events of the signature registration component, from preparation through finishing and
 * rewriting.
 */
package net.ib.android.smcard.refac.ui.monimopay.common.component

enum class RegisterSignEvent {
    PREPARE,
    START,
    PROGRESS,
    END,
    ENABLE,
    CAPTURE,
    CLEAR,
    COMPLETE,
    FINISH,
    RE_WRITE,
    REWRITE,
}
