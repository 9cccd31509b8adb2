package unnamed

import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

// The private certificate manager as the certificate screens and the bridge inject it.
class PrivateXSignManager @Inject constructor(
    coroutineScope: CoroutineScope,
    certRepository: SessionStore,
    passKeyProvider: LicenseKeyLoader,
    magicXSignManager: MagicXSignManager
) : QuasarixCertManager(coroutineScope, certRepository, passKeyProvider, magicXSignManager)
