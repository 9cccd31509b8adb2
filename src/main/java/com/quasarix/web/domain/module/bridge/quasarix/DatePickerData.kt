package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * 日期选择器参数。
 *
 * @property type 日期展示类型
 * @property title 日期选择器标题
 * @property default 默认选择日期
 * @property minDate 可选择的最小日期
 * @property maxDate 可选择的最大日期
 */
@Serializable
data class DatePickerData(
    val type: String,
    val title: String = STLcnt.STLcoj(ByteArray(0), 1996993356, -1505362743, -849738193, false),
    val default: String,
    val minDate: String,
    val maxDate: String,
)
