package app.device.registration;

/**
 * The route of a notification that names no content to open: the app opens as it is.
 */
public final class NoRoute implements PushRoute {
    public static final NoRoute INSTANCE = new NoRoute();

    private NoRoute() {
    }

    @Override
    public String toString() {
        return "NoRoute";
    }
}
