/*
 * Holds shared static logging state: a Logger tagged ELS, used by ElsLogCallback, and an
 * initialized flag that starts false.
 */
package connection;

import java.util.concurrent.atomic.AtomicBoolean;

import logging.Logger;

/**
 * ELS SDK logging utilities.
 */
public abstract class ElsLog {

    public static final AtomicBoolean initialized = new AtomicBoolean(false);

    public static final Logger logger = new Logger("ELS");

}
