/*
 * Saves the file at localPath and fileName via ImageSaver.saveToDownloads, returning its result.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.web.bridge.BridgeActivity

import unnamed.ImageSaver

fun saveDownload(activity: BridgeActivity, localPath: String, fileName: String) =
    ImageSaver.saveToDownloads(activity, localPath, fileName)
