// Kinds 4 and 6-28 are Compose ui-text/ui internals; several of the members they use are internal
// to their libraries.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.content

import android.content.res.Configuration
import android.content.res.Resources
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.node.TraversableNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import java.util.Locale

/**
 * Implements the function type (Any?) -> Any?, so one instance can stand in for a lambda, and the
 * kind fixed at construction picks the branch that invoke runs. Each branch casts its argument to
 * the type it expects, so passing the wrong type throws ClassCastException. A kind outside 0-28
 * falls to the else branch.
 */
class ValueConverter(
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? {
        return when (kind) {
            0 -> {
                // Rows come back newest first. An empty table yields an empty list, and each
                // revision read as a Long is narrowed to Int.
                val statement = (value as SQLiteConnection).prepare("SELECT revision FROM manifest_revision ORDER BY revision DESC")
                try {
                    val list = ArrayList<Int>()
                    while (statement.step()) {
                        list.add(statement.getLong(0).toInt())
                    }
                    list
                } finally {
                    // Closing in finally releases the statement even when prepare succeeded but
                    // step or a read threw.
                    statement.close()
                }
            }

            1 -> {
                val statement =
                    (value as SQLiteConnection).prepare("SELECT revision FROM manifest_revision ORDER BY revision DESC LIMIT 1")
                try {
                    // Returns null both when the table has no rows and when the top row's revision
                    // column is SQL NULL, so callers cannot tell the two apart.
                    if (statement.step() && !statement.isNull(0)) statement.getLong(0).toInt() else null
                } finally {
                    statement.close()
                }
            }

            2 -> {
                val statement =
                    (value as SQLiteConnection).prepare("SELECT * FROM manifest_revision ORDER BY revision DESC LIMIT 1")
                try {
                    // Column positions are resolved by name before stepping, so SELECT * works
                    // whatever the column order; a missing column throws rather than reading the
                    // wrong index.
                    val revisionIndex = getColumnIndexOrThrow(statement, "revision")
                    val generatedAtIndex = getColumnIndexOrThrow(statement, "generatedAt")
                    if (statement.step()) {
                        // Builds a ManifestRevision from the newest row only; with no rows the
                        // branch yields null.
                        ManifestRevision(statement.getLong(revisionIndex).toInt(), statement.getText(generatedAtIndex))
                    } else {
                        null
                    }
                } finally {
                    statement.close()
                }
            }

            // true when the night-mode bits are set to "yes"
            3 -> ((value as Resources).configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
            4 -> {
                (value as SemanticsPropertyReceiver).role = Role.Button
                // The role assignment has no natural result, so Unit is returned to satisfy the
                // Any? return type.
                Unit
            }

            // Masking with 0xff turns the signed byte into 0..255 before formatting, so -1 becomes
            // "ff" and 10 becomes "0a". Locale.ROOT keeps the digits ASCII whatever the device
            // locale.
            5 -> String.format(Locale.ROOT, "%02x", (value as Byte).toInt() and 0xff)
            6 -> {
                value as SemanticsPropertyReceiver
                Unit
            }

            7 -> {
                value as TraversableNode
                throw ClassCastException()
            }

            8 -> {
                value as TraversableNode
                throw ClassCastException()
            }

            // Yields true only for a null argument.
            9 -> value == null
            // True for every annotation that is not a ParagraphStyle, so this works as a filter
            // that drops paragraph styles.
            10 -> (value as AnnotatedString.Annotation) !is ParagraphStyle
            11 -> {
                val paragraph = value as ParagraphInfo
                // Renders a half-open range; a paragraph from 0 to 5 prints as "[0, 5)".
                StringBuilder("[").append(paragraph.startIndex).append(", ").append(paragraph.endIndex).append(')').toString()
            }

            12 -> {
                // Expects at least four entries in a fixed order. False or null in a slot means no
                // style there, and any other value is handed to the SpanStyle saver.
                val list = value as List<*>
                val restore: (Any) -> Any? = androidx.compose.ui.text.SpanStyleSaver::restore
                val firstItem = list[0]
                val firstStyle = if (firstItem == false || firstItem == null) null else restore(firstItem) as SpanStyle
                val secondItem = list[1]
                val secondStyle = if (secondItem == false || secondItem == null) null else restore(secondItem) as SpanStyle
                val thirdItem = list[2]
                val thirdStyle = if (thirdItem == false || thirdItem == null) null else restore(thirdItem) as SpanStyle
                val fourthItem = list[3]
                val fourthStyle = if (fourthItem == false || fourthItem == null) null else restore(fourthItem) as SpanStyle
                // The four restored styles go to TextLinkStyles positionally, in list order.
                TextLinkStyles(firstStyle, secondStyle, thirdStyle, fourthStyle)
            }

            13 -> {
                val list = value as List<*>
                val annotationsItem = list[1]
                val annotations = if (annotationsItem == false || annotationsItem == null) {
                    null
                } else {
                    // Index 1 holds the saved annotation ranges; false or null leaves the string
                    // without annotations.
                    androidx.compose.ui.text.AnnotationRangeListSaver.restore(annotationsItem) as List<*>
                }
                @Suppress("UNCHECKED_CAST")
                AnnotatedString(annotations as List<AnnotatedString.Range<out AnnotatedString.Annotation>>?, list[0] as String)
            }

            14 -> TextDecoration(value as Int)
            15 -> {
                val list = value as List<*>
                // Going through Number accepts either an Int or a Double and converts both to
                // Float.
                TextGeometricTransform((list[0] as Number).toFloat(), (list[1] as Number).toFloat())
            }

            16 -> {
                val list = value as List<*>
                val restore: (Any) -> Any? = TextUnit.Saver::restore
                val firstItem = list[0]
                val first = if (firstItem == null) null else restore(firstItem) as TextUnit
                // A null entry makes the !! throw NullPointerException, so both indent values must
                // be present.
                val firstValue = first!!
                val secondItem = list[1]
                val second = if (secondItem == null) null else restore(secondItem) as TextUnit
                val secondValue = second!!
                TextIndent(firstValue, secondValue)
            }

            17 -> FontWeight(value as Int)
            18 -> BaselineShift(value as Float)
            19 -> {
                val list = value as List<*>
                val start = list[0] as Int
                val end = list[1] as Int
                // For example, [2, 7] gives TextRange(2, 7); both entries must be boxed Ints.
                TextRange(start, end)
            }

            20 -> {
                val list = value as List<*>
                val colorItem = list[0]
                val color = if (colorItem == null) {
                    null
                } else if (colorItem == false) {
                    // False selects the constant Color.Unspecified rather than an Int color.
                    Color.Unspecified
                } else {
                    // A non-false, non-null entry is taken as an Int color value.
                    Color(colorItem as Int)
                }
                val colorValue = color!!
                val offsetItem = list[1]
                val offset = if (offsetItem == null) null else Offset.Saver.restore(offsetItem) as Offset
                val offsetValue = offset!!
                // The blur radius must already be a Float; a Double here fails the cast.
                val blurRadius = list[2] as Float
                Shadow(color = colorValue, offset = offsetValue, blurRadius = blurRadius)
            }

            21 -> TextAlign(value as Int)
            22 -> {
                val list = value as List<*>
                val text = list[0] as String
                val stylesItem = list[1]
                val styles = if (stylesItem == false || stylesItem == null) {
                    null
                } else {
                    androidx.compose.ui.text.TextLinkStylesSaver.restore(stylesItem) as TextLinkStyles
                }
                // Index 0 is the URL text; index 1, when neither false nor null, is restored as
                // the link styles.
                LinkAnnotation.Url(text, styles)
            }

            23 -> TextDirection(value as Int)
            24 -> Hyphens(value as Int)
            25 -> {
                val list = value as List<*>
                // The list is presized to the input size because exactly one range is added per
                // entry.
                val result = ArrayList<AnnotatedString.Range<*>>(list.size)
                for (index in 0 until list.size) {
                    val item = list[index]
                    val restored = if (item == false || item == null) {
                        null
                    } else {
                        androidx.compose.ui.text.AnnotationRangeSaver.restore(item) as AnnotatedString.Range<*>
                    }
                    // A false or null entry gives null, which the !! turns into a
                    // NullPointerException, so every entry must be a saved range.
                    result.add(restored!!)
                }
                result
            }

            26 -> FontStyle(value as Int)
            27 -> FontSynthesis(value as Int)
            28 -> {
                // False as the whole value selects TextUnit.Unspecified.
                if (value == false) {
                    TextUnit.Unspecified
                } else {
                    val list = value as List<*>
                    // Index 0 is the numeric size as a Float, and index 1 is the saved unit type.
                    val size = list[0] as Float
                    val typeItem = list[1]
                    // The TextUnitType saver restores through this class's last (else) kind.
                    val type = if (typeItem == null) null else ValueConverter(29)(typeItem) as TextUnitType
                    // A null type entry makes the !! throw, so a saved TextUnit needs both parts.
                    TextUnit(size, type!!)
                }
            }

            else -> if (value == 0) {
                // Values 0 and 1 select two distinct fixed constants; any other value, including
                // null, falls to the last case.
                TextUnitType(8589934592L)
            } else if (value == 1) {
                TextUnitType(4294967296L)
            } else {
                TextUnitType(0L)
            }
        }
    }
}
