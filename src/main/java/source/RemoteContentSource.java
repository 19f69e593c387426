/*
 * Fetches the content manifest without blocking. fetchPage is a suspend function written out as a
 * resumable state machine. awaitBody turns Retrofit's callback into a cancellable continuation.
 * The body it hands back is read, closed, parsed by ManifestCodec and checked by
 * ManifestValidator. The two methods share only the frame: awaitBody resumes it with a body, null
 * or a failure, and fetchPage picks that up in its label 1 branch.
 */
package source;

import app.asset.ContentManifest;
import app.asset.ManifestCodec;
import app.asset.ManifestValidator;
import app.content2.CancelOnFailure;
import app.content2.CloseBodyOnFailure;
import app.content2.ContentManifestApi;
import app.content2.InvalidContentListException;
import app.content2.SuspendingContinuation;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlinx.coroutines.CancellableContinuationImpl;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The content service: GET v1/content/manifest?sinceRevision=N through Retrofit.
 */
public final class RemoteContentSource {
    public final ContentManifestApi api;

    public RemoteContentSource(ContentManifestApi api) {
        this.api = api;
    }

    /**
     * Suspend function (frame: SuspendingContinuation). Fetches the manifest newer than sinceRevision, decodes and
     * validates it. Returns null when the service answers 204 (nothing newer). Any other non-2xx answer throws
     * InvalidContentListException; decoding and validation failures throw their own exceptions.
     */
    public final Object fetchPage(int sinceRevision, Continuation continuation) {
        SuspendingContinuation frame;
        // A label with the sign bit set marks this function's own frame being re-entered after a
        // resume. The bit is cleared so the label reads 0 or 1 again; any other continuation gets
        // a fresh frame wrapped around it.
        if (continuation instanceof SuspendingContinuation && (((SuspendingContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (SuspendingContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new SuspendingContinuation(this, continuation);
        }
        Object result = frame.result;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Label 0 is the first entry. The label becomes 1 before awaiting, so a later resume lands
        // in the branch below, and sinceRevision is kept in the frame for that resume.
        if (frame.label == 0) {
            ResultKt.throwOnFailure(result);
            frame.sinceRevision = sinceRevision;
            frame.label = 1;
            result = awaitBody(api.fetchManifest(sinceRevision), frame);
            // The callback has not fired yet, so the caller gets the marker and this method is
            // entered again through the frame later.
            if (result == suspended) {
                return suspended;
            }
        } else if (frame.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {
            // On resume the result holds the body, null or a failure, and a failure is rethrown
            // here.
            ResultKt.throwOnFailure(result);
        }
        ResponseBody body = (ResponseBody) result;
        // Null is the 204 case: there is nothing newer, so nothing is decoded.
        if (body == null) {
            return null;
        }
        String text;
        try {
            text = body.string();
        } catch (IOException e) {
            // body.string() declares IOException, which this method cannot declare, so it is
            // rethrown unchecked; the finally block still closes the body.
            throw sneakyThrow(e);
        } finally {
            body.close();
        }
        ContentManifest manifest = ManifestCodec.parse(text);
        ManifestValidator.validateManifest(manifest);
        return manifest;
    }

    /**
     * Enqueues the call and suspends until its body arrives. Cancelling the coroutine cancels the call; a body that
     * arrives after the cancellation is closed.
     */
    private static Object awaitBody(Call call, Continuation frame) {
        // Wraps the intercepted frame so the resume runs through the caller's dispatcher rather
        // than on Retrofit's callback thread.
        CancellableContinuationImpl awaiting = new CancellableContinuationImpl(IntrinsicsKt.intercepted(frame), 1);
        awaiting.initCancellability();
        AtomicBoolean cancelled = new AtomicBoolean(false);
        awaiting.invokeOnCancellation(new CancelOnFailure(cancelled, call, 0));
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // For a non-2xx answer the error body is closed first, which releases the
                // connection.
                if (!response.isSuccessful()) {
                    ResponseBody error = response.errorBody();
                    if (error != null) {
                        error.close();
                    }
                    awaiting.resumeWith(ResultKt.createFailure(new InvalidContentListException()));
                    return;
                }
                // Retrofit gives no body for 204 No Content.
                ResponseBody body = response.body();
                if (body == null) {
                    awaiting.resumeWith(null);
                } else {
                    awaiting.resume(body, new CloseBodyOnFailure(0, null));
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable failure) {
                awaiting.resumeWith(ResultKt.createFailure(failure));
            }
        });
        // Returns the suspension marker while the call is in flight, or the outcome directly if
        // the callback already ran.
        return awaiting.getResult();
    }

    /**
     * Rethrows any Throwable without declaring it. T is inferred as RuntimeException at the call
     * site, so checked exceptions pass the compiler. The return type lets callers write throw
     * sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
