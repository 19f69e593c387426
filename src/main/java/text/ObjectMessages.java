package text;

/** Messages that name an object's class. */
public final class ObjectMessages {
    private ObjectMessages() {
    }

    /** The object's simple class name followed by text, as in "UniElsConnection object has already been destroyed". */
    public static String format(Object object, String text) {
        return object.getClass().getSimpleName() + text;
    }
}
