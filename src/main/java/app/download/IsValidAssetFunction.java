/*
 * Adapts AssetValidator.isValid into a Kotlin one-argument function, so Kotlin code can use it as
 * a filter.
 */
package app.download;

import app.asset.Asset;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

/** The bound reference AssetValidator::isValid, as AssetFileStore.namesOf filters with it. */
public final class IsValidAssetFunction extends FunctionReferenceImpl implements Function1 {

	public IsValidAssetFunction(int arity, Object receiver, Class owner, String name, String signature, int flags) {
		super(arity, receiver, owner, name, signature, flags);
	}

	@Override
	public final Object invoke(Object p) {
		// The argument is cast to Asset, so any other object throws ClassCastException.
		return AssetValidator.isValid((Asset) p);
	}
}
