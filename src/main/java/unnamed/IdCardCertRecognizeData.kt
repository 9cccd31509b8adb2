/*
 * Pairs a card bitmap with a card-type flag and its text fields; issue date and licence number are
 * optional and default to null.
 */
package unnamed

import android.graphics.Bitmap

data class IdCardCertRecognizeData (
    var image: Bitmap,
    var isIdcard: Boolean,
    var name: String,  // 이름
    var rrn: String,  // 주민등록번호
    var issueDate: String?=null,  // 발급일자
    var dln: String?=null  // 운전면허 번호
) {
    override fun toString(): String {
        // rrn and dln are appended directly after name and issueDate with no label or separator,
        // and null optionals print as "null".
        return "IdCardCertRecognizeData(image=" + image + ", isIdcard=" + isIdcard + ", name=" + name + "" + rrn +
            ", issueDate=" + issueDate + "" + dln + ")"
    }
}
