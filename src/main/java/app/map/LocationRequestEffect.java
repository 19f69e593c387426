package app.map;

import app.error.LocationException;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.TimeoutCancellationException;

/**
 * The location request effect (keys: the request counter and the initializer). Counter 0 means nothing was asked
 * yet. Otherwise the locating flag is raised for the request; a fix centres the map on the user, a failure puts
 * its message in the status line (a timeout: 暂时无法取得位置), and the flag falls again.
 */
public final class LocationRequestEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapPrivacyInitializer initializer;
    public final MapScreenState mapScreenState;
    public final MutableIntState requestCounter;
    public final MutableState locating;
    public int label;

    public LocationRequestEffect(MapPrivacyInitializer initializer, MapScreenState mapScreenState, MutableIntState requestCounter, MutableState locating, Continuation continuation) {
        super(2, continuation);
        this.initializer = initializer;
        this.mapScreenState = mapScreenState;
        this.requestCounter = requestCounter;
        this.locating = locating;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LocationRequestEffect(initializer, mapScreenState, requestCounter, locating, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((LocationRequestEffect) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        try {
            switch (label) {
                case 0:
                    ResultKt.throwOnFailure(result);
                    if (requestCounter.getIntValue() == 0) {
                        return Unit.INSTANCE;
                    }
                    locating.setValue(Boolean.TRUE);
                    label = 1;
                    result = initializer.requestLocation(this);
                    if (result == suspended) {
                        return suspended;
                    }
                    break;
                case 1:
                    ResultKt.throwOnFailure(result);
                    break;
                default:
                    throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
            }
            LocationCoordinate coordinate = (LocationCoordinate) result;
            locating.setValue(Boolean.FALSE);
            mapScreenState.setUserLocation(coordinate.latitude, coordinate.longitude);
        } catch (LocationException exception) {
            locating.setValue(Boolean.FALSE);
            mapScreenState.locationError.setValue(exception.getMessage());
        } catch (TimeoutCancellationException exception) {
            locating.setValue(Boolean.FALSE);
            mapScreenState.locationError.setValue("\u6682\u65f6\u65e0\u6cd5\u53d6\u5f97\u4f4d\u7f6e");
        } catch (Throwable exception) {
            // Cancelled (the screen left, or a new request replaced this one): the flag falls, the cause goes on.
            locating.setValue(Boolean.FALSE);
            throw exception;
        }
        return Unit.INSTANCE;
    }
}
