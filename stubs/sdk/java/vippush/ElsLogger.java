// Stand-in for the Aliyun push SDK's log of the ELS channel init.
package vippush;

import logging.Logger;

public final class ElsLogger {
    public static final ElsLogger instance = new ElsLogger();
    private final Logger logger = new Logger("ElsInit");

    public void debug(String message) {
        logger.debug(message);
    }
}
