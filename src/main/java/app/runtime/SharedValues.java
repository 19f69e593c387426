package app.runtime;

import app.coroutine.w2_2;

public abstract class SharedValues {
    /**
     * Built once during class initialization from a kind-0 factory.
     */
    public static final w2_2 sharedState = new w2_2(new ServiceFactory(0));
    /**
     * Null until assigned, which keeps unset apart from false.
     */
    public static Boolean cachedFlag;
}
