package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.GetContactListData

// The bridge command that asks for the contact list, with its request data.
class ContactListAction(
    val session: JsCommand,
    val data: GetContactListData
) : BaseModel() {

    fun getContacts(): GetContactListData = data
}
