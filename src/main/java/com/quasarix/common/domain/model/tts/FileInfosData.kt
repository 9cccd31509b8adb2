/*
 * Immutable record of a file's URL, image URL, artist and title; image and artist may be null.
 */
package com.quasarix.common.domain.model.tts

import kotlinx.serialization.Serializable

/**
 * The kotlinx.serialization plugin generates this class's serializer.
 */
@Serializable
data class FileInfosData(
    val title: String,
    val mnmTtsSvDvC: String,
    val fileUrl: String,
    val imageFileUrl: String?,
    val artistName: String?
)
