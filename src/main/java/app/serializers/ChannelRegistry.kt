/*
 * Restores saved Compose text values, plus a few small app and navigation helpers, through one
 * function object whose integer id picks a branch of invoke. Saved compound values arrive as lists
 * of slots, where false or null usually marks an absent optional part. The ParagraphStyle,
 * SpanStyle, LineHeightStyle and annotation-range branches hand each slot to a top-level restore
 * value, often another ChannelRegistry with a different id, so one restore call recurses through
 * several ids. Private lookup functions turn saved Ints back into the public constants of value
 * classes whose constructors are not public.
 */
package app.serializers

import android.content.Context
import android.content.ContextWrapper
import app.asset.ContentItem
import app.asset.ContentStatus
import app.asset.ContentType
import app.download.DownloadArtifactGroup
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.ExperimentalTextApi
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder

/**
 * An instance fixes one id when it is built, and each call to invoke runs only that id's branch.
 * JvmField exposes id as a plain field, and OptIn allows the ExperimentalTextApi-marked APIs used
 * here.
 */
@OptIn(ExperimentalTextApi::class)
class ChannelRegistry(@JvmField val id: Int) : (Any?) -> Any? {
    /**
     * The expected input type depends on id, and most branches cast it at once. A value of the
     * wrong shape throws ClassCastException, and a list with too few slots throws
     * IndexOutOfBoundsException.
     */
    override fun invoke(input: Any?): Any? {
        when (id) {
            0 -> {
                // false stands for an unset point
                if (input == false) {
                    return Offset.Unspecified
                }
                val slots: List<Any?> = input as List<Any?>
                val x: Float = slots[0] as Float
                val y: Float = slots[1] as Float

                // Raw bits keep every float exactly as stored, NaN payloads included, so the
                // packed Offset reads back the same coordinates.
                val xBits = java.lang.Float.floatToRawIntBits(x).toLong()
                val yBits = java.lang.Float.floatToRawIntBits(y).toLong()

                // The mask is needed because toLong sign-extends a negative Int, which would fill
                // x's high half with ones. Example: x = 1f (0x3F800000) and y = 2f (0x40000000)
                // pack to 0x3F80000040000000.
                val packed = (xBits shl 32) or (yBits and 0xFFFFFFFFL)
                return Offset(packed)
            }
            1 -> {
                val slots: List<Any> = input as List<Any>

                val locales = ArrayList<Locale>(slots.size)
                // Each entry is a saved language tag that restoreLocale (id 2) turns into a
                // Locale, and the list keeps the saved order.
                for (index in slots.indices) {
                    val item: Any? = slots[index]
                    val restored: Locale? = if (item == false || item == null) {
                        null
                    } else {
                        restoreLocale(item) as Locale?
                    }
                    locales.add(restored!!)
                }

                return LocaleList(locales)
            }
            2 -> {
                val tag: String = input as String
                // forLanguageTag rejects an ill-formed tag instead of throwing. For example,
                // "en_US" uses an underscore, so it reads back as the undetermined tag "und".
                val locale: java.util.Locale = java.util.Locale.forLanguageTag(tag)

                if (locale.toLanguageTag() == "und") {
                    System.err.println(
                        "The language tag " + tag + " is not well-formed. " +
                                "Locale is resolved to Undetermined. " +
                                "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    )
                }
                // The Locale is still built from the original tag after the warning, so an
                // ill-formed tag gives a Locale instead of an exception.
                return Locale(tag)
            }
            3 -> {
                val slots: List<Any?> = input as List<Any?>

                val url: String = slots[0] as String

                val stylesSlot = slots[1]

                // Link styles are optional: false or null gives a link without styles, and
                // otherwise restoreTextLinkStyles rebuilds all four span styles.
                val styles: TextLinkStyles? = if (stylesSlot != false && stylesSlot != null) {
                    restoreTextLinkStyles(stylesSlot) as TextLinkStyles?
                } else null

                return LinkAnnotation.Url(url, styles)
            }
            4 -> {
                val slots: List<Any?> = input as List<Any?>

                val first = slots[0]
                // Alignment is saved as a Float top ratio and restored through id 5.
                val alignment = (if (first != null) restoreLineAlignment(first) as LineHeightStyle.Alignment? else null)!!

                val second = slots[1]
                val trim = (if (second != null) restoreLineTrim(second) as LineHeightStyle.Trim? else null)!!

                val third = slots[2]
                val mode = (if (third != null) restoreLineMode(third) as LineHeightStyle.Mode? else null)!!

                // The list order is alignment, trim, mode, and the constructor takes them in the same
                // order, so reordering these arguments silently swaps fields.
                return LineHeightStyle(alignment, trim, mode)
            }
            5 -> {
                val topRatio = input as Float

                // The ratio sets where the line's extra height goes. The library's Top, Center and
                // Bottom use 0f, 0.5f and 1f.
                return LineHeightStyle.Alignment(topRatio)
            }
            6 -> {
                return lineTrimOf(input as Int)
            }
            7 -> {
                val slots: List<Any?> = input as List<Any?>

                // Only the ordinal is read, so the cast is to Enum<*> rather than to a specific
                // enum class.
                val type = slots[0] as Enum<*>
                val start = slots[2] as Int
                val end = slots[3] as Int
                val tag = slots[4] as String

                // The branch is chosen by the AnnotationType ordinal, so reordering that enum's entries
                // changes which converter decodes slot 1. Slots 2 to 4 are always start, end and
                // tag. Any ordinal above 6 throws NoWhenBranchMatchedException.
                return when (type.ordinal) {
                    0 -> {
                        val item = slots[1]
                        val value = if (item != false && item != null) {
                            restoreParagraphStyle(item) as ParagraphStyle?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    1 -> {
                        val item = slots[1]
                        val value = if (item != false && item != null) {
                            restoreSpanStyle(item) as SpanStyle?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    2 -> {
                        val item = slots[1]
                        val value = if (item != false && item != null) {
                            restoreVerbatimTts(item) as VerbatimTtsAnnotation?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    3 -> {
                        val item = slots[1]
                        val value = if (item != false && item != null) {
                            restoreUrlAnnotation(item) as UrlAnnotation?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    4 -> {
                        val item = slots[1]
                        val value = if (item != false && item != null) {
                            restoreLink(item) as LinkAnnotation.Url?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    5 -> {
                        val item = slots[1]
                        val value = if (item != false && item != null) {
                            restoreClickable(item) as LinkAnnotation.Clickable?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    6 -> {
                        // For ordinal 6, slot 1 is the bare annotation string, which is wrapped
                        // directly with no converter.
                        AnnotatedString.Range(StringAnnotation(slots[1] as String), start, end, tag)
                    }
                    else -> throw NoWhenBranchMatchedException()

                }
            }
            8 -> {
                val mode = input as Int

                return lineModeOf(mode)
            }
            9 -> {
                // The saved form is just the verbatim text, which becomes the annotation's single
                // property.
                return VerbatimTtsAnnotation(input as String)
            }
            10 -> {
                return UrlAnnotation(input as String)
            }
            11 -> {
                val slots: List<Any?> = input as List<Any?>

                val first = slots[0]
                // Slots 0 to 8 follow ParagraphStyle's parameter order. Value-class slots such as
                // alignment and direction are stored as they are and only cast back.
                val textAlign = (if (first != null) restoreTextAlign(first) as TextAlign? else null)!!

                val second = slots[1]
                val textDirection = (if (second != null) restoreTextDirection(second) as TextDirection? else null)!!

                val third = slots[2]
                val lineHeight = (if (third != null) restoreTextUnit(third) as TextUnit? else null)!!

                // The indent is a list of two TextUnits, first line and then rest, each restored
                // through restoreTextUnit.
                val textIndent: TextIndent? = if (slots[3] != false && slots[3] != null) {
                    restoreTextIndent(slots[3]!!) as TextIndent?
                } else null

                val platformStyle: PlatformParagraphStyle? = if (slots[4] != false && slots[4] != null) {
                    restorePlatformStyle(slots[4]!!) as PlatformParagraphStyle?
                } else null

                val lineHeightStyle: LineHeightStyle? = if (slots[5] != false && slots[5] != null) {
                    restoreLineHeightStyle(slots[5]!!) as LineHeightStyle?
                } else null

                // Line break is saved as one packed Int and decoded through id 15.
                val lineBreak: LineBreak = (if (slots[6] != false && slots[6] != null) {
                    restoreLineBreak(slots[6]!!) as LineBreak?
                } else null)!!

                val eighth = slots[7]
                val hyphens = (if (eighth != null) restoreHyphens(eighth) as Hyphens? else null)!!

                val textMotion: TextMotion? = if (slots[8] != false && slots[8] != null) {
                    restoreTextMotion(slots[8]!!) as TextMotion?
                } else null

                // All nine arguments are positional, so their order must match ParagraphStyle's
                // constructor.
                return ParagraphStyle(textAlign, textDirection, lineHeight, textIndent, platformStyle, lineHeightStyle, lineBreak, hyphens, textMotion)
            }
            12 -> {
                val slots: List<Any?> = input as List<Any?>

                // false stands for an unspecified color
                val first = slots[0]
                // A saved Int is read as ARGB. For example, 0xFFFF0000.toInt() restores opaque
                // red.
                val color = (if (first != null) {
                    if (first == false) Color.Unspecified else Color(first as Int)
                } else null)!!

                val second = slots[1]
                val fontSize = (if (second != null) restoreTextUnit(second) as TextUnit? else null)!!

                val fontWeight: FontWeight? = if (slots[2] != false && slots[2] != null) {
                    restoreFontWeight(slots[2]!!) as FontWeight?
                } else null

                val fontStyle: FontStyle? = if (slots[3] != false && slots[3] != null) {
                    (restoreFontStyle as (Any?) -> Any?)(slots[3]) as FontStyle?
                } else null

                val fontSynthesis: FontSynthesis? = if (slots[4] != false && slots[4] != null) {
                    (restoreFontSynthesis as (Any?) -> Any?)(slots[4]) as FontSynthesis?
                } else null

                // Font feature settings are a plain CSS-style string or null, so they need no
                // converter.
                val fontFeatureSettings: String? = slots[6] as String?

                val eighth = slots[7]
                val letterSpacing = (if (eighth != null) restoreTextUnit(eighth) as TextUnit? else null)!!

                val baselineShift: BaselineShift? = if (slots[8] != false && slots[8] != null) {
                    restoreBaselineShift(slots[8]!!) as BaselineShift?
                } else null

                val textGeometricTransform: TextGeometricTransform? = if (slots[9] != false && slots[9] != null) {
                    restoreGeometricTransform(slots[9]!!) as TextGeometricTransform?
                } else null

                // The locale list restores through id 1, and each tag inside it restores through
                // id 2.
                val localeList: LocaleList? = if (slots[10] != false && slots[10] != null) {
                    restoreLocaleList(slots[10]!!) as LocaleList?
                } else null

                val twelfth = slots[11]
                val background = (if (twelfth != null) {
                    if (twelfth == false) Color.Unspecified else Color(twelfth as Int)
                } else null)!!

                val textDecoration: TextDecoration? = if (slots[12] != false && slots[12] != null) {
                    restoreTextDecoration(slots[12]!!) as TextDecoration?
                } else null

                val shadow: Shadow? = if (slots[13] != false && slots[13] != null) {
                    restoreShadow(slots[13]!!) as Shadow?
                } else null

                // The first five arguments are positional and must match SpanStyle's leading
                // parameters. The remaining arguments are named, so their order does not matter.
                return SpanStyle(
                    color, fontSize, fontWeight, fontStyle, fontSynthesis,
                    fontFeatureSettings = fontFeatureSettings,
                    letterSpacing = letterSpacing,
                    baselineShift = baselineShift,
                    textGeometricTransform = textGeometricTransform,
                    localeList = localeList,
                    background = background,
                    textDecoration = textDecoration,
                    shadow = shadow
                )
            }
            13 -> {
                val slots: List<Any?> = input as List<Any?>

                val includeFontPadding = slots[0] as Boolean

                val second = slots[1]
                // The emoji match is saved as an Int and mapped through id 14 to a public
                // constant.
                val emojiSupportMatch = (if (second != false && second != null) {
                    (restoreSupportMatch as (Any?) -> Any?)(second) as EmojiSupportMatch?
                } else null)!!

                // The constructor takes the match first and the padding flag second, the reverse
                // of the slot order.
                return PlatformParagraphStyle(emojiSupportMatch, includeFontPadding)
            }
            14 -> {
                return emojiSupportMatchOf(input as Int)
            }
            15 -> {
                return lineBreakOf(input as Int)
            }
            16 -> {
                val slots: List<Any?> = input as List<Any?>

                val first = slots[0]
                // Linearity is kept as its saved Int because the library type is not reachable
                // from here.
                val linearity = (if (first != false && first != null) {
                    (restoreLinearity as (Any?) -> Any?)(first) as Int?
                } else null)!!

                val subpixelTextPositioning = slots[1] as Boolean

                // Only linearity 1 together with subpixel positioning yields Animated. For
                // example, (1, false) and (2, true) both give Static.
                return textMotionOf(linearity, subpixelTextPositioning)
            }
            18 -> {
                // Formats the byte as two lowercase hex digits, adding 256 when it is negative.
                // For example, 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", input as Byte)
            }
            19 -> {
                val item: ContentItem = input as ContentItem

                // Works as a filter predicate: it is true only for a download item that is also
                // published.
                return item.type == ContentType.DOWNLOAD && item.status == ContentStatus.PUBLISHED
            }
            20 -> {
                val artifact: DownloadArtifactGroup = input as DownloadArtifactGroup

                // Maps an artifact group to the name of its destination.
                return artifact.destination.name
            }
            21 -> {
                // Same formatting as id 18: a zero-padded, two-digit lowercase hex byte.
                return String.format("%02x", input as Byte)
            }
            23 -> {
                val context = input as Context

                // Unwraps one level only. A ContextWrapper yields its base context, and any other
                // Context yields null, which ends a walk up the chain.
                return if (context is ContextWrapper) context.baseContext else null
            }
            24 -> {
                val context = input as Context

                return if (context is ContextWrapper) context.baseContext else null
            }
            26 -> {
                val destination = input as NavDestination

                // route is null for a destination that has none.
                return destination.route
            }
            27 -> {
                val destination = input as NavDestination

                if (destination is NavGraph) {
                    val graph = destination
                    // Gives a graph's start node, so repeated calls can descend through nested
                    // graphs. A plain destination yields null.
                    return graph.findNode(graph.startDestinationId)
                }
                return null
            }
            28 -> {
                val builder = input as NavOptionsBuilder

                // Works as a NavOptionsBuilder block, reusing the destination already on top of
                // the back stack instead of pushing a second copy.
                builder.launchSingleTop = true

                return Unit
            }
            // Ids 17, 22 and 25 were library lambdas that cannot be built outside their libraries (TextMotion's
            // internal Linearity; an activity-library holder's optional action, a class activity 1.11 lacks;
            // navigation's internal NavControllerViewModel), and nothing built them: they land here too.
            else -> return (input as Char) == '-'
        }
    }
}

// ui-text keeps its savers private or internal. Where this class holds a copy of a saver's restore half, the
// slots restore through that id; the others are rebuilt from public constructors as ui-text's Savers.kt does.
private val restoreLocaleList = ChannelRegistry(1)
/**
 * Used by id 1 for each saved language tag.
 */
private val restoreLocale = ChannelRegistry(2)
private val restoreLink = ChannelRegistry(3)
/**
 * Used by ParagraphStyle slot 5, which is optional.
 */
private val restoreLineHeightStyle = ChannelRegistry(4)
private val restoreLineAlignment = ChannelRegistry(5)
private val restoreLineTrim = ChannelRegistry(6)
/**
 * Used by id 4 for the Mode slot.
 */
private val restoreLineMode = ChannelRegistry(8)
private val restoreVerbatimTts = ChannelRegistry(9)
private val restoreUrlAnnotation = ChannelRegistry(10)
private val restoreParagraphStyle = ChannelRegistry(11)
/**
 * Used by range ordinal 1 and by each of the four TextLinkStyles slots.
 */
private val restoreSpanStyle = ChannelRegistry(12)
private val restorePlatformStyle = ChannelRegistry(13)
/**
 * Used by id 13 for the emoji slot.
 */
private val restoreSupportMatch = ChannelRegistry(14)
private val restoreLineBreak = ChannelRegistry(15)
/**
 * Used by ParagraphStyle slot 8, which is optional.
 */
private val restoreTextMotion = ChannelRegistry(16)

// Value classes that the library saves as they are.
private val restoreTextAlign: (Any?) -> Any? = { it as TextAlign }
private val restoreTextDirection: (Any?) -> Any? = { it as TextDirection }
private val restoreHyphens: (Any?) -> Any? = { it as Hyphens }
private val restoreFontStyle: (Any?) -> Any? = { it as FontStyle }
private val restoreFontSynthesis: (Any?) -> Any? = { it as FontSynthesis }

// TextMotion.Linearity is internal to ui-text: its saved Int stands for it (Linear 1, FontHinting 2, None 3).
private val restoreLinearity: (Any?) -> Any? = { it as Int }

// false stands for an unspecified unit
private val restoreTextUnit: (Any?) -> Any? = {
    if (it == false) TextUnit.Unspecified else (it as List<Any?>).let { slots -> TextUnit(slots[0] as Float, slots[1] as TextUnitType) }
}
/**
 * A false slot becomes TextUnit.Unspecified through restoreTextUnit. For example, [false, [4f,
 * Sp]] gives an unspecified first line and 4.sp for the rest.
 */
private val restoreTextIndent: (Any?) -> Any? = {
    (it as List<Any?>).let { slots -> TextIndent(restoreTextUnit(slots[0]!!) as TextUnit, restoreTextUnit(slots[1]!!) as TextUnit) }
}
/**
 * The saved Int is the weight itself. For example, 700 restores the same weight as
 * FontWeight.Bold.
 */
private val restoreFontWeight: (Any?) -> Any? = { FontWeight(it as Int) }
/**
 * The Float is a fraction of the font's ascent. The library's Superscript is 0.5f and Subscript is
 * -0.5f.
 */
private val restoreBaselineShift: (Any?) -> Any? = { BaselineShift(it as Float) }
/**
 * Slot 0 is scaleX and slot 1 is skewX, in the constructor's order.
 */
private val restoreGeometricTransform: (Any?) -> Any? = {
    (it as List<Any?>).let { slots -> TextGeometricTransform(slots[0] as Float, slots[1] as Float) }
}
/**
 * Each known decoration is kept when it shares a bit with the saved mask. A mask of 3 yields
 * underline plus line-through, and 0 yields no lines. Bits outside the two known masks are
 * dropped.
 */
private val restoreTextDecoration: (Any?) -> Any? = {
    val mask = it as Int
    TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough).filter { d -> (mask and d.mask) != 0 })
}
// The colour restores as IntValueDecoder does and the offset as id 0.
private val restoreShadow: (Any?) -> Any? = {
    (it as List<Any?>).let { slots -> Shadow(IntValueDecoder(slots[0]!!) as Color, ChannelRegistry(0)(slots[1]!!) as Offset, slots[2] as Float) }
}
// false or null stands for no style
private fun restoreSpanStyleOrNull(value: Any?): SpanStyle? =
    if (value == false || value == null) null else restoreSpanStyle(value) as SpanStyle?
private val restoreTextLinkStyles: (Any?) -> Any? = {
    (it as List<Any?>).let { slots ->
        TextLinkStyles(restoreSpanStyleOrNull(slots[0]), restoreSpanStyleOrNull(slots[1]), restoreSpanStyleOrNull(slots[2]), restoreSpanStyleOrNull(slots[3]))
    }
}
/**
 * Slot 0 is the tag and slot 1 the optional styles. The interaction listener is not saved, so the
 * restored link always has a null listener.
 */
private val restoreClickable: (Any?) -> Any? = {
    (it as List<Any?>).let { slots ->
        val styles = if (slots[1] == false || slots[1] == null) null else restoreTextLinkStyles(slots[1]) as TextLinkStyles?
        LinkAnnotation.Clickable(slots[0] as String, styles, null)
    }
}

// These value classes keep their Int constructors private or internal, so a saved Int is matched to their public
// constants (ui-text's own values for them).
private fun lineTrimOf(value: Int) = when (value) {
    // Trim values are bit flags, so 17 is 1 plus 16 and combines the first-line and last-line
    // trims. Any other value, 0 included, gives None.
    1 -> LineHeightStyle.Trim.FirstLineTop
    16 -> LineHeightStyle.Trim.LastLineBottom
    17 -> LineHeightStyle.Trim.Both
    else -> LineHeightStyle.Trim.None
}

/**
 * Only 1 means Minimum. Any other value, such as 0, gives Fixed.
 */
private fun lineModeOf(value: Int) = if (value == 1) LineHeightStyle.Mode.Minimum else LineHeightStyle.Mode.Fixed

private fun emojiSupportMatchOf(value: Int) = when (value) {
    // Values other than 1 and 2 fall back to Default, so an unknown saved value still restores.
    1 -> EmojiSupportMatch.None
    2 -> EmojiSupportMatch.All
    else -> EmojiSupportMatch.Default
}

// The mask packs strategy, strictness and word break one byte each, lowest first.
private fun lineBreakOf(mask: Int) = LineBreak(
    when (mask and 0xFF) {
        // The lowest byte selects the strategy. For example, a mask of 0x010203 has low byte 3,
        // which gives Balanced.
        1 -> LineBreak.Strategy.Simple
        2 -> LineBreak.Strategy.HighQuality
        3 -> LineBreak.Strategy.Balanced
        else -> LineBreak.Strategy.Unspecified
    },
    when ((mask shr 8) and 0xFF) {
        // The second byte selects strictness. In 0x010203 that byte is 2, which gives Loose.
        1 -> LineBreak.Strictness.Default
        2 -> LineBreak.Strictness.Loose
        3 -> LineBreak.Strictness.Normal
        4 -> LineBreak.Strictness.Strict
        else -> LineBreak.Strictness.Unspecified
    },
    when ((mask shr 16) and 0xFF) {
        // The third byte selects word break. In 0x010203 that byte is 1, which gives Default.
        // Unknown bytes in any position map to Unspecified.
        1 -> LineBreak.WordBreak.Default
        2 -> LineBreak.WordBreak.Phrase
        else -> LineBreak.WordBreak.Unspecified
    }
)

// TextMotion's constructor is internal: the only motions are Animated (linear, subpixel positioning) and Static
// (font hinting, none).
private fun textMotionOf(linearity: Int, subpixelTextPositioning: Boolean) =
    if (linearity == 1 && subpixelTextPositioning) TextMotion.Animated else TextMotion.Static
