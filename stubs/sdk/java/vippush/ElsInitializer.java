// Stand-in for the Aliyun push SDK's ELS channel init: opens the AGOO channel over the ELS connection and
// waits for its device registration (push.InitCallback reports it and releases the latch).
package vippush;

import android.content.Context;

import app.agoo.AgooManager;
import latch.ResultLatch;
import push.InitCallback;
import result.PushResult;

public final class ElsInitializer {
    /** How long a registration may take. */
    public static final long TIMEOUT_SECONDS = 30;
    private static final ElsInitializer INSTANCE = new ElsInitializer();

    /** 0 not initialised, 1 initialising, 2 initialised. */
    public volatile int state;

    public static ElsInitializer getInstance() {
        return INSTANCE;
    }

    public ElsResult init(Context context) {
        ElsResult[] results = new ElsResult[1];
        ResultLatch latch = new ResultLatch();
        state = 1;
        AgooManager.getInstance().init(context, new InitCallback(this, results, latch, 3));
        try {
            if (!latch.await(TIMEOUT_SECONDS)) {
                state = 0;
                return new ElsResult(0, new PushResult("ELS_TIMEOUT", "no registration within " + TIMEOUT_SECONDS + " s", "els_register"));
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            state = 0;
            return new ElsResult(0, new PushResult("ELS_INTERRUPTED", "interrupted", "els_register"));
        }
        if (state != 2) {
            state = 0;
        }
        return results[0];
    }
}
