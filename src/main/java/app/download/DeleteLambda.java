/*
 * Runs a one-shot suspend deletion chosen by mode. create copies owner, argument and mode onto a
 * new completion, and invoke builds that copy and runs its body at once. Mode 0 deletes a download
 * artifact's destination and its ".part" file unless the sweeper's kept names list it. Mode 1
 * deletes a given file and its ".part" file through the repository's store. Both go through
 * AssetFileStore.deleteWithPartial, so only files directly in the store's directory are touched.
 */
package app.download;

import androidx.compose.animation.core.Animatable;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;

import java.io.File;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serves operations chosen by mode. Mode 0 deletes a group's file unless its name
 * is kept, mode 1 deletes a file through the holder's store. The Animatable mode's body was Compose's
 * own (Animatable.snapTo) and is left to the library.
 */
public final class DeleteLambda extends SuspendLambda
	implements Function1<Object, Object> {

    /**
     * 0 and 1 select the deletions in invokeSuspend; create treats every other value as the
     * Animatable form and rebuilds it with mode 2.
     */
    public final int mode;
    /**
     * Their types depend on mode: a CacheSweeper with a DownloadArtifactGroup for 0, and an
     * AssetRepository with a File for 1. create casts them, so a mismatch fails there with
     * ClassCastException.
     */
    public final Object argument, owner;

    public DeleteLambda(
        Object owner, Object argument,
        Continuation completion, int mode
    ) {
        super(1, completion);
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Continuation create(
        Continuation completion
    ) {
        switch (mode) {
            case 0: return new DeleteLambda(
                (CacheSweeper) owner,
                (DownloadArtifactGroup) argument,
                completion, 0
            );
            case 1: return new DeleteLambda(
                (AssetRepository) owner,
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

    /**
     * All three branches behave the same: the value invokeSuspend returns is dropped and Unit is
     * returned.
     */
    @Override
    public final Object invoke(Object continuation) {
        int currentMode = mode;
        Continuation completion = (Continuation) continuation;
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
                // A failed result passed in is rethrown before any file is touched.
                ResultKt.throwOnFailure(result);
                CacheSweeper sweeper =
                    (CacheSweeper) owner;
                DownloadArtifactGroup artifact =
                    (DownloadArtifactGroup) argument;
                // The kept-name set is read once from the AtomicReference, and names are matched
                // by file name alone, without the directory.
                Set keptNames =
                    (Set) ((AtomicReference) sweeper.keptNames).get();
                File destination =
                    artifact.destination;
                // Only files that are no longer in use get deleted.
                if (!keptNames.contains(
                    destination.getName())
                ) {
                    ((AssetFileStore) sweeper.fileStore).deleteWithPartial(
                        destination
                    );
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutine =
                    CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(result);
                AssetRepository repository =
                    (AssetRepository) owner;
                File file =
                    (File) argument;
                ((AssetFileStore) repository.fileStore).deleteWithPartial(
                    file
                );
                return Unit.INSTANCE;
            }
            // Any mode other than 0 or 1 ends here with IllegalStateException naming the mode.
            default:
                throw new IllegalStateException("no case " + mode);
        }
    }
}
