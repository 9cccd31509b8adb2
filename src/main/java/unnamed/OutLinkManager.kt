/*
 * Decides whether moving from one page URL to another counts as an outside link, rewrites matching
 * URLs to go through a system-name prefix, and can record link logs through the terms repository.
 * setRelatedOutLink fills a map of source keys to exclusion substrings, which checkOutLink reads
 * later, so keys must be registered before checks. replaceWithOutLink builds the target URL and
 * then writes a log entry, which is sent only after setUseOutLinkLog(true).
 */
package unnamed

import com.quasarix.common.domain.model.log.RegistOrtLogReqData
import com.quasarix.web.manager.OutLinkType
import javax.inject.Inject

class OutLinkManager @Inject constructor(
    private val settings: SessionStorage2,
    private val termsRepository: TermsRepository,
) {

    /**
     * Keyed by a substring of the source URL. Each value lists substrings that mark a destination
     * as not outside. Empty lists are never stored.
     */
    private val relatedOutLinks: HashMap<String, List<String>> = hashMapOf()

    private val excludeWords: List<String> =
        listOf()
    /**
     * Off by default and read by writeOutLinkLog on every call.
     */
    private var useOutLinkLog = false

    private fun isExcluded(url: String) = excludeWords.any { str ->
        url.contains(str)
    }

    private fun getOutLinkPath(): String = ""


    /**
     *  조건에 맞는 URL은 SystemName을 경유해야 하는 URL로 변환하여 반환한다.
     */
    fun buildWebUrl(systemName :String, scssn: String, url: String) : String {
        // A match yields systemName followed by two pieces from getOutLinkPath. Otherwise the
        // given url comes back unchanged.
        val targetUrl = if (isExcluded(url)) {
            val prev = getOutLinkPath()
            val title = getOutLinkPath()
            "$systemName$prev$title"
        } else {
            // 기존 대외계 URL 를 반환
            url
        }
        return targetUrl
    }

    fun setUseOutLinkLog(isUse: Boolean) {
        Logger.l(msg = "setUseOutLinkLog isUse: $isUse")
        useOutLinkLog = isUse
    }

    fun isUseOutLinkLog() = useOutLinkLog

    fun setRelatedOutLink(from: String, excludes: List<String>) {
        Logger.l(msg = "setRelatedOutLink from: $from / Excludes[${excludes.size}] : ${excludes.toList()}")
        // 제외 항목이 없다면 쌓지 않도록 한다.
        if (excludes.isNotEmpty()) {
            // A later call with the same key replaces the earlier list.
            relatedOutLinks[from] = excludes
        }
    }

    fun checkOutLink(from: String, to: String) : Boolean {
        Logger.l(msg = "from: $from")
        Logger.l(msg = "$to")

        if (to.isBlank()) {
            return false
        }

        var isOutLink = true
        val targetRelatedOutLinks = linkedMapOf<String, List<String>>()
        // 연관된 대외계 항목이 있는지 찾는다.
        for (outLink in relatedOutLinks) {
            if (from.contains(outLink.key, true)) {
                targetRelatedOutLinks[outLink.key] = outLink.value
            }
        }
        // 연관된 대외계 항목이 없으면 대외계 아님
        val firstNotNullOf = targetRelatedOutLinks.entries.firstOrNull()
        if (firstNotNullOf == null) {
            Logger.l(msg = STLcnt.STLcoq(782679130, -1958080840, 456059010, byteArrayOf(), 681293447, false))
            return false
        }
        Logger.l(msg = "checkOutLink firstNotNullOfOrNull : $firstNotNullOf")

        // Only the first matching key's list is checked. Any hit in to, ignoring case, makes the
        // result false: with the list ["pay"] and to "PAY.com/x", the result is false.
        for (unrelated in firstNotNullOf.value) {
            // 연관된 대외계 제외 전부 대외계 취급
            if (to.contains(unrelated, true)) {
                isOutLink = false
            }
        }
        return isOutLink
    }

    fun replaceWithOutLink(from: String, to: String): String {
        val targetUrl = if (to.contains(STLcnt.STLcoj(byteArrayOf(), -1986822323, -1329215221, 759167304, false))) {
            buildWebUrl(AppEnvironment.webServer.getSystemName(), settings.getSessionInfo().scssn, to)
        } else {
            to
        }

        // Logs the original to, not the rewritten URL, whether or not a rewrite happened.
        writeOutLinkLog(
            logData = "${OutLinkType.REFERENCE.code}|webUrl|$from|linkUrl|$to"
        )

        return targetUrl
    }
    fun writeOutLinkLog(logData: String) {
        if (isUseOutLinkLog()) {
            termsRepository.registerOrtLog(
                RegistOrtLogReqData(
                    logMsg = logData
                )
            )
        }
    }
}
