/*
 * Gson-mapped banner model whose derived getters build text at runtime and then combine it with
 * the raw JSON fields. Each getter walks a source string one code point at a time and shifts each
 * value by a seed from a key provider, mixed with the position. Some also mix in a cycling entry
 * of KeyTable.values. The result is either put in front of imgUrl or cut out of a color field.
 * convertUIData pairs the model with a click callback.
 */
package net.ib.android.smcard.activity.health.data

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import kh.CharDecoder
import kh.CodePointReader
import kh.KeyProviderQh
import kh.KeyProviderVo
import kh.KeyTable
import kh.SeedSource
import kh.XorSeedGy
import kh.XorSeedOq
import net.ib.android.smcard.refac.appoption.AppOption

data class BannerData(
	@SerializedName("title")
	val title: String = "",
	@SerializedName("color")
	val textColor: String = "",
	@SerializedName("imgUrl")
	val imgUrl: String = "",
	@SerializedName("linkUrl")
	val linkUrl: String = "",
	@SerializedName("bgColor")
	val bgColor: String = "",
	@SerializedName("clickCode")
	val clickCode: String = "",
	@SerializedName("buttonTitle")
	val buttonTitle: String = "",
	@SerializedName("type")
	val bannerType: String = "")
{
	// Picks the image host prefix depending on the configured WCMS server.
	val imageFullUrl: String
		get() {
			// XOR with the constant, then truncation to Short, gives a signed 16-bit seed; each
			// code point is then shifted by seed plus its index.
			val hostSeed = (SeedSource.seed() xor 0x5a8f).toShort()
			val hostCodes = IntArray("".length)
			val hostReader = CodePointReader("")
			var hostIndex = 0
			while (hostReader.hasNext()) {
				val codePoint = hostReader.next()
				val decoder = CharDecoder.forCodePoint(codePoint)
				hostCodes[hostIndex] = decoder.encode(hostSeed + hostIndex + decoder.decode(codePoint))
				hostIndex++
			}
			// The URL check picks which of two prefixes goes before imgUrl; only the count of
			// filled slots, hostIndex, is used to build the compared text.
			if (AppOption.instance.wcmsUrl.contains(String(hostCodes, 0, hostIndex))) {
				// Both seeds come from the same provider. Each step XORs the table entry at index
				// modulo table size with twice the base plus index times step.
				val baseSeed = (KeyProviderVo.seed() xor 0xffffbda0.toInt()).toShort()
				val stepSeed = (KeyProviderVo.seed() xor 0xffffe37d.toInt()).toShort()
				val prefixCodes = IntArray("".length)
				val prefixReader = CodePointReader("")
				var prefixIndex = 0
				while (prefixReader.hasNext()) {
					val codePoint = prefixReader.next()
					val decoder = CharDecoder.forCodePoint(codePoint)
					val value = decoder.decode(codePoint)
					val table = KeyTable.values
					prefixCodes[prefixIndex] = decoder.encode(
						(table[prefixIndex % table.size].toInt() xor (baseSeed + baseSeed + prefixIndex * stepSeed)) + value)
					prefixIndex++
				}
				return "${String(prefixCodes, 0, prefixIndex)}$imgUrl"
			}
			// This fallback prefix adds three times the seed plus the index, with no table.
			val prefixSeed = (XorSeedGy.seed() xor 0xffff9e8f.toInt()).toShort()
			val prefixCodes = IntArray("".length)
			val prefixReader = CodePointReader("")
			var prefixIndex = 0
			while (prefixReader.hasNext()) {
				val codePoint = prefixReader.next()
				val decoder = CharDecoder.forCodePoint(codePoint)
				prefixCodes[prefixIndex] = decoder.encode(prefixSeed + prefixSeed + prefixSeed + prefixIndex + decoder.decode(codePoint))
				prefixIndex++
			}
			return "${String(prefixCodes, 0, prefixIndex)}$imgUrl"
		}

	val backgroundColor: String
		get() {
			val seed = (XorSeedOq.seed() xor 0xffff9f77.toInt()).toShort()
			val codes = IntArray("".length)
			val reader = CodePointReader("")
			var index = 0
			while (reader.hasNext()) {
				val codePoint = reader.next()
				val decoder = CharDecoder.forCodePoint(codePoint)
				val value = decoder.decode(codePoint)
				val table = KeyTable.values
				// This getter subtracts the table-mixed shift where the others add it.
				codes[index] = decoder.encode(value - (table[index % table.size].toInt() xor (seed + index)))
				index++
			}
			// replace removes every occurrence of the built text from bgColor before "#" is
			// prepended; the result is not checked.
			return "#${bgColor.replace(String(codes, 0, index), "")}"
		}

	val titleColor: Int
		get() {
			val baseSeed = (KeyProviderQh.seed() xor 0x773c).toShort()
			val stepSeed = (KeyProviderQh.seed() xor 0x493c).toShort()
			val codes = IntArray("".length)
			val reader = CodePointReader("")
			var index = 0
			while (reader.hasNext()) {
				val codePoint = reader.next()
				val decoder = CharDecoder.forCodePoint(codePoint)
				codes[index] = decoder.encode((index * stepSeed xor baseSeed.toInt()) + decoder.decode(codePoint))
				index++
			}
			// Color.parseColor throws IllegalArgumentException when the text is not a valid color;
			// for example, textColor "FF0000" that doesn't contain the built text gives
			// parseColor("#FF0000").
			return Color.parseColor("#${textColor.replace(String(codes, 0, index), "")}")
		}

	/**
	 * Each call creates a new BannerUIData that holds this instance and the callback.
	 */
	fun convertUIData(event: ((BannerData) -> Unit)) = BannerUIData(this, event)
}
