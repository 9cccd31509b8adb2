package unnamed

import com.quasarix.common.model.storage.AccountInfoData
import javax.inject.Inject
import javax.inject.Singleton

// The app's stored options (account, notice, quick link ...); hands on to AppDataStore.
@Singleton
class AppOptionManager @Inject constructor(private val store: AppDataStore) : AppDataStore by store {

    fun getAppOption(): AccountInfoData = store.getAccountInfo()
}
