// Stand-in for the Aliyun push SDK's registration attempt, as handed with its outcome to the main thread: the
// worker thread it ran on.
package com.alibaba.sdk.android.push.oldagoo;

import android.os.HandlerThread;

public final class RegisterAttempt {
    public final HandlerThread thread;

    public RegisterAttempt(HandlerThread thread) {
        this.thread = thread;
    }
}
