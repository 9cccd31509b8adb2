/*
 * Pairs an integer result code with optional Intent data, which may be null.
 */
package unnamed

import android.content.Intent

interface ResultPayload {
    val resultCode: Int
    val resultData: Intent?
}
