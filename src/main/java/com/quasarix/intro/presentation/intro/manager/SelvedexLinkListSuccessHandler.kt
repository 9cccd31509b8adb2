/*
 * Resumes the waiting caller with InitNext, then merges every map in the response's mappingList
 * into one HashMap and passes it with the whiteList to selveDexManager.
 */
package com.quasarix.intro.presentation.intro.manager

import com.quasarix.common.model.wcms.WCMSData
import com.quasarix.intro.domain.intro.model.SelvedexLinkData
import com.quasarix.intro.domain.intro.model.InitNext
import com.quasarix.intro.domain.intro.model.InitResult
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

internal class SelvedexLinkListSuccessHandler(
    private val continuation: CancellableContinuation<InitResult>,
    private val impl: IntroManagerImpl
) : (WCMSData<SelvedexLinkData>) -> Unit {
    override fun invoke(it: WCMSData<SelvedexLinkData>) {
        // Resume only while the caller is still waiting
        if (continuation.isActive) {
            continuation.resume(InitNext)
        }

        // With duplicate keys, later maps overwrite earlier ones, so {a=1} followed by {a=2}
        // leaves a=2.
        val mappingList = hashMapOf<String, String>()
        it.json.mappingList.forEach { data ->
            mappingList.putAll(data)
        }

        // The list is stored only after the resume, so code the caller runs next may see it unset.
        impl.selveDexManager.setSelvedexLinkList(mappingList, it.json.whiteList)
    }
}
