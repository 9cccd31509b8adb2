package unnamed

import com.quasarix.common.model.storage.QuasarixPayData

import javax.inject.Inject

/**
 * Injectable holder for one mutable QuasarixPayData, which starts as a default-constructed
 * instance.
 */
class PayDataStore @Inject constructor() : PayDataHolder {

    override var payData: QuasarixPayData = QuasarixPayData()

}
