/*
 * Model that keeps the bridge command of an in-app review request.
 */
package unnamed

class CallInAppReviewCommand(val command: JsCommand) : BaseModel()
