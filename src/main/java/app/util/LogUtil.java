/*
 * Logs each argument on its own line, numbered by position, as one message at the given priority.
 */
package app.util;

import android.util.Log;

public final class LogUtil {

    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    public static void log(Object... os) {
        logArgs(Log.ERROR, "LogUtil: ", os);
    }

    public static void logArgs(int type, String tag, Object... args) {
        StringBuilder sb = new StringBuilder();
        // For example, log("a", null) writes ARGS[0] = a and ARGS[1] = null under the tag
        // "LogUtil: " at ERROR priority.
        for (int i = 0, len = args.length; i < len; ++i) {
            Object arg = args[i];
            sb.append("ARGS")
                    .append("[")
                    .append(i)
                    .append("]")
                    .append(" = ")
                    .append(arg == null ? "null" : arg.toString())
                    .append(LINE_SEPARATOR);
        }
        Log.println(type, tag, sb.toString());
    }
}
