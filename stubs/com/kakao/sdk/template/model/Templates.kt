// Stand-in for the Kakao SDK v2 message template models (com.kakao.sdk.template.model, not served here).
package com.kakao.sdk.template.model

sealed interface DefaultTemplate {
    val objectType: String
}

data class Link(
    val webUrl: String? = null,
    val mobileWebUrl: String? = null,
    val androidExecutionParams: Map<String, String>? = null,
    val iosExecutionParams: Map<String, String>? = null
)

data class Button(val title: String, val link: Link)

data class Content(
    val title: String? = null,
    val imageUrl: String? = null,
    val link: Link,
    val description: String? = null,
    val imageWidth: Int? = null,
    val imageHeight: Int? = null
)

data class FeedTemplate(
    val content: Content,
    val buttons: List<Button>? = null,
    val buttonTitle: String? = null
) : DefaultTemplate {
    override val objectType: String get() = "feed"
}

data class TextTemplate(
    val text: String,
    val link: Link,
    val buttons: List<Button>? = null,
    val buttonTitle: String? = null
) : DefaultTemplate {
    override val objectType: String get() = "text"
}
