package net.ib.android.smcard.activity.join.data

import net.ib.android.smcard.R

/**
 * 메일주소 체크 오류/정상 라인색
 */
const val errorLineColor = R.color.line_error

const val activeLineColor = R.color.line_active

const val basicLineColor = R.color.line_basic
