/*
 * Holds a contact's name and phone; toString labels them ContactInfo and phoneNumber.
 */
package unnamed

internal data class Contact(
    val name: String,
    val phone: String
) {
    override fun toString(): String = "ContactInfo(name=$name, phoneNumber=$phone)"
}
