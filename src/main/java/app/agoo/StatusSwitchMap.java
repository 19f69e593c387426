/*
 * Builds, once when the class loads, a table sized to the number of ConnectionState constants,
 * with slots 0, 2, 1 and 3 holding the case numbers 1 to 4. Any slot left unset stays 0, and each
 * assignment is wrapped so that only a NoSuchFieldError is swallowed.
 */
package app.agoo;

import connection.ConnectionState;

public abstract class StatusSwitchMap {
    public static final int[] $SwitchMap$connection$ConnectionState;

    static {
        int[] mapping = new int[ConnectionState.values().length];
        try {
            ConnectionState state = ConnectionState.CLOSED_BY_USER;
            mapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.CLOSED_BY_USER;
            mapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.CLOSED_BY_USER;
            mapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ConnectionState state = ConnectionState.CLOSED_BY_USER;
            mapping[3] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$connection$ConnectionState = mapping;
    }
}
