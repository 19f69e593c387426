package app.startup;

import app.device.registration.ProtocolVersion;

import cn.weldarix.android.MainActivity;
import cn.weldarix.android.WeldaRixApplication;

import connection.ElsClient;
import connection.ElsMessage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Suspend bodies picked by kind. 0: the installation for a ProtocolVersion (PermissionFlow's
 * requester); 1: the installation published to MainActivity's pushGraphFlow; 2: the notification decision
 * through MainActivity's PermissionFlow; 10: a request over the long connection, answered with the reply bytes.
 */
public final class BackgroundTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final int kind;
    public final Object target;
    public final Object argument;
    public int label;

    /** Kind 0: target is the application; the ProtocolVersion comes with each call. */
    public BackgroundTask(Object target, int kind) {
        super(2, null);
        this.kind = kind;
        this.target = target;
        this.argument = null;
    }

    /** Kind 2: target is the MainActivity. */
    public BackgroundTask(Object target, Continuation continuation, int kind) {
        this(target, null, continuation, kind);
    }

    /** Kind 1: the MainActivity and the ProtocolVersion; kind 10: the ElsClient and the ElsMessage. */
    public BackgroundTask(Object target, Object argument, Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new BackgroundTask(this.target, value, continuation, 0);
            default:
                return new BackgroundTask(this.target, this.argument, continuation, this.kind);
        }
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        return ((BackgroundTask) create(value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        try {
            ResultKt.throwOnFailure(result);
            switch (this.kind) {
                case 0: {
                    // Returns the prepared graph; a resumed call returns what the application gave back.
                    if (this.label == 0) {
                        this.label = 1;
                        return ((WeldaRixApplication) this.target).ensureInstallation((ProtocolVersion) this.argument, this);
                    }
                    return result;
                }
                case 1: {
                    MainActivity activity = (MainActivity) this.target;
                    if (this.label == 0) {
                        this.label = 1;
                        result = ((WeldaRixApplication) activity.getApplication()).ensureInstallation((ProtocolVersion) this.argument, this);
                        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                            return result;
                        }
                    }
                    activity.getPushGraphFlow().setValue((PreparedPushGraph) result);
                    return Unit.INSTANCE;
                }
                case 2: {
                    MainActivity activity = (MainActivity) this.target;
                    if (this.label == 0) {
                        this.label = 1;
                        return ((PermissionFlow) activity.getPermissionFlow().getValue()).awaitDecision(new ProtocolVersion(3), new StartupAction(activity, 4), this);
                    }
                    return result;
                }
                case 10: {
                    // The reply bytes, or null when none came.
                    if (this.label == 0) {
                        this.label = 1;
                        return ((ElsClient) this.target).send((ElsMessage) this.argument, this);
                    }
                    return result;
                }
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (ensureInstallation declares some) without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
