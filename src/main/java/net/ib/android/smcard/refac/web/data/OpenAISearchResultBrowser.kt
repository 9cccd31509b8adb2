/*
 * Wraps one JsCommand as an OpenAISearchResultBrowser case of the sealed JsExecutor hierarchy.
 */
package net.ib.android.smcard.refac.web.data

class OpenAISearchResultBrowser(val command: JsCommand) : JsExecutor()
