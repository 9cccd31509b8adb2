/*
 * Defines the app palette as Compose colors in ARGB hex, where the top byte is alpha; all colors
 * are fully opaque except the five safety-level backgrounds.
 */
@file:JvmName("ColorKt")

package net.ib.android.smcard.refac.ui.theme

import androidx.compose.ui.graphics.Color

val Black = Color(0xFF0B0D0F)

val Gray01 = Color(0xFFFFFFFF)
val Gray02 = Color(0xFFF9FAFB)
val Gray03 = Color(0xFFF7F8F9)
val Gray04 = Color(0xFFF1F1F3)
val Gray05 = Color(0xFFCCD1DC)
val Gray06 = Color(0xFFB4B9C3)
val Gray07 = Color(0xFF868A93)
val Gray08 = Color(0xFF5A5B63)
val Blue = Color(0xFF0068FF)
val Red = Color(0xFFFF6060)

val DarkBlue = Color(0xFF7E89A2)
val LightBlue = Color(0xFFEDF4FF)

val TermSafetyLevel1TextColor = Color(0xFF00B7FD)
val TermSafetyLevel2TextColor = Color(0xFF00D186)
val TermSafetyLevel3TextColor = Color(0xFFFFC000)
val TermSafetyLevel4TextColor = Color(0xFFFF9445)
val TermSafetyLevel5TextColor = Color(0xFFFF6060)

/**
 * Each background reuses its level's text RGB at alpha 0x19, which is 25/255 or about 10% opacity,
 * so it tints softly behind that text.
 */
val TermSafetyLevel1BgColor = Color(0x1900B7FD)
val TermSafetyLevel2BgColor = Color(0x1900D186)
val TermSafetyLevel3BgColor = Color(0x19FFC000)
val TermSafetyLevel4BgColor = Color(0x19FF9445)
val TermSafetyLevel5BgColor = Color(0x19FF6060)
