/*
 * Top-level color resource IDs for the line, not resolved color values.
 */
package net.ib.android.smcard.activity.join.data

import net.ib.android.smcard.R

/**
 * 메일주소 체크 오류/정상 라인색
 */
val errorLineColor = R.color.line_error

val activeLineColor = R.color.line_active

val basicLineColor = R.color.line_basic
