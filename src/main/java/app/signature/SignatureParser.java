/*
 * Parses a compact source-information string in one left-to-right pass over a
 * SourceInfoParserState cursor. An optional C or CC prefix with an optional parenthesised name
 * marks a call. Letter-plus-parenthesis sections come next: N and P sections are read as parameter
 * entries, and any other letter is skipped. Comma-separated location entries follow up to a colon,
 * then a source file name up to '#', then a hash made of the rest of the text.
 */
package app.signature;

import androidx.compose.runtime.tooling.LocationSourceInformation;
import androidx.compose.runtime.tooling.ParameterSourceInformation;
import androidx.compose.runtime.tooling.SourceInformation;

import androidx.compose.runtime.tooling.SourceInfoParserState;

import java.util.ArrayList;

import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * Static string helpers plus a parser that turns one signature string into a SourceInformation record.
 */
public abstract class SignatureParser {
    public static boolean isNullOrBlank(String text) {
        // Blank means null, or only characters that trim() removes (those up to the space
        // character), so a string of tabs and spaces is blank.
        return text == null || text.trim().length() == 0;
    }

    public static boolean isNullOrEmpty(String text) {
        // Unlike isNullOrBlank, a string such as " " counts as non-empty here.
        return text == null || text.length() == 0;
    }

    // Replaces the first "c#" with "androidx.compose."
    public static final String expandComposePrefix(String text) {
        // Example: "c#runtime.Composable" becomes "androidx.compose.runtime.Composable". Text
        // without the marker is returned as it is, and the match is case-sensitive.
        int start = StringsKt.indexOf(text, "c#", 0, false);
        if (start < 0) {
            return text;
        }
        int end = 2 + start;
        Intrinsics.checkNotNullParameter(text, "<this>");
        Intrinsics.checkNotNullParameter("androidx.compose.", "replacement");
        if (end < start) {
            throw new IndexOutOfBoundsException("End index (" + end + ") is less than start index (" + start + ").");
        }
        // Keeps the text before the marker, adds the replacement, then keeps the text after the
        // two marker characters.
        return new StringBuilder().append(text, 0, start).append((CharSequence) "androidx.compose.")
                .append(text, end, text.length()).toString();
    }

    public static final SourceInformation parse(final String text) {
        boolean isCall;
        String callName;
        char section;
        // reader.i is the cursor shared by every step below; each step reads at that position and
        // advances past what it used.
        final SourceInfoParserState reader = new SourceInfoParserState(text);
        String hash = null;
        // Example: "C(Text)" sets isCall to true and callName to "Text"; a bare "C" or "CC" sets
        // isCall with callName left null.
        if (reader.matches('C')) {
            reader.i++;
            if (reader.matches('C')) {
                reader.i++;
            }
            if (reader.matches('(')) {
                reader.i++;
                callName = reader.takeUntil(")");
                reader.expect(')');
                reader.i++;
                isCall = true;
            } else {
                callName = null;
                isCall = true;
            }
        } else {
            isCall = false;
            callName = null;
        }
        // A section is a letter directly followed by '('; the loop stops at the first position
        // that is not one, such as a digit or '*' that starts the locations. The length - 1 bound
        // keeps charAt(i + 1) in range.
        while (reader.i < text.length() - 1 && Character.isLetter(text.charAt(reader.i)) && text.charAt(reader.i + 1) == '(') {
            section = text.charAt(reader.i);
            if (section == 'N') {
                reader.i += 2;
                // Each N entry gets the current list size as its sorted index, so "N(a,b:c#T)"
                // yields indices 0 and 1, and the type after ':' is expanded.
                ArrayList names = new ArrayList();
                while (!reader.atEnd() && !reader.matches(')')) {
                    reader.takeUntil(":,)");
                    if (reader.matches(':')) {
                        reader.i++;
                        expandComposePrefix(reader.takeUntil(",)"));
                    }
                    int size = names.size();
                    names.add(new ParameterSourceInformation(size, null, null));
                    if (reader.matches(',')) {
                        reader.i++;
                    }
                }
                reader.expect(')');
                reader.i++;
            } else if (section != 'P') {
                // Skips an unknown section, keeping track of nested parentheses
                reader.i += 2;
                // Example: "X(a(b)c)": the inner '(' raises depth to 1, the inner ')' lowers it to
                // 0, and the loop ends at the outer ')'. Reaching the end first raises a parse
                // error.
                int depth = 0;
                while (depth > 0 || !reader.matches(')')) {
                    if (reader.atEnd()) {
                        reader.throwParseError("unexpected end");
                        throw null;
                    }
                    if (reader.matches('(')) {
                        depth++;
                    } else if (reader.matches(')')) {
                        depth--;
                    }
                    reader.i++;
                }
                reader.expect(')');
                reader.i++;
            } else {
                reader.i += 2;
                ArrayList parameters = new ArrayList();
                boolean fillGaps = false;
                while (!reader.atEnd() && !reader.matches(')')) {
                    if (reader.matches('!')) {
                        reader.i++;
                        String countText = reader.takeUntil("!,)");
                        if (countText.length() == 0) {
                            fillGaps = true;
                        } else {
                            // Each of the count new entries takes the smallest index not yet in
                            // the list. Example: with [0], "!2" adds 1 and then 2. A match resets
                            // position to 0, so an index is used only after a full scan finds it
                            // free, and non-digit text makes parseInt throw.
                            int count = Integer.parseInt(countText);
                            int index = 0;
                            while (count > 0) {
                                int size = parameters.size();
                                int position = 0;
                                while (position < size) {
                                    if (((ParameterSourceInformation) parameters.get(position)).getSortedIndex() == index) {
                                        index++;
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
                        int sortedIndex = reader.takeIntUntil("!:,)");
                        if (reader.matches(':')) {
                            reader.i++;
                            expandComposePrefix(reader.takeUntil("!,)"));
                        }
                        // Example: "P(!,3)" on an empty list adds 0, 1 and 2 before 3, and indices
                        // already present are skipped. The flag is then reset, so an empty '!'
                        // affects only the next entry.
                        if (fillGaps) {
                            int index = 0;
                            gaps:
                            while (index < sortedIndex) {
                                int size = parameters.size();
                                for (int position = 0; position < size; position++) {
                                    if (((ParameterSourceInformation) parameters.get(position)).getSortedIndex() == index) {
                                        index++;
                                        continue gaps;
                                    }
                                }
                                parameters.add(new ParameterSourceInformation(index, null, null));
                            }
                            fillGaps = false;
                        }
                        parameters.add(new ParameterSourceInformation(sortedIndex, null, null));
                    }
                    if (reader.matches(',')) {
                        reader.i++;
                    }
                }
                reader.expect(')');
                reader.i++;
            }
        }
        Object locations;
        if (!reader.matches(':')) {
            ArrayList locationList = new ArrayList();
            locations = locationList;
            while (!reader.atEnd() && !reader.matches(':')) {
                if (reader.matches('*')) {
                    reader.i++;
                }
                Integer line = null;
                if (!reader.matches('@')) {
                    line = Integer.valueOf(reader.takeIntUntil("@") + 1);
                }
                reader.i++;
                reader.takeIntUntil("L,:");
                if (reader.matches('L')) {
                    reader.i++;
                    reader.takeIntUntil(",:");
                }
                locationList.add(new LocationSourceInformation(line != null ? line.intValue() : -1));
                if (reader.matches(',')) {
                    reader.i++;
                }
            }
            reader.i++;
        } else {
            reader.i++;
            locations = EmptyList.INSTANCE;
        }
        // The text before '#' is the file name, and an empty name becomes null.
        String sourceFile = reader.takeUntil("#");
        if (sourceFile.length() <= 0) {
            sourceFile = null;
        }
        if (reader.matches('#')) {
            // The hash is the rest of the text after '#', taken without further parsing.
            int start = reader.i + 1;
            reader.i = start;
            String substring = text.substring(start, text.length());
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            hash = substring;
        }
        SourceInformation info = new SourceInformation(isCall, false, callName, sourceFile, EmptyList.INSTANCE, hash, (java.util.List) locations, text);
        info.isCall = isCall;
        info.functionName = callName;
        info.sourceFile = sourceFile;
        info.packageHash = hash;
        info.locations = locations;
        return info;
    }
}
