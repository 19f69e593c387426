package app.agoo;

/** Whether the AGOO channel has registered the device over the ELS connection. */
public enum AgooState {
    UNINITIALIZED,
    INITIALIZED
}
