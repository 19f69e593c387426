package app.installation;

/**
 * Key state: the key store holds no installation key yet.
 */
public final class MissingKey implements InstallationKey {
    public static final MissingKey INSTANCE = new MissingKey();

    private MissingKey() {
    }

    @Override
    public String toString() {
        return "Missing";
    }
}
