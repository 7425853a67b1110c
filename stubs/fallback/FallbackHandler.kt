// Replacement of the fallback handler: a click with nothing to act on is logged.
package fallback

import logging.AppLogger

object FallbackHandler {
    fun handle() {
        AppLogger.d("click ignored: nothing to act on")
    }
}
