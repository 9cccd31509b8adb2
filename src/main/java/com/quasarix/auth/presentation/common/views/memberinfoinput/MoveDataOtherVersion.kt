// Lines of MoveData.kt's FINANCIAL web-view bundle that this version can't hold (SessionStorage2 has no currentServer();
// BundleKey/BundleValue exist nowhere in the tree), moved verbatim from MoveData.kt; kept out of the build.
package com.quasarix.auth.presentation.common.views.memberinfoinput

                            networkManager.currentServer()
                        BundleKey.URL to BundleValue.NETWORK_FINANCIAL,
