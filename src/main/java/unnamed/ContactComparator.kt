package unnamed

// Orders the phone contacts sent to a web page by name, then by number.
internal object ContactComparator : Comparator<Contact> {
    override fun compare(o1: Contact, o2: Contact): Int =
        compareValuesBy(o1, o2, { it.name }, { it.phone })
}
