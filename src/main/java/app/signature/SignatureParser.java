package app.signature;

import androidx.compose.runtime.tooling.LocationSourceInformation;
import androidx.compose.runtime.tooling.ParameterSourceInformation;
import androidx.compose.runtime.tooling.SourceInformation;

import com.amap.api.col._3sl.na_2;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static string helpers plus a parser that turns one signature string into a SourceInformation record.
 */
public abstract class SignatureParser {
    /**
     * True for null, empty, or whitespace-only text: "  " counts as blank but not as empty.
     */
    public static boolean isNullOrBlank(String str) {
        return str == null || str.trim().length() == 0;
    }

    public static boolean isNullOrEmpty(String str) {
        return str == null || str.length() == 0;
    }

    // Replaces the first "c#" with "androidx.compose."
    public static final String expandComposePrefix(String str) {
        // A negative start means no "c#" was found, so the input comes back unchanged.
        int start = StringsKt.indexOf(str, "c#", 0, false);
        if (start < 0) {
            return str;
        }
        int end = 2 + start;
        Intrinsics.checkNotNullParameter(str, "<this>");
        Intrinsics.checkNotNullParameter("androidx.compose.", "replacement");
        if (end < start) {
            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        }
        return new StringBuilder().append(str, 0, start).append((CharSequence) "androidx.compose.")
                .append(str, end, str.length()).toString();
    }

    public static final SourceInformation parse(final String str) {
        boolean isCall;
        String callName;
        char charAt;
        final na_2 reader = new na_2(str);
        String hash = null;
        // A leading 'C', or "CC", marks a call. A parenthesised name directly after it becomes
        // callName.
        if (reader.e('C')) {
            reader.b++;
            if (reader.e('C')) {
                reader.b++;
            }
            if (reader.e('(')) {
                reader.b++;
                callName = reader.l(")");
                reader.b();
                reader.b++;
                isCall = true;
            } else {
                callName = null;
                isCall = true;
            }
        } else {
            isCall = false;
            callName = null;
        }
        // A section starts where a letter is directly followed by '('. The length - 1 bound keeps
        // the lookahead at reader.b + 1 inside the string.
        while (reader.b < str.length() - 1 && Character.isLetter(str.charAt(reader.b)) && str.charAt(reader.b + 1) == '(') {
            charAt = str.charAt(reader.b);
            if (charAt == 'N') {
                reader.b += 2;
                ArrayList names = new ArrayList();
                while (!reader.a() && !reader.e(')')) {
                    reader.l(":,)");
                    if (reader.e(':')) {
                        reader.b++;
                        expandComposePrefix(reader.l(",)"));
                    }
                    int size = names.size();
                    // Each name entry is numbered by its position: 0, 1, 2 and so on.
                    names.add(new ParameterSourceInformation(size, null, null));
                    if (reader.e(',')) {
                        reader.b++;
                    }
                }
                reader.b();
                reader.b++;
            } else if (charAt != 'P') {
                // Skips an unknown section, keeping track of nested parentheses
                reader.b += 2;
                // Counting nested parentheses makes "X(a(b)c)" end at the outer ')' rather than
                // the first one.
                int depth = 0;
                while (depth > 0 || !reader.e(')')) {
                    if (reader.a()) {
                        reader.m("unexpected end");
                        throw null;
                    }
                    if (reader.e('(')) {
                        depth++;
                    } else if (reader.e(')')) {
                        depth--;
                    }
                    reader.b++;
                }
                reader.b();
                reader.b++;
            } else {
                reader.b += 2;
                ArrayList parameters = new ArrayList();
                // A bare '!' with no count sets this flag. It applies only to the next explicit
                // index.
                boolean fillGaps = false;
                while (!reader.a() && !reader.e(')')) {
                    if (reader.e('!')) {
                        reader.b++;
                        String countText = reader.l("!,)");
                        if (countText.length() == 0) {
                            fillGaps = true;
                        } else {
                            // "!n" appends the n lowest indices not yet listed. For "P(2,!2)" the
                            // list becomes 2, 0, 1. A count that is not a number throws
                            // NumberFormatException.
                            int count = Integer.parseInt(countText);
                            int index = 0;
                            while (count > 0) {
                                int size = parameters.size();
                                int position = 0;
                                while (position < size) {
                                    if (((ParameterSourceInformation) parameters.get(position)).getSortedIndex() == index) {
                                        index++;
                                        // The scan restarts from the first entry each time the
                                        // candidate index is found to be taken.
                                        position = 0;
                                    } else {
                                        position++;
                                    }
                                }
                                parameters.add(new ParameterSourceInformation(index, null, null));
                                count--;
                            }
                        }
                    } else {
                        int sortedIndex = reader.k("!:,)");
                        if (reader.e(':')) {
                            reader.b++;
                            expandComposePrefix(reader.l("!,)"));
                        }
                        // For "P(!,3)", the missing indices 0, 1 and 2 are added before 3, giving
                        // 0, 1, 2, 3.
                        if (fillGaps) {
                            int index = 0;
                            gaps:
                            while (index < sortedIndex) {
                                int size = parameters.size();
                                for (int position = 0; position < size; position++) {
                                    if (((ParameterSourceInformation) parameters.get(position)).getSortedIndex() == index) {
                                        index++;
                                        // The labeled continue re-checks the incremented index
                                        // from the first entry. An index that was just added is
                                        // caught on the next pass.
                                        continue gaps;
                                    }
                                }
                                parameters.add(new ParameterSourceInformation(index, null, null));
                            }
                            fillGaps = false;
                        }
                        parameters.add(new ParameterSourceInformation(sortedIndex, null, null));
                    }
                    if (reader.e(',')) {
                        reader.b++;
                    }
                }
                reader.b();
                reader.b++;
            }
        }
        Object locations;
        if (!reader.e(':')) {
            ArrayList locationList = new ArrayList();
            locations = locationList;
            while (!reader.a() && !reader.e(':')) {
                if (reader.e('*')) {
                    reader.b++;
                }
                Integer line = null;
                if (!reader.e('@')) {
                    // The stored line is one more than the parsed number, so "12@..." records 13.
                    // An entry starting with '@' records -1.
                    line = Integer.valueOf(reader.k("@") + 1);
                }
                reader.b++;
                reader.k("L,:");
                if (reader.e('L')) {
                    reader.b++;
                    reader.k(",:");
                }
                locationList.add(new LocationSourceInformation(line != null ? line.intValue() : -1));
                if (reader.e(',')) {
                    reader.b++;
                }
            }
            // Steps past the ':' that closes the location list.
            reader.b++;
        } else {
            reader.b++;
            locations = EmptyList.INSTANCE;
        }
        String sourceFile = reader.l("#");
        // An empty file name is stored as null rather than "".
        if (sourceFile.length() <= 0) {
            sourceFile = null;
        }
        if (reader.e('#')) {
            int start = reader.b + 1;
            reader.b = start;
            // Everything after the first '#' to the end of the string is taken as the hash.
            String substring = str.substring(start, str.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            hash = substring;
        }
        SourceInformation info = new SourceInformation();
        info.a = isCall;
        info.b_3 = callName;
        info.c = sourceFile;
        info.d = hash;
        info.e = locations;
        return info;
    }
}
