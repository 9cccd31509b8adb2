/*
 * Holds a bridge command together with the Kakao feed data to share.
 */
package unnamed

import com.quasarix.web.domain.module.bridge.quasarix.ShareKakaoFeedData

class KakaoFeedShareRequest(
    val jsCommand: JsCommand,
    val data: ShareKakaoFeedData
) : BaseModel()
