/*
 * Runs as a suspend body that builds a native UniElsConnection from the stored config, OS version,
 * network type and options, plus the device brand and model read from Build. create copies the
 * four captured values into a new instance bound to the given completion. invoke chains create and
 * then invokeSuspend with Unit. invokeSuspend makes one synchronous call to the native companion's
 * builder and returns whatever it produces.
 */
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
 * Coroutine body that builds the native connection from config, osVersion, networkType and options.
 * create makes a fresh copy for each invocation.
 */
public final class ConnectCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final ElsConnectionConfig config;
    public final String osVersion;
    public final String networkType;
    public final ElsConnectionOptions options;

    public ConnectCoroutine(final ElsConnectionConfig config, final String osVersion, final String networkType,
                     final ElsConnectionOptions options, final Continuation continuation) {

        // The arity 2 matches the two-argument invoke that Function2 requires.
        super(2, continuation);
        String brand = Build.BRAND;
        String model = Build.MODEL;
        this.config = config;
        this.osVersion = osVersion;
        this.networkType = networkType;
        this.options = options;
    }

    @Override
    public final Continuation create(final Object value, final Continuation completion) {
        final String brand = Build.BRAND;
        final String model = Build.MODEL;
        final ElsConnectionOptions connectionOptions = this.options;
        // Each call gets a fresh coroutine, so a started instance's state is never reused. The
        // value argument is ignored because every input comes from this instance's fields.
        return new ConnectCoroutine(
                this.config,
                this.osVersion, this.networkType, connectionOptions, completion);
    }

    @Override
    public final Object invoke(final Object scope, final Object completion) {
        // The scope goes to create, which ignores it. The Unit passed here counts as a successful
        // result, so throwOnFailure in invokeSuspend does not throw on first entry.
        return ((ConnectCoroutine) this.create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the result holds a failure. On a normal start it holds Unit and execution
        // continues.
        ResultKt.throwOnFailure(result);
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
        // Only the numeric value of the log level reaches native code. A null logLevel throws
        // NullPointerException here.
        final int logLevel = connectionOptions.logLevel.value;
        final int connectionTimeout = connectionOptions.connectTimeout;
        // Returns directly and never suspends. Argument order differs from field order: bundleId
        // precedes osVersion, and appSecret follows networkType. A fixed false flag and "1.0.0" are
        // always passed.
        return companion.buildConnection__Nb5tCc(
                host, appKey, false, deviceId, appVersion, bundleId,
                this.osVersion, this.networkType, appSecret, brand, model, logLevel, connectionTimeout, "1.0.0");
    }
}
