package unnamed

import com.quasarix.web.util.CharKind
import java.util.Locale

/**
 * Compares two items by their names
 */
object TextComparator {

	/**
	 * Returns negative number if lhs is less than rhs, positive number if lhs is more than rhs,
	 * and 0 if lhs and rhs are equal
	 */
	fun compare(lhs: SortItem, rhs: SortItem): Int {
		// Case and whitespace are ignored
		val lhsString = lhs.name.lowercase(Locale.ROOT).filterNot { it.isWhitespace() }
		val rhsString = rhs.name.lowercase(Locale.ROOT).filterNot { it.isWhitespace() }

		val (lhsLength, rhsLength) = lhsString.length to rhsString.length
		for (index in 0 until minOf(lhsLength, rhsLength)) {
			val (lhsChar, rhsChar) = lhsString[index] to rhsString[index]
			if (lhsChar != rhsChar) {
				val (lhsKind, lhsKindChar) = extractCharKind(lhsChar)
				val (rhsKind, rhsKindChar) = extractCharKind(rhsChar)

				// Characters of the same kind are ordered by code, otherwise by kind
				return if (lhsKind == rhsKind) {
					lhsKindChar.code.compareTo(rhsKindChar.code)
				} else {
					lhsKind.code.compareTo(rhsKind.code)
				}
			}
		}

		// A common prefix puts the shorter name first
		return lhsLength.compareTo(rhsLength)
	}

	private fun extractCharKind(char: Char): Pair<CharKind, Char> = when {
		isKoreanSyllable(char) -> CharKind.KoreaType to char
		isEnglishLetter(char) -> CharKind.EnglishType to char
		isDigit(char) -> CharKind.NumberType to char
		else -> CharKind.OtherType to char
	}

	private fun isEnglishLetter(char: Char): Boolean = (char in 'a'..'z' || char in 'A'..'Z')

	/// Hangul compatibility jamo or a precomposed Hangul syllable
	private fun isKoreanSyllable(char: Char): Boolean = (char in 'ㄱ'..'ㅣ')
		.or((char in '가'..'힣'))

	private fun isDigit(char: Char): Boolean = char in '0'..'9'

	/// Printable ASCII characters that are neither letters nor digits
	private fun isSymbol(char: Char): Boolean = char in '!'..'/' ||
		char in ':'..'@' ||
		char in '['..'`' ||
		char in '{'..'~'

	const val ZERO = 0
}
