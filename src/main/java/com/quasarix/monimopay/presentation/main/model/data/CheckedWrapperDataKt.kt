/*
 * Wraps a value, or each list item, in CheckedWrapperData, unchecked unless chosen.
 */
@file:JvmName("CheckedWrapperDataKt")

package com.quasarix.monimopay.presentation.main.model.data

fun <T> T.toCheckedWrapperData(init: Boolean = false) = CheckedWrapperData(init, this)
/**
 * Only the item whose index equals checkedIndex is checked; null or an out-of-range index leaves
 * every item unchecked.
 */
fun <T> List<T>.toCheckedWrapperDataList(checkedIndex: Int? = null) = this.mapIndexed { index, item -> item.toCheckedWrapperData(index == checkedIndex) }
