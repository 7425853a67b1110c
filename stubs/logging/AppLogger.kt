// Replacement of the logging helper: writes to Android's log.
package logging

import android.util.Log

object AppLogger {
    private const val TAG = "ssyzhushou"

    fun d(message: String) {
        Log.d(TAG, message)
    }
}
