package app.download;

import app.http.HttpRequestBuilder;
import app.multi.MultiHolder;

import java.io.File;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One class serves three operations chosen by mode. Mode 0 deletes a group's file unless its name
 * is kept, mode 1 deletes a file through the holder's store, and any other mode works on an o.b_2
 * target.
 */
public final class DeleteLambda extends ra.i_2
	implements za.c_2 {

    public final int mode;
    public final Object argument, owner;

    public DeleteLambda(
        Object owner, Object argument,
        pa.c_2 uiState, int mode
    ) {
        super(1, uiState);
        this.mode = mode;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final pa.c_2 create(
        pa.c_2 completion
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
                (o.b_2) owner,
                argument,
                completion, 2
            );
        }
    }

    @Override
    public final Object invoke(Object p01) {
        int currentMode = mode;
        pa.c_2 completion = (pa.c_2) p01;
        // All three branches behave the same. Each runs a fresh copy, ignores its result and
        // returns Unit.
        switch (currentMode) {
            case 0: {
                ((DeleteLambda)
                    create(completion)
                )
                .invokeSuspend(la.y_2.a);
                return la.y_2.a;
            }
            case 1: {
                ((DeleteLambda)
                    create(completion)
                )
                .invokeSuspend(la.y_2.a);
                return la.y_2.a;
            }
            default: {
                ((DeleteLambda)
                    create(completion)
                )
                .invokeSuspend(la.y_2.a);
                return la.y_2.a;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (mode) {
            case 0: {
                qa.a_2 coroutine =
                    qa.a_2.COROUTINE_SUSPENDED;
                oc.d_2.O(result);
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
                return la.y_2.a;
            }
            case 1: {
                qa.a_2 coroutine =
                    qa.a_2.COROUTINE_SUSPENDED;
                oc.d_2.O(result);
                MultiHolder mediaDependentCache =
                    (MultiHolder) owner;
                File file =
                    (File) argument;
                ((AssetFileStore) mediaDependentCache.first).deleteWithPartial(
                    file
                );
                return la.y_2.a;
            }
            default: {
                qa.a_2 coroutine =
                    qa.a_2.COROUTINE_SUSPENDED;
                oc.d_2.O(result);
                Object a = owner;
                Object b = argument;
                o.b_2 target =
                    (o.b_2) a;
                o.b_2.b(target);
                Object d = o.b_2.a(
                    target, b
                );
                // Both holders receive the same value d, computed after the call to b.
                target.c.b.setValue(d);
                target.e.setValue(d);
                return la.y_2.a;
            }
        }
    }
}
