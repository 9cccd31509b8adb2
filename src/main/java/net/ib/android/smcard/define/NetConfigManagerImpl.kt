/*
 * Implements NetConfigManager by forwarding each call to one of four injected sources. Target and
 * service path state go to targetSource, domains to domainSource, user agents and cstDrmNos to
 * userAgentSource, and path info to servicePathSource. The getters unwrap nullable source results
 * with !!, so a missing value throws NullPointerException instead of returning null. printSpec
 * prints four lines, each made of a label decoded at runtime followed by a current value read
 * directly from the sources.
 */
package net.ib.android.smcard.define

import common.CharDecoder
import common.CodePointReader
import common.ConstantProvider
import common.KeyProvider
import common.KeyTable
import common.XorSeedProvider
import javax.inject.Inject
import net.ib.android.smcard.define.data.ApiDomainType
import net.ib.android.smcard.define.data.ServicePathType
import net.ib.android.smcard.define.data.SolutionDomainType
import net.ib.android.smcard.define.data.TargetType
import net.ib.android.smcard.define.data.WebDomainType
import net.ib.android.smcard.define.source.DomainSource
import net.ib.android.smcard.define.source.ServicePathSource
import net.ib.android.smcard.define.source.TargetSource
import net.ib.android.smcard.define.source.UserAgentSource
import net.ib.android.smcard.refac.appoption.data.servicePathInfo.ServicePathInfo

class NetConfigManagerImpl @Inject constructor(
    private val targetSource: TargetSource,
    private val domainSource: DomainSource,
    private val userAgentSource: UserAgentSource,
    private val servicePathSource: ServicePathSource
) : NetConfigManager {

    override fun setTargetServer(target: TargetType) {
        targetSource.setTargetServer(target)
    }

    override fun setServicePathType(type: ServicePathType) {
        // The service path type is assigned as a property on targetSource, while the target server
        // goes through a setter method.
        targetSource.servicePathType = type
    }

    override fun setCstDrmNos(cstDrmNos: Map<String, String?>?) {
        // A null or empty map is not forwarded, so userAgentSource is not touched by this call in
        // that case.
        if(!cstDrmNos.isNullOrEmpty()) {
            userAgentSource.setCstDrmNos(cstDrmNos)
        }
    }

    @InternalUseInLayoutXML
    override fun printSpec() {
        // Each label is stored encoded and decoded code point by code point at runtime
        val targetKey = (XorSeedProvider.value() xor 0xffffa87e.toInt()).toShort().toInt()
        val targetCodes = IntArray("".length)
        val targetReader = CodePointReader("")
        var targetIndex = 0
        while (targetReader.hasNext()) {
            val codePoint = targetReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            targetCodes[targetIndex] =
                decoder.fromValue(decoder.toValue(codePoint) - (targetKey + targetKey + targetKey + targetIndex))
            targetIndex++
        }
        // Only the first targetIndex decoded entries form the label, which is followed by the
        // current target.
        println("""${String(targetCodes, 0, targetIndex)}${targetSource.target}""")

        val pathKey = (ConstantProvider.value() xor 0x782b).toShort().toInt()
        val pathStep = (ConstantProvider.value() xor 0x6049).toShort().toInt()
        val pathCodes = IntArray("".length)
        val pathReader = CodePointReader("")
        var pathIndex = 0
        while (pathReader.hasNext()) {
            val codePoint = pathReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            val value = decoder.toValue(codePoint)
            val table = KeyTable.table
            pathCodes[pathIndex] =
                decoder.fromValue(value - (table[pathIndex % table.size].toInt() xor (pathIndex * pathStep + pathKey)))
            pathIndex++
        }
        println("""${String(pathCodes, 0, pathIndex)}${targetSource.servicePathType}""")

        val apiKey = (KeyProvider.value() xor 0x666).toShort().toInt()
        val apiOffset = (KeyProvider.value() xor 0x7642).toShort().toInt()
        val apiCodes = IntArray("".length)
        val apiReader = CodePointReader("")
        var apiIndex = 0
        while (apiReader.hasNext()) {
            val codePoint = apiReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // This label is decoded by adding key, offset and index instead of subtracting.
            apiCodes[apiIndex] = decoder.fromValue(apiKey + apiIndex + decoder.toValue(codePoint) + apiOffset)
            apiIndex++
        }
        // domainSource is called directly here, not through getApiDomain, so a null domain prints
        // as "null" rather than throwing.
        println("""${String(apiCodes, 0, apiIndex)}${domainSource.getApiDomain(ApiDomainType.QUASARIX)}""")

        val agentKey = (ConstantProvider.value() xor 0x7254).toShort().toInt()
        val agentCodes = IntArray("".length)
        val agentReader = CodePointReader("")
        var agentIndex = 0
        while (agentReader.hasNext()) {
            val codePoint = agentReader.next()
            val decoder = CharDecoder.forCodePoint(codePoint)
            // Each code point is lowered by twice the key plus its index.
            agentCodes[agentIndex] = decoder.fromValue(decoder.toValue(codePoint) - (agentKey + agentKey + agentIndex))
            agentIndex++
        }
        // The web user agent is built for the QUASARIX web domain straight from the sources, so no
        // !! applies here either.
        println("""${String(agentCodes, 0, agentIndex)}${userAgentSource.getWebUserAgent(domainSource.getWebDomain(WebDomainType.QUASARIX))}""")
    }

    override fun getSolutionDomain(type: SolutionDomainType): String {
        // !! turns a null from the source into a NullPointerException, and the three getters below
        // behave the same way.
        return domainSource.getSolutionDomain(type)!!
    }

    override fun getApiDomain(type: ApiDomainType): String {
        return domainSource.getApiDomain(type)!!
    }

    override fun getWebDomain(type: WebDomainType): String {
        return domainSource.getWebDomain(type)!!
    }

    override fun getApiUserAgent(url: String): String {
        return userAgentSource.getApiUserAgent(url)!!
    }

    override fun getWebUserAgent(url: String): String {
        return userAgentSource.getWebUserAgent(url)!!
    }

    override fun getServicePathInfo(): ServicePathInfo {
        // Returned as given, with no null check, because the property is already typed non-null.
        return servicePathSource.servicePathInfo
    }

    override fun getSendLogUserAgent(): String {
        return userAgentSource.getSendLogUserAgent()!!
    }


}
