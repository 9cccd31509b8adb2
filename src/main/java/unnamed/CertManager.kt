package unnamed

import kotlinx.coroutines.CoroutineScope

// The certificate manager under the name the Hilt module provides it by; QuasarixCertManager does the work.
class CertManager(
    coroutineScope: CoroutineScope,
    certRepository: SessionStore,
    passKeyProvider: LicenseKeyLoader,
    magicXSignManager: MagicXSignManager,
) : QuasarixCertManager(coroutineScope, certRepository, passKeyProvider, magicXSignManager)
