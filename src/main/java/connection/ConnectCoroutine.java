package connection;

import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import uniffi.els.UniElsConnection;

/**
 * Coroutine body that builds the native connection from config, utdid, extraInfo and options.
 * create makes a fresh copy for each invocation.
 */
public final class ConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ElsConnectionConfig config;
    public final String utdid;
    public final String extraInfo;
    public final ElsConnectionOptions options;

    public ConnectCoroutine(final ElsConnectionConfig config, final String utdid, final String extraInfo,
                     final ElsConnectionOptions options, final Continuation continuation) {

        super(2, continuation);
        String brand = Build.BRAND;
        String model = Build.MODEL;
        this.config = config;
        this.utdid = utdid;
        this.extraInfo = extraInfo;
        this.options = options;
    }

    @Override
    public final Continuation create(final Object continuation, final Continuation object) {
        final String brand = Build.BRAND;
        final String model = Build.MODEL;
        final ElsConnectionOptions connectionOptions = this.options;
        return new ConnectCoroutine(
                this.config,
                this.utdid, this.extraInfo, connectionOptions, object);
    }

    @Override
    public final Object invoke(final Object object, final Object object2) {
        return ((ConnectCoroutine) this.create(object, (Continuation) object2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object object) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure, before any work is done.
        ResultKt.throwOnFailure(object);
        final UniElsConnection.Companion companion = UniElsConnection.Companion;
        final ElsConnectionConfig config = this.config;
        final String host = config.host;
        final long appKey = config.appKey;
        final String deviceId = config.deviceId;
        final String appVersion = config.appVersion;
        final String bundleId = config.bundleId;
        final String appSecret = config.appSecret;
        final String brand = Build.BRAND;
        final String model = Build.MODEL;
        final ElsConnectionOptions connectionOptions = this.options;
        // Only the numeric value of the log level crosses to the native side.
        final int logLevel = connectionOptions.logLevel.value;
        final int connectionTimeout = connectionOptions.connectTimeout;
        // Returns directly and never suspends. Argument order differs from field order: bundleId
        // precedes utdid, and appSecret follows extraInfo. A fixed false flag and "1.0.0" are
        // always passed.
        return companion.buildConnection__Nb5tCc(
                host, appKey, false, deviceId, appVersion, bundleId,
                this.utdid, this.extraInfo, appSecret, brand, model, logLevel, connectionTimeout, "1.0.0");
    }
}
