/*
 * Finishes a bridge download: it saves the fetched file on the IO dispatcher, removes the
 * temporary copy, hides the progress dialog and shows a success or failure snackbar. On success
 * the command is echoed back to the page; on failure a BridgeFailException carries it instead.
 */
package com.quasarix.web.bridge.quasarix.actions

import com.quasarix.util.compose.data.QuasarixSnackbarData
import com.quasarix.web.bridge.BridgeActivity
import com.quasarix.web.domain.module.bridge.quasarix.BridgeFailException
import com.quasarix.web.views.BaseWebViewModel

import java.io.File

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async

import unnamed.CommandBuilder
import unnamed.JsCommand
import unnamed.PageResult
import unnamed.StringDecoder
import unnamed.WebCallHelper

suspend fun handleDownloadComplete(
    success: Boolean,
    errorHandler: CoroutineExceptionHandler,
    localPath: String,
    fileName: String,
    viewModel: BaseWebViewModel,
    command: JsCommand,
    activity: BridgeActivity
) {
    // A failed download skips the save entirely, so result stays false.
    var result = success
    if (result) {
        val scope = CoroutineScope(Dispatchers.IO)
        // Awaiting at once suspends until saveDownload returns, and its value replaces result.
        result = scope.async(errorHandler) { saveDownload(activity, localPath, fileName) }.await()
    }
    // The temporary download is removed once it has been saved
    if (result) {
        // Deletion needs both download and save to succeed; after a failure the file stays at
        // localPath.
        val source = File(localPath, fileName)
        if (source.exists()) source.delete()
    }
    // The dialog is hidden on both outcomes, before the snackbar appears.
    viewModel.hideProgressDialog()
    val snackbarData =
        if (result) QuasarixSnackbarData(StringDecoder.STLcog(byteArrayOf(), 1509433625, 1111787714, false))
        else QuasarixSnackbarData(StringDecoder.STLcok(1454601374, byteArrayOf(), 455662693, -641070566, false))
    viewModel.showSnackbar(snackbarData)
    // The caller must catch the failure exception.
    if (result) WebCallHelper.send(viewModel, CommandBuilder.buildCommand(command))
    else throw BridgeFailException(PageResult(CommandBuilder.buildCommand(command)))
}
