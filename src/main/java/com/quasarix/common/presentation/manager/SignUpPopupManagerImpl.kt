/*
 * Fetches sign-up popup content in two stages and publishes it to collectors through a shared
 * flow. loadContent first requests sign-up content, passing the pay registration status as a Y/N
 * string. On success it writes a session value, clears a preference flag and reads the returned
 * WCMS path. A non-blank path is appended to the base URL from ServiceLocator and fetched in a
 * coroutine on the caller's scope. Content is emitted only when all four fields are non-blank, and
 * failures at either stage are only logged.
 */
package com.quasarix.common.presentation.manager

import com.quasarix.common.domain.model.signup.SignUpContentData
import com.quasarix.common.domain.model.signup.SignUpContentRequestData
import com.quasarix.util.android.toYNString
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

import unnamed.AppPreferenceStore
import unnamed.Logger
import unnamed.ServiceLocator
import unnamed.SessionStore
import unnamed.SignUpContentSource
import unnamed.StringDecoder
import unnamed.TermsRepository
import unnamed.UrlProvider

/**
 * 회원가입 팝업 요청 등 컨텐츠 요청 처리를 담당하는 클래스.
 */
class SignUpPopupManagerImpl @Inject constructor(
    private val mPayConfigValue: AppPreferenceStore,
    private val dataStoreManager: SessionStore,
    private val commonRepository: TermsRepository,
) : SignUpContentSource {

    /**
     * Created with no replay and no buffer, so an emit made while nothing is collecting is dropped
     * and late collectors never see earlier content.
     */
    @Suppress("ktlint:standard:property-naming")
    private var _content: MutableSharedFlow<SignUpContentData> = MutableSharedFlow()

    /**
     * Read-only view, so collectors cannot emit into the private flow.
     */
    override val content = _content.asSharedFlow()

    /**
     * Suspends only until the first request yields its first result; the WCMS fetch and the emit
     * run in coroutines launched on scope, so this returns before any content is published.
     */
    override suspend fun loadContent(
        quasarixPayStatus: Boolean,
        scope: CoroutineScope,
    ) {
        Logger.log(message = "requestContent isQuasarixPay: $quasarixPayStatus")

        commonRepository.requestSignUpContent(
            SignUpContentRequestData(isQuasarixPayRegistered = quasarixPayStatus.toYNString()),
        ).first().onSuccess { result ->
            scope.launch {
                // Launched separately, so this write may finish after the lines below have run.
                dataStoreManager.putValue(
                    StringDecoder.decodeBytes(byteArrayOf(), -1732020791, 1892718894, 1704650665, false),
                    true,
                )
            }

            // Runs before the path check, so the flag is cleared even when no popup content
            // follows.
            mPayConfigValue.setFlag(false)

            with(result.wcmsUrl) {
                // A blank path exits the onSuccess lambda, so the second request never starts,
                // though the session write and flag change have already happened.
                if (this.isBlank()) {
                    Logger.logError(
                        message = StringDecoder.decode(2094271073, byteArrayOf(), -625255946, 1372089958, false),
                    )
                    return@onSuccess
                }
                Logger.log(message = "$this")
            }

            scope.launch {
                // WCMS 경로는 서버 기본 URL 뒤에 붙여서 조회한다.
                commonRepository.getSignUpWcms(
                    (ServiceLocator.current as UrlProvider).getBaseUrl() + result.wcmsUrl,
                ).first().onSuccess { wcmsData ->
                    with(wcmsData.data) {
                        Logger.log(message = "SignUp.Title: ${this.title}")
                        Logger.log(message = "SignUp.Message: ${this.message}")
                        Logger.log(message = "SignUp.Link: ${this.link}")
                        Logger.log(message = "SignUp.Lottie: ${this.lottieUrl}")
                        // All four fields are required; for example, a blank lottieUrl logs an
                        // error and nothing is emitted.
                        if (this.title.isBlank() ||
                            this.message.isBlank() ||
                            this.link.isBlank() ||
                            this.lottieUrl.isBlank()
                        ) {
                            Logger.logError(
                                message = StringDecoder.decode(1593624542, byteArrayOf(), 1448272961, 18435887, false),
                            )
                            return@onSuccess
                        }
                    }
                    // Emitting in its own coroutine keeps the success handler from suspending
                    // while subscribers receive the value.
                    scope.launch {
                        _content.emit(
                            SignUpContentData(
                                title = wcmsData.data.title,
                                message = wcmsData.data.message,
                                lottieUrl = wcmsData.data.lottieUrl,
                                link = wcmsData.data.link,
                            ),
                        )
                    }
                }.onError { _, _ ->
                    Logger.logError(
                        message = StringDecoder.decodeString(
                            -52931568,
                            -1449367205,
                            -415050808,
                            byteArrayOf(),
                            -1372313245,
                            false,
                        ),
                    )
                }
            }
        }.onError { errorData, _ ->
            Logger.logError(
                message = StringDecoder.decodeString(1399112858, 2102417355, 783401109, byteArrayOf(), -1544110720, false),
            )
        }
    }
}
