package unnamed

import javax.inject.Inject

// The public certificate manager as the certificate screens and the bridge inject it.
class PublicXSignManager @Inject constructor(
    magicXSignManager: MagicXSignManager
) : XSignCertManager(magicXSignManager)
