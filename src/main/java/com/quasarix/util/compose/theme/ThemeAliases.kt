/*
 * Gives the theme's colors, typography, font family and Dp-to-sp conversion a second set of names,
 * each reading straight through to a value defined elsewhere in this package. The capitalized vals
 * copy their target once, when the file's top-level properties are initialized, while the get
 * functions read their target on every call. The @JvmName annotations give the getter functions
 * different JVM names, because Java would otherwise see both the function getColor_0068FF() and
 * the getter of the Color_0068FF property as getColor_0068FF, and the two would clash.
 */
package com.quasarix.util.compose.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit

// Other names that callers use for the values of Color.kt, Type.kt and Extends.kt.

val transparent = Transparent
val Color_0068FF = color_0068FF
val Color_00B7FD = color_00B7FD
val Color_00EEEEEE = color_00EEEEEE
val Color_00FFFFFF = color_00FFFFFF
val Color_02C3F2 = color_02C3F2
val Color_0A000000 = color_0A000000
val Color_0B0D0F = color_0B0D0F
val Color_14000000 = color_14000000
val Color_1900B7FD = color_1900B7FD
val Color_19FF6060 = color_19FF6060
val Color_19FF9445 = color_19FF9445
val Color_19FFC000 = color_19FFC000
val Color_1E000000 = color_1E000000
val Color_2E000000 = color_2E000000
val Color_5A5B63 = color_5A5B63
val Color_727780 = color_727780
val Color_80000000 = color_80000000
val Color_800B0D0F = color_800B0D0F
val Color_80F1F1F3 = color_80F1F1F3
val Color_868A93 = color_868A93
val Color_9095A1 = color_9095A1
val Color_B4B9C3 = color_B4B9C3
val Color_CC000000 = color_CC000000
val Color_DEE2E8 = color_DEE2E8
val Color_E5E5E8 = color_E5E5E8
val Color_E9E9EF = color_E9E9EF
val Color_EBEBEB = color_EBEBEB
val Color_EDF4FF = color_EDF4FF
val Color_F1F1F3 = color_F1F1F3
val Color_F1F3F7 = color_F1F3F7
val Color_F5F6F7 = color_F5F6F7
val Color_F7F8F9 = color_F7F8F9
val Color_F8F8F8 = color_F8F8F8
val Color_F9FAFB = color_F9FAFB
val Color_FF4744 = color_FF4744
val Color_FF6060 = color_FF6060
val Color_FF9445 = color_FF9445
val Color_FFC000 = color_FFC000
val Color_FFFFFF = color_FFFFFF

fun getColor_00000000(): Color = color_00000000
@JvmName("getColorFn_0068FF") fun getColor_0068FF(): Color = color_0068FF
@JvmName("getColorFn_02C3F2") fun getColor_02C3F2(): Color = color_02C3F2
@JvmName("getColorFn_0B0D0F") fun getColor_0B0D0F(): Color = color_0B0D0F
@JvmName("getColorFn_5A5B63") fun getColor_5A5B63(): Color = color_5A5B63
@JvmName("getColorFn_868A93") fun getColor_868A93(): Color = color_868A93
@JvmName("getColorFn_9095A1") fun getColor_9095A1(): Color = color_9095A1
@JvmName("getColorFn_B4B9C3") fun getColor_B4B9C3(): Color = color_B4B9C3
@JvmName("getColorFn_F1F1F3") fun getColor_F1F1F3(): Color = color_F1F1F3
@JvmName("getColorFn_F7F8F9") fun getColor_F7F8F9(): Color = color_F7F8F9
@JvmName("getColorFn_FF6060") fun getColor_FF6060(): Color = color_FF6060

@Composable
fun getQuasarixTypography(): QuasarixTypography = quasarixTypography

fun getQuasarixFontFamily(): FontFamily = quasarixFontFamily

@Composable
fun Dp.dpToSp(): TextUnit = dpToSp(this)
