// Stand-in for the Aliyun push SDK's registration log.
package registrar;

import logging.Logger;

public final class RegisterLog {
    public static final Logger LOGGER = new Logger("Register");

    private RegisterLog() {
    }
}
