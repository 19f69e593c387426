/*
 * Stateless static helpers for string and StringBuilder concatenation, warning logs built from
 * parts, and hash combining. They also cover lookups from small int codes or key names to fixed
 * values, guards that throw on a zero code, a Compose remember-then-apply pair and a close routine
 * for resources. The int-code lookups end an unlisted code in throw null, which raises
 * NullPointerException.
 */
package app.runtime;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.internal.InlineClassHelperKt;
import androidx.compose.ui.text.TextStyle;
import androidx.media3.common.util.Log;



import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;



public abstract class CommonUtils {
    /**
     * Stores first under key1, then second under key2. If the keys are equal, the second value
     * replaces the first.
     */
    public static void putTwoEntries(int first, HashMap target, String key1, int second, String key2) {
        target.put(key1, Integer.valueOf(first));
        target.put(key2, Integer.valueOf(second));
    }

    /**
     * Any non-null resource passes the first test and is closed there, and any exception from
     * close() goes to the caller. A null resource matches none of the tests and ends in
     * IllegalArgumentException.
     */
    public static void close(AutoCloseable resource) throws Exception {
        if (resource instanceof AutoCloseable) {
            resource.close();
            return;
        }
        if (resource instanceof ExecutorService) {
            // Shut the executor down and wait until it terminates, restoring the interrupt flag afterwards
            ExecutorService executorService = (ExecutorService) resource;
            if (executorService == ForkJoinPool.commonPool()) {
                return;
            }
            boolean terminated = executorService.isTerminated();
            if (terminated) {
                return;
            }
            executorService.shutdown();
            boolean interrupted = false;
            while (!terminated) {
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
                return;
            }
            return;
        }
        if (resource instanceof TypedArray) {
            ((TypedArray) resource).recycle();
        } else if (resource instanceof MediaMetadataRetriever) {
            ((MediaMetadataRetriever) resource).release();
        } else {
            if (!(resource instanceof MediaDrm)) {
                throw new IllegalArgumentException();
            }
            ((MediaDrm) resource).release();
        }
    }

    /**
     * The logged text is prefix followed by message, and tag is the tag Log.w receives.
     */
    public static void logWithPrefix(String prefix, String message, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(message);
        Log.w(tag, sb.toString());
    }

    /**
     * Maps a key name to a slot. "labels.text.fill" and "textFillColor" give 0,
     * "labels.text.stroke" and "textStrokeColor" give 1, and "geometry.stroke" and "strokeColor"
     * give 2. "geometry.fill", "fillColor", "color" and "textureName" give 3, "backgroundColor"
     * gives 4 and "visible" gives 5. Matching is exact and case-sensitive. Unknown names give -1,
     * and so does null, because equals returns false for it.
     */
    public static int indexOfStyleKey(String name) {
        // The style key kinds are the unboxed enum values 1-12.
        for (int i : new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12}) {
            String key;
            // Each kind is first turned into its key string and compared with name, so the first
            // matching kind decides the result.
            switch (i) {
                case 1:
                    key = "labels.text.fill";
                    break;
                case 2:
                    key = "labels.text.stroke";
                    break;
                case 3:
                    key = "geometry.stroke";
                    break;
                case 4:
                    key = "geometry.fill";
                    break;
                case 5:
                    key = "textFillColor";
                    break;
                case 6:
                    key = "textStrokeColor";
                    break;
                case 7:
                    key = "strokeColor";
                    break;
                case 8:
                    key = "fillColor";
                    break;
                case 9:
                    key = "color";
                    break;
                case 10:
                    key = "textureName";
                    break;
                case 11:
                    key = "backgroundColor";
                    break;
                case 12:
                    key = "visible";
                    break;
                default:
                    throw null;
            }
            if (key.equals(name)) {
                // Starts at 2 because kinds 3 and 7 keep this value without assigning one.
                int index = 2;
                switch (i) {
                    case 1:
                    case 5:
                        index = 0;
                        break;
                    case 2:
                    case 6:
                        index = 1;
                        break;
                    case 3:
                    case 7:
                        break;
                    case 4:
                    case 8:
                    case 9:
                    case 10:
                        index = 3;
                        break;
                    case 11:
                        index = 4;
                        break;
                    case 12:
                        index = 5;
                        break;
                    default:
                        throw null;
                }
                return index;
            }
        }
        return -1;
    }

    /**
     * Maps 1 to -1, 2 to 0 and 3 to 1. Any other code reaches throw null, which throws
     * NullPointerException.
     */
    public static int toSortOrder(int code) {
        if (code == 1) {
            return -1;
        }
        if (code == 2) {
            return 0;
        }
        if (code == 3) {
            return 1;
        }
        throw null;
    }

    /**
     * Same mapping and failure as toSortOrder: codes 1, 2 and 3 give -1, 0 and 1.
     */
    public static int toSortOrderSign(int code) {
        if (code == 1) {
            return -1;
        }
        if (code == 2) {
            return 0;
        }
        if (code == 3) {
            return 1;
        }
        throw null;
    }

    /**
     * Same mapping as the two methods above. For example, code 3 gives 1 and code 4 throws
     * NullPointerException.
     */
    public static int toSortDirection(int code) {
        if (code == 1) {
            return -1;
        }
        if (code == 2) {
            return 0;
        }
        if (code == 3) {
            return 1;
        }
        throw null;
    }

    /**
     * Maps 1 to 0, 2 through 7 to the consecutive values 555570 through 555575, 8 to 10001 and 9
     * to 20001. Any other code throws NullPointerException.
     */
    public static int codeToErrorCode(int code) {
        switch (code) {
            case 1:
                return 0;
            case 2:
                return 555570;
            case 3:
                return 555571;
            case 4:
                return 555572;
            case 5:
                return 555573;
            case 6:
                return 555574;
            case 7:
                return 555575;
            case 8:
                return 10001;
            case 9:
                return 20001;
            default:
                throw null;
        }
    }

    /**
     * Integer.hashCode returns the value itself, so value 3, addend 1 and multiplier 31 give (3 +
     * 1) * 31 = 124. Large products wrap around in int arithmetic.
     */
    public static int combineHash(int value, int addend, int multiplier) {
        return (Integer.hashCode(value) + addend) * multiplier;
    }

    /**
     * A null text throws NullPointerException. The result is (hash + addend) * multiplier, with no
     * remainder taken.
     */
    public static int combineStringHash(int addend, int multiplier, String text) {
        return (text.hashCode() + addend) * multiplier;
    }

    /**
     * Same formula using the style's hash. A null value throws NullPointerException.
     */
    public static int combineObjectHash(TextStyle value, int addend, int multiplier) {
        return (value.hashCode() + addend) * multiplier;
    }

    /**
     * Calls the helper with message, then returns a new NoWhenBranchMatchedException so a caller
     * can place the call inside a throw expression. The return line runs only if the helper
     * returns.
     */
    public static NoWhenBranchMatchedException throwIllegalArgument(String message) {
        InlineClassHelperKt.throwIllegalArgumentException(message);
        return new NoWhenBranchMatchedException();
    }

    /**
     * The separator goes last, not between the parts: ',' with "a" and "b" gives "ab,".
     */
    public static String concatWithChar(char separator, String prefix, String value) {
        StringBuilder result = new StringBuilder(prefix);
        result.append(value);
        result.append(separator);
        return result.toString();
    }

    /**
     * Appends value after text, so 7 and "id" give "id7".
     */
    public static String concatPrefixInt(int value, String text) {
        StringBuilder sb = new StringBuilder(text);
        sb.append(value);
        return sb.toString();
    }

    /**
     * Puts value between prefix and suffix, so 3, "[" and "]" give "[3]".
     */
    public static String concatWithInt(int value, String prefix, String suffix) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /**
     * Appends into the caller's builder, so the returned string includes whatever the builder
     * already held, and the builder keeps the new text.
     */
    public static String appendTwo(String first, String second, StringBuilder sb) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }

    /**
     * Works like appendTwo with an int then a string: a builder holding "n=" with 5 and ";" gives
     * "n=5;".
     */
    public static String appendIntAndString(StringBuilder builder, int number, String suffix) {
        builder.append(number);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendStringAndChar(StringBuilder builder, String prefix, char suffix) {
        builder.append(prefix);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder rather than a string so callers can keep appending. 2, "x" and "y" build
     * "x2y".
     */
    public static StringBuilder newBuilderWithParts(int value, String prefix, String suffix) {
        return new StringBuilder(prefix).append(value).append(suffix);
    }

    /**
     * A null text appends the four characters "null" instead of throwing.
     */
    public static StringBuilder newBuilderFrom(String text) {
        return new StringBuilder().append(text);
    }

    /**
     * For example, "w=", 2, ", h=", 3 and "" build "w=2, h=3".
     */
    public static StringBuilder buildMixed(String prefix, int first, String middle, int second, String suffix) {
        return new StringBuilder(prefix).append(first).append(middle).append(second).append(suffix);
    }

    /**
     * The first part seeds the builder's constructor, so a null first part throws
     * NullPointerException, while a null later part is appended as "null".
     */
    public static StringBuilder buildThree(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    /**
     * Joins the five parts in order, with the same null rules as buildThree.
     */
    public static StringBuilder buildFive(String first, String second, String third, String fourth, String fifth) {
        return new StringBuilder(first).append(second).append(third).append(fourth).append(fifth);
    }

    /**
     * Zero throws NullPointerException with its stack trace sanitized (Intrinsics.throwJavaNpe). Any other value
     * returns normally.
     */
    public static void requireNonZeroCode(int value) {
        if (value == 0) {
            Intrinsics.throwJavaNpe();
        }
    }

    /**
     * The int is boxed and stored first as the composer's remembered value. Then block and value
     * go to Composer.apply, which records them to run against the current node when changes are
     * applied.
     */
    public static void updateAndApply(int remembered, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(remembered);
        composer.apply(value, block);
    }

    /**
     * Like requireNonZeroCode, but the message is Kotlin's parameter-is-null message for paramName.
     */
    public static void requireNonZeroWithMessage(int value, String paramName) {
        if (value == 0) {
            // Passing a literal null makes this check throw every time it is reached, so a zero
            // value never returns.
            Intrinsics.checkNotNullParameter(null, paramName);
        }
    }

    /**
     * Logs prefix followed by value, for example "n=" and 5 give "n=5", with tag passed first to
     * Log.w.
     */
    public static void logWithValue(int value, String prefix, String tag) {
        StringBuilder sb = new StringBuilder(prefix);
        sb.append(value);
        Log.w(tag, sb.toString());
    }
}
