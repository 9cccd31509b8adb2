/*
 * Sealed root for certificate-verification events; it implements BaseEvent and declares no
 * subtypes here.
 */
package net.ib.android.smcard.refac.ui.cert.data

import net.ib.android.smcard.refac.common.base.data.BaseEvent

sealed class CertVerifyEvent : BaseEvent
