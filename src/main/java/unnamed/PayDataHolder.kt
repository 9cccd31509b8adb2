/*
 * Contract for types holding a readable, replaceable QuasarixPayData value.
 */
package unnamed

import com.quasarix.common.model.storage.QuasarixPayData

interface PayDataHolder {
    var payData: QuasarixPayData
}
