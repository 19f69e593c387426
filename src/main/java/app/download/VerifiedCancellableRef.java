/*
 * Adapts ImageFileValidator.isVerifiedCancellable, bound to FileRepository.validator, as a
 * three-argument function reference taking an asset, a file and a continuation. Each
 * getFunctionDelegate call builds a new reference, so equals and hashCode compare those references
 * by value, not by identity.
 */
package app.download;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class VerifiedCancellableRef
	implements FunctionAdapter {

	@Override
    public final Function getFunctionDelegate() {
		return new FunctionReferenceImpl(
            3,
            FileRepository.validator,
            ImageFileValidator.class,
            "isVerifiedCancellable",
            "isVerifiedCancellable$WeldaRixAndroid_app_productionRelease("
                + "Lcn/weldarix/android/core/model/ContentAsset;"
                + "Ljava/io/File;"
                + "Lkotlin/coroutines/Continuation;)"
                + "Ljava/lang/Object;",
            0
        );
	}

	@Override
    public final boolean equals(Object o) {
		return o instanceof VerifiedCancellableRef ?
            getFunctionDelegate().equals(
                ((FunctionAdapter) o).getFunctionDelegate()
            ) : false;
	}

	@Override
    public final int hashCode() {
		return getFunctionDelegate().hashCode();
	}
}
