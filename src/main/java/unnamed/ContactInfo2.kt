package unnamed

internal data class ContactInfo2(
    val name: String,
    val phoneNumber: String
) {
    override fun toString(): String = "ContactInfo(name=$name, phoneNumber=$phoneNumber)"
}
