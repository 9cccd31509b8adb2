/*
 * Holds the RowScope content of a 40 utility button as a lambda in content. When no icon
 * description is given, the image falls back to defaultIconDescription. That function rebuilds a
 * string one code point at a time using CodePointReader, CharDecoder and KeyTable.
 */
package net.ib.android.smcard.refac.ui.msu.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import textcodec.CharDecoder
import textcodec.CodePointReader
import textcodec.ConstantProvider
import textcodec.KeyTable

import net.ib.android.smcard.refac.ui.theme.NewQuasarixTypography

/**
 * Row 내에서 아이콘과 텍스트를 표시하는 유틸리티 버튼의 내용입니다.
 *
 * 아이콘이 있으면 높이 20dp로 그리고 텍스트와의 사이에 4dp 간격을 둡니다.
 * 텍스트는 세로 가운데에 한 줄로 표시됩니다.
 */
class UtilityButton40IconContent(private val icon: Painter?, private val text: String, private val iconDescription: String?) {
    /**
     * The lambda is built once per instance and captures that instance's constructor values, so
     * showing another icon or text needs a new instance.
     */
    val content: @Composable RowScope.() -> Unit = {
        if (icon != null) {
            // defaultIconDescription runs only when an icon is present and iconDescription is
            // null.
            Image(painter = icon, contentDescription = iconDescription ?: defaultIconDescription(), modifier = Modifier.height(20.dp), contentScale = ContentScale.Fit)
            Spacer(modifier = Modifier.width(4.dp))
        }
        Text(text = text, modifier = Modifier.wrapContentWidth().align(Alignment.CenterVertically), textAlign = TextAlign.Center, maxLines = 1, style = NewQuasarixTypography.captionBold)
    }

    // 아이콘 설명이 없을 때 쓰는 기본 설명 문자열을 복원합니다.
    private fun defaultIconDescription(): String {
        // The seed is ConstantProvider.get() xor a fixed mask, truncated to a Short.
        val seed = (ConstantProvider.get() xor 0x1323).toShort()
        val codePoints = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.nextCodePoint()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.valueOf(codePoint)
            val keys = KeyTable.keys
            // Each output code point is the decoder's value of the input plus the key at index
            // modulo the table size, xored with twice the seed plus the index. Keys repeat once
            // the input is longer than the table.
            codePoints[index] = decoder.codePointOf((keys[index % keys.size].toInt() xor (seed + seed + index)) + value)
            index++
        }
        return String(codePoints, 0, index)
    }
}
