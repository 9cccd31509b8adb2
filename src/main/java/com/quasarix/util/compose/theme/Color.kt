/*
 * Defines the palette as top-level Compose Color constants, each built from a packed ARGB value
 * whose top byte is alpha. A name with six hex digits marks an opaque color written with an FF
 * alpha, and a name with eight digits carries its alpha byte as written. Callers import the
 * constants directly, and nothing here holds state.
 */
package com.quasarix.util.compose.theme

import androidx.compose.ui.graphics.Color

/**
 * Alpha 00 makes this fully transparent; it holds the same value as color_00000000 below.
 */
val Transparent = Color(0x00000000)
val color_FFFFFF = Color(0xFFFFFFFF)
val color_CCFFFFFF = Color(0xCCFFFFFF)
val color_00FFFFFF = Color(0x00FFFFFF)
val color_EDEDED = Color(0xFFEDEDED)
val color_000000 = Color(0xFF000000)
/**
 * Color(0) uses the Int overload and yields transparent black, 0x00000000, not the opaque black of
 * color_000000.
 */
val color_00000000 = Color(0)
val color_E5E5E8 = Color(0xFFE5E5E8)
val color_0B0D0F = Color(0xFF0B0D0F)
val color_868A93 = Color(0xFF868A93)
val color_EFEFEF = Color(0xFFEFEFEF)
val color_0068FF = Color(0xFF0068FF)
val color_1971f3 = Color(0xFF1971f3)
val color_5A5B63 = Color(0xFF5A5B63)
val color_0A000000 = Color(0x0A000000)
val color_CCD1DC = Color(0xFFCCD1DC)
val color_F7F8F9 = Color(0xFFF7F8F9)
val color_F8F8F8 = Color(0xFFF8F8F8)
val color_FF6060 = Color(0xFFFF6060)
val color_B4B9C3 = Color(0xFFB4B9C3)
val color_005FEB = Color(0xFF005FEB)
val color_B2D7FE = Color(0xFFB2D7FE)
val color_DBE8FD = Color(0xFFDBE8FD)
val color_EDF4FF = Color(0xFFEDF4FF)
/**
 * Alpha 0x66 is 102 of 255, so this draws color_0068FF at about 40% opacity; color_660B0D0F and
 * color_66FF6060 scale their bases the same way.
 */
val color_660068FF = Color(0x660068FF)
val color_660B0D0F = Color(0x660B0D0F)
val color_FFD4D4 = Color(0xFFFFD4D4)
val color_FFEDED = Color(0xFFFFEDED)
val color_66FF6060 = Color(0x66FF6060)
val color_66000000 = Color(0x66000000)
val color_14000000 = Color(0x14000000)
val color_EAEBEC = Color(0xFFEAEBEC)
val color_FFEEEE = Color(0xFFFFEEEE)
val color_FF9445 = Color(0xFFFF9445)
val color_FFC000 = Color(0xFFFFC000)
val color_FFF7DE = Color(0xFFFFF7DE)
val color_7E89A2 = Color(0xFF7E89A2)
val color_F1F1F3 = Color(0xFFF1F1F3)
val color_F1F2F3 = Color(0xFFF1F2F3)
val color_F1F3F7 = Color(0xFFF1F3F7)
val color_DCF5FF = Color(0xFFDCF5FF)
val color_00B7FD = Color(0xFF00B7FD)
val color_E5FAF3 = Color(0xFFE5FAF3)
val color_00D186 = Color(0xFF00D186)
val color_0F9F7B = Color(0xFF0F9F7B)
val color_EA5858 = Color(0xFFEA5858)
val color_FFAEAE = Color(0xFFFFAEAE)
val color_727780 = Color(0xFF727780)
val color_303135 = Color(0xFF303135)
val color_9095A1 = Color(0xFF9095A1)
val color_02C3F2 = Color(0xFF02C3F2)
val color_F5F6F7 = Color(0xFFF5F6F7)
val color_F9FAFB = Color(0xFFF9FAFB)
val color_E9E9EF = Color(0xFFE9E9EF)
val color_FF4744 = Color(0xFFFF4744)
val color_DE0C01 = Color(0xFFDE0C01)
val color_9CA2AD = Color(0xFF9CA2AD)
val color_58657D = Color(0xFF58657D)
val color_D8D8D8 = Color(0xFFD8D8D8)
val color_DEE2E8 = Color(0xFFDEE2E8)
val color_17E05D = Color(0xFF17E05D)
val color_F50057 = Color(0xFFF50057)
val color_A0BDFF = Color(0xFFA0BDFF)
val color_EBEBEB = Color(0xFFEBEBEB)
val color_E60B0D0F = Color(0xE60B0D0F)
val color_0C000000 = Color(0x0C000000)
val color_CC000000 = Color(0xCC000000)
/**
 * Alpha 0x19 is 25 of 255, about 10%, applied to color_00B7FD; the next four lines use that level
 * over other opaque colors.
 */
val color_1900B7FD = Color(0x1900B7FD)
val color_1900D186 = Color(0x1900D186)
val color_19FFC000 = Color(0x19FFC000)
val color_19FF9445 = Color(0x19FF9445)
val color_19FF6060 = Color(0x19FF6060)
val color_33000000 = Color(0x33000000)
val color_0B000000 = Color(0x0B000000)
val color_1E000000 = Color(0x1E000000)
val color_42000000 = Color(0x42000000)
val color_4C000000 = Color(0x4C000000)
val color_2E000000 = Color(0x2E000000)
val color_E6F1F1F3 = Color(0xE6F1F1F3)
/**
 * Alpha 0x80 is 128 of 255, close to half opacity.
 */
val color_80000000 = Color(0x80000000)
val color_800B0D0F = Color(0x800B0D0F)
val color_80F1F1F3 = Color(0x80F1F1F3)
val color_B3FFFFFF = Color(0xB3FFFFFF)
val color_00EEEEEE = Color(0x00EEEEEE)
val color_E6FFFFFF = Color(0xE6FFFFFF)
val color_429FBDFF = Color(0x429FBDFF)
/**
 * This name has six digits, so the value is opaque FF33CCCC, and the leading 33 is not an alpha
 * byte.
 */
val color_33CCCC = Color(0xFF33CCCC)
val color_8E9AB3 = Color(0xFF8E9AB3)
val color_C0C2C7 = Color(0xFFC0C2C7)
val color_FCF8F7 = Color(0xFFFCF8F7)
