package log

import android.util.Log
import com.orhanobut.logger.LogStrategy

/** Writes each formatted log line to logcat under its priority and tag. */
class LogPrinter : LogStrategy {
    override fun log(priority: Int, tag: String?, message: String) {
        Log.println(priority, tag, message)
    }
}
