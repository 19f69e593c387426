/*
 * Function1 reference to File.isFile, shared through IS_FILE, for any place that expects a Kotlin
 * predicate over files.
 */
package app.download;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import java.io.File;

public final class IsFileFunction
	extends FunctionReferenceImpl implements Function1 {

	public static final IsFileFunction IS_FILE =
		new IsFileFunction(
			1, File.class, "isFile",
			"isFile()Z",
			0
		);

	public IsFileFunction(int arity, Class owner, String name, String signature, int flags) {
		super(arity, owner, name, signature, flags);
	}

	@Override
    public final Object invoke(Object p) {
		// A non-File argument fails the cast and null fails the null check; otherwise isFile's
		// answer is returned boxed.
		File p0 = (File) p;
		Intrinsics.checkNotNullParameter(p0, "p0");
		return p0.isFile();
	}
}
