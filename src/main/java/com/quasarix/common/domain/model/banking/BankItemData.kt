/*
 * Holds one banking item as ten immutable String properties in a kotlinx-serializable data class,
 * which gets generated equality, copy and decoding support.
 */
package com.quasarix.common.domain.model.banking

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Each default comes from a call into STLcnt, so decoding fills any property missing from the
 * input with that call's result. Only opbkImg3x uses STLcoi instead of STLcom.
 */
@Serializable
data class BankItemData(
  val opbkType: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkNm: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkNmShort: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkCode: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkBcode: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkImg: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkImg2x: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkImg3x: String = STLcnt.STLcoi(-1630059630, -396806346, ByteArray(0), false),
  val opbkChkstime: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
  val opbkIchketime: String = STLcnt.STLcom(-759588661, 97878456, 10966049, ByteArray(0), false),
)
