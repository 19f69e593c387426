package app.download;

import androidx.compose.animation.core.Animatable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import app.http.HttpRequestBuilder;
import app.multi.MultiHolder;

import java.io.File;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serves three operations chosen by mode. Mode 0 deletes a group's file unless its name
 * is kept, mode 1 deletes a file through the holder's store, and any other mode works on an Animatable
 * target.
 */
public final class DeleteLambda extends SuspendLambda
	implements Function1<Object, Object> {

    public final int mode;
    public final Object argument, owner;

    public DeleteLambda(
        Object owner, Object argument,
        Continuation uiState, int mode
    ) {
        super(1, uiState);
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Continuation create(
        Continuation completion
    ) {
        // The copy keeps the mode and casts owner back to the type invokeSuspend expects. A
        // mismatched owner fails here with ClassCastException.
        switch (mode) {
            case 0: return new DeleteLambda(
                (HttpRequestBuilder) owner,
                (DownloadArtifactGroup) argument,
                completion, 0
            );
            case 1: return new DeleteLambda(
                (MultiHolder) owner,
                (File) argument,
                completion, 1
            );
            default: return new DeleteLambda(
                (Animatable) owner,
                argument,
                completion, 2
            );
        }
    }

    @Override
    public final Object invoke(Object p01) {
        int currentMode = mode;
        Continuation completion = (Continuation) p01;
        // All three branches behave the same. Each runs a fresh copy, ignores its result and
        // returns Unit.
        switch (currentMode) {
            case 0: {
                ((DeleteLambda)
                    create(completion)
                )
                .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            case 1: {
                ((DeleteLambda)
                    create(completion)
                )
                .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
            default: {
                ((DeleteLambda)
                    create(completion)
                )
                .invokeSuspend(Unit.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                CoroutineSingletons coroutine =
                    CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                HttpRequestBuilder container =
                    (HttpRequestBuilder) owner;
                DownloadArtifactGroup asset =
                    (DownloadArtifactGroup) argument;
                // Reads the kept-name set once. A later change to the reference does not affect
                // this run.
                Set set =
                    (Set) ((AtomicReference) container.keptNames).get();
                File destination =
                    asset.destination;
                // Only files that are no longer in use get deleted.
                if (!set.contains(
                    destination.getName())
                ) {
                    ((AssetFileStore) container.fileStore).deleteWithPartial(
                        destination
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutine =
                    CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                MultiHolder mediaDependentCache =
                    (MultiHolder) owner;
                File file =
                    (File) argument;
                ((AssetFileStore) mediaDependentCache.first).deleteWithPartial(
                    file
                );
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutine =
                    CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                Object a = owner;
                Object b = argument;
                Animatable target =
                    (Animatable) a;
                Animatable.access$endAnimation(target);
                Object d = Animatable.access$clampToBounds(
                    target, b
                );
                // Both holders receive the same value d, computed after the call to access$endAnimation.
                target.getInternalState$animation_core().setValue$animation_core(d);
                Animatable.access$setTargetValue(target, d);
                return Unit.INSTANCE;
            }
        }
    }
}
