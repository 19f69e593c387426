/*
 * Static helpers for doubles built on Guava: isMathematicalInteger delegates directly,
 * isPowerOfTwo adds a positive-and-finite guard before Guava's test, and log2 returns the base-2
 * exponent of a positive finite double rounded up to an int, using isPowerOfTwo to decide whether
 * the raw exponent is already exact.
 */
package app.math;

import com.google.common.base.Preconditions;
import com.google.common.primitives.Doubles;

import java.math.RoundingMode;

public abstract class DoubleMath {
    public static final int ZERO;

    static {
        ZERO = 0;
        Math.log(2.0d);
    }

    public static boolean isMathematicalInteger(double d) {
        return com.google.common.math.DoubleMath.isMathematicalInteger(d);
    }

    public static boolean isPowerOfTwo(double d) {
        // Zero, negatives, NaN and infinities return false without reaching Guava.
        if (d > 0.0d && Doubles.isFinite(d)) {
            if (com.google.common.math.DoubleMath.isPowerOfTwo(d)) {
                return true;
            }
        }
        return false;
    }

    public static int log2(double d) {
        int result;
        RoundingMode roundingMode = RoundingMode.CEILING;
        boolean increment = false;
        // Zero, negative, NaN or infinite input fails here with IllegalArgumentException before
        // any exponent is read.
        Preconditions.checkArgument(d > 0.0d && Doubles.isFinite(d), "x must be positive and finite");
        int exponent = Math.getExponent(d);
        // Math.getExponent reports -1023 for subnormals, so their exponent bits cannot be used
        // directly.
        if (Math.getExponent(d) < -1022) {
            // subnormal: scale by 2^52 and correct the result
            result = log2(d * 4.503599627370496E15d) - 52;
        } else {
            switch (roundingMode) {
                case FLOOR:
                    break;
                case CEILING:
                    // Math.getExponent floors the logarithm, so one is added unless d is an exact
                    // power of two: 5.0 has exponent 2 and yields 3, while 8.0 has exponent 3 and
                    // stays 3.
                    increment = !isPowerOfTwo(d);
                    break;
                case DOWN:
                    increment = (exponent < 0) & !isPowerOfTwo(d);
                    break;
                case UP:
                    increment = (exponent >= 0) & !isPowerOfTwo(d);
                    break;
                case HALF_EVEN:
                case HALF_UP:
                case HALF_DOWN:
                    // significand scaled into [1, 2)
                    double significand = Double.longBitsToDouble(Double.doubleToRawLongBits(d)
                            & 0xfffffffffffffL | 0x3ff0000000000000L);
                    if (significand * significand > 2.0d) {
                        increment = true;
                    }
                    break;
                case UNNECESSARY:
                    com.google.common.math.DoubleMath.log2(d, RoundingMode.UNNECESSARY);
                    break;
                default:
                    throw new AssertionError();
            }
            return increment ? exponent + 1 : exponent;
        }
        return result;
    }
}
