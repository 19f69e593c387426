/*
 * Switches push delivery on or off and reports the outcome to a PushCallback. Mode 0 enables push
 * and any other mode disables it; both branches call PushSwitch.toggle with the context and
 * compare the returned result with SUCCESS. On success onSuccess receives the literal string
 * "success", and any other result passes its code and message to onFailure.
 */
package app.agoo;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import pushsdk.PushCallback;

import codes.ResultCodes;

import helper.PushSwitch;

import logging.Logger;

import result.PushResult;

public final class PushToggleTask implements Runnable {
    public final int mode;
    public final AgooManager channel;
    public final Context context;
    /**
     * Both branches call this callback without a null check.
     */
    public final PushCallback callback;

    public PushToggleTask(AgooManager channel, Context context, PushCallback callback, int mode) {
        this.mode=mode;
        this.channel = channel;
        this.context = context;
        this.callback = callback;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                Logger log = AgooManager.logger;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                channel.toggleHelper.getClass();
                // Passing true asks for push to be enabled; the disable branch below is identical
                // except that it passes false.
                PushResult result = PushSwitch.toggle(context, true);
                // Only equality with the SUCCESS constant counts as success; every other result
                // goes to onFailure.
                boolean isSuccess = Intrinsics.areEqual(ResultCodes.SUCCESS, result);
                PushCallback resultCallback = callback;
                if (isSuccess) {
                    log.info("Enable push success");
                    resultCallback.onSuccess("success");
                } else {
                    log.error("Enable push failed");
                    resultCallback.onFailure(result.getCode(), result.getMessage());
                }
                return;
            }
            default: {
                Logger log = AgooManager.logger;
                Context context = this.context;
                Intrinsics.checkNotNullParameter(context, "$context");
                channel.toggleHelper.getClass();
                PushResult result = PushSwitch.toggle(context, false);
                boolean isSuccess = Intrinsics.areEqual(ResultCodes.SUCCESS, result);
                PushCallback resultCallback = callback;
                if (isSuccess) {
                    log.info("Disable push success");
                    resultCallback.onSuccess("success");
                } else {
                    log.error("Disable push failed");
                    resultCallback.onFailure(result.getCode(), result.getMessage());
                }
                return;
            }
        }
    }
}
