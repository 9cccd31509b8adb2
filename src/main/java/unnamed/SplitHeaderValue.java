/*
 * Splits a string on the SEPARATOR regex into a head and up to 79 tail segments, and rewrites a
 * substring in each tail segment. contains() inspects only the head through CallDispatcher1 and
 * CallDispatcher3. toString() rebuilds the text with StringBuilder calls made through
 * CallDispatcher3, putting SEPARATOR between parts. Because tail segments are rewritten in the
 * constructor, toString() need not return the original input.
 */
package unnamed;

public class SplitHeaderValue {
	/**
	 * Used as a regular expression by split but appended literally by toString, so regex
	 * metacharacters in it would make the two directions disagree.
	 */
	public static final String SEPARATOR = StringDecoder.decodeSalt(new byte[]{-115, 77}, -2144329763, 1106383127, -872235134, false);
	
	/**
	 * Declared but not passed to split, which uses the literal 80 instead.
	 */
	public static final int SPLIT_LIMIT = 80;
	
	public String head;
	
	public String[] tail;
	
	public SplitHeaderValue(String fullValue) {
		super();
		// A null input leaves head and tail both null, and getSegment then returns null for any
		// index.
		if (fullValue == null) return;
		// The first part becomes the head, the remaining parts the tail segments.
		String[] split = fullValue.split(SEPARATOR, 80);
		if (split == null || split.length <= 0) {
			return;
		}
		this.head = split[0];
		String[] newArray = new String[split.length - 1];
		this.tail = newArray;
		// When split has one element the copy length is 0, matching the empty tail array.
		System.arraycopy(split, 1, newArray, 0,  1 < split.length ? newArray.length : 0);
		for (int i = 0; i < this.tail.length; i++) {
			String aux = this.tail[i];
			if (aux != null) {
				// String.replace is literal, not regex, and replaces every occurrence in the
				// segment; the head is left untouched.
				aux = aux.replace(StringDecoder.decodeToken(new byte[]{8, 108, 124}, -916298912, -1879762469, 382252657, -1827722610, false), StringDecoder.decodeSeed(-639267190, new byte[]{38, -13}, 427618371, false));
				this.tail[i] = aux;
			}
		}
	}
	
	public boolean contains(String subString) {
		try {
			// Falls back to the parsed StringDecoder comparison when head is null or the
			// STRING_CHECK_ID dispatch returns true; tail segments are never searched.
			if (this.head != null && !(Boolean) CallDispatcher1.dispatch(this.head, CallDispatcher1.STRING_CHECK_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) > 1 ? 1 : 0])) {
				Object[] args = new Object[Integer.parseInt(StringDecoder.decodeMask(878345936, -1747203745, new byte[]{58}, -40909937, -433373354, false)) > 0 ? 1 : 0];
				args[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) > 1 ? 1 : 0] = subString;
				return (Boolean) CallDispatcher3.dispatch(this.head, CallDispatcher3.CONTAINS_ID, args);
			}
			return Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) > 1;
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}
	
	/**
	 * Returns the internal array itself, so writes by the caller change this object's segments.
	 */
	public String[] getTail() {
		return this.tail;
	}
	
	/**
	 * Index 0 is the second split part; a negative pos throws ArrayIndexOutOfBoundsException,
	 * while pos at or beyond the length gives null.
	 */
	public String getSegment(int pos) {
		String result = null;
		if (this.tail != null && pos < this.tail.length) {
			result = this.tail[pos];
		}
		return result;
	}
	
	@Override
	public String toString() {
		try {
			StringBuilder builder = new StringBuilder();
			Object[] headArgs = new Object[Integer.parseInt(StringDecoder.decodeMask(878345936, -1747203745, new byte[]{58}, -40909937, -433373354, false)) > 0 ? 1 : 0];
			headArgs[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) > 1 ? 1 : 0] = this.head;
			CallDispatcher3.dispatch(builder, CallDispatcher3.APPEND_ID, headArgs);
			if (this.tail != null) {
				// The start index is 0 unless the parsed StringDecoder result exceeds 1.
				for (int i = Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) > 1 ? 1 : 0; i < this.tail.length; i++) {
					Object[] separatorArgs = new Object[Integer.parseInt(StringDecoder.decodeMask(878345936, -1747203745, new byte[]{58}, -40909937, -433373354, false)) > 0 ? 1 : 0];
					separatorArgs[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) > 1 ? 1 : 0] = SEPARATOR;
					// The separator is appended even for a null segment, which keeps the part
					// count stable in the output.
					CallDispatcher3.dispatch(builder, CallDispatcher3.APPEND_ID, separatorArgs);
					String aux = this.tail[i];
					if (aux != null) {
						Object[] segmentArgs = new Object[Integer.parseInt(StringDecoder.decodeMask(878345936, -1747203745, new byte[]{58}, -40909937, -433373354, false)) > 0 ? 1 : 0];
						segmentArgs[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) > 1 ? 1 : 0] = aux;
						CallDispatcher3.dispatch(builder, CallDispatcher3.APPEND_ID, segmentArgs);
					}
				}
			}
			return (String) CallDispatcher3.dispatch(builder, CallDispatcher3.TO_STRING_ID, new Object[Integer.parseInt(StringDecoder.decodeToken(new byte[]{-67}, 891391920, -115530831, -90667774, 1744609195, false)) <= 1 ? 0 : 1]);
		} catch (Throwable ex) {
			throw rethrow(ex);
		}
	}

	private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
		throw (T) throwable;
	}
}
