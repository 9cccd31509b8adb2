package unnamed

// An item that TextComparator orders by its name (Hangul, then English letters, digits and others).
interface SortItem {
    val name: String
}
