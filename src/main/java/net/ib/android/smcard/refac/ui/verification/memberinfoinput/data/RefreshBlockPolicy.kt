/*
 * A member-info-input event with no data, so every sender shares one instance.
 */
package net.ib.android.smcard.refac.ui.verification.memberinfoinput.data

object RefreshBlockPolicy: MemberInfoInputEvent()
