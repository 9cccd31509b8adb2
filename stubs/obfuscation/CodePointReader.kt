// Stand-in for the app's hidden-string layer (code-point reader): it decodes nothing and hands back
// what it is given, unchanged.
package obfuscation

// Walks the code points of the string it was given.
class CodePointReader(private val text: String) {
    private var index = 0

    fun hasNext(): Boolean = index < text.length

    fun next(): Int {
        val codePoint = text.codePointAt(index)
        index += Character.charCount(codePoint)
        return codePoint
    }
}
