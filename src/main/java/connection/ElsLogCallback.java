/*
 * Forwards native log lines to the ELS logger. Each line is prefixed with its tag in brackets, and
 * the logger method is chosen by level.
 */
package connection;

import uniffi.els.UniLogCallback;
import uniffi.els.UniLogLevel;

/**
 * Callback for ELS logging.
 */
public final class ElsLogCallback implements UniLogCallback {

    public ElsLogCallback() {
    }

    @Override
    public final void onLog(UniLogLevel level, String tag, String message) {
        // Catching Throwable keeps any failure in logging from propagating to the caller of onLog.
        try {
            // Example: tag net and message up produce "[net] up".
            String logMessage = "[" + tag + "] " + message;
            
            switch (level) {
                case DEBUG:
                    ElsLog.logger.debug(logMessage);
                    break;
                case INFO:
                    ElsLog.logger.info(logMessage);
                    break;
                case WARN:
                    ElsLog.logger.warn(logMessage);
                    break;
                case ERROR:
                    ElsLog.logger.error(logMessage);
                    break;
                // Any level other than the four listed is dropped silently.
                default:
                    break;
            }
        } catch (Throwable ignore) {
            // Logging failures are ignored
        }
    }
}
