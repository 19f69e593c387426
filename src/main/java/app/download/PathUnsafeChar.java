/*
 * Code-point test that isValid uses to reject file names containing separators or ISO control
 * characters.
 */
package app.download;

import java.util.function.IntPredicate;

public final class PathUnsafeChar
	implements IntPredicate {

	// Matches '/', '\\' and control characters.
	@Override
    public final boolean test(int c) {
		return c == 47 ||
			c == 92 ||
			Character.isISOControl(c);
	}
}
