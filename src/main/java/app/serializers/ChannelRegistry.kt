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
import androidx.compose.ui.text.AnnotationType
import androidx.compose.ui.text.ClickableSaver
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkSaver
import androidx.compose.ui.text.ParagraphStyle
import androidx.compose.ui.text.ParagraphStyleSaver
import androidx.compose.ui.text.PlatformParagraphStyle
import androidx.compose.ui.text.Saver
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.SpanStyleSaver
import androidx.compose.ui.text.StringAnnotation
import androidx.compose.ui.text.TextLinkStyles
import androidx.compose.ui.text.TextLinkStylesSaver
import androidx.compose.ui.text.UrlAnnotation
import androidx.compose.ui.text.UrlAnnotationSaver
import androidx.compose.ui.text.VerbatimTtsAnnotation
import androidx.compose.ui.text.VerbatimTtsAnnotationSaver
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
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import callbacks.ActionHolder
import navigation.NavigationState

/**
 * A single function object whose behaviour is picked by id. Most ids rebuild one value from its
 * saved form, and the rest are small callbacks. Any id outside 0 to 28 expects a Char and reports
 * whether it is '-'.
 */
class ChannelRegistry(@JvmField val id: Int) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (id) {
            0 -> {
                // false stands for an unset point
                if (o == false) {
                    return Offset(9205357640488583168L)
                }
                val nav: List<Any?> = o as List<Any?>
                val lMedium: Float = nav[0] as Float
                val rMedium: Float = nav[1] as Float

                // Raw bits keep NaN payloads exactly as stored, so unpacking gives back the same
                // bits.
                val jFloatTop = java.lang.Float.floatToRawIntBits(lMedium).toLong()
                val jFloatLeft = java.lang.Float.floatToRawIntBits(rMedium).toLong()

                // The first float's raw bits fill the high 32 bits and the second's fill the low
                // 32. The mask is needed because toLong sign-extends, so a negative second float
                // such as -1.0f (0xBF800000) would otherwise set every high bit. For example, 1.0f
                // and 2.0f pack to 0x3F80000040000000.
                val jFloat = (jFloatTop shl 32) or (jFloatLeft and 0xFFFFFFFFL)
                return Offset(jFloat)
            }
            1 -> {
                val nav: List<Any> = o as List<Any>

                val val2 = ArrayList<Locale>(nav.size)
                for (index in nav.indices) {
                    val item: Any? = nav[index]
                    val restored: Locale? = if (item == false || item == null) {
                        null
                    } else {
                        Locale.Saver.restore(item) as Locale?
                    }
                    // A false or null entry is not skipped: the non-null assertion throws, so one
                    // unset locale fails the whole list.
                    val2.add(restored!!)
                }

                return LocaleList(val2)
            }
            2 -> {
                val s: String = o as String
                val locale: java.util.Locale = java.util.Locale.forLanguageTag(s)

                // A malformed tag such as "en_US" does not throw. It resolves to the undetermined
                // locale, a warning goes to stderr, and that locale is still returned.
                if (locale.toLanguageTag() == "und") {
                    System.err.println(
                        "The language tag " + s + " is not well-formed. " +
                                "Locale is resolved to Undetermined. " +
                                "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    )
                }
                return Locale(locale)
            }
            3 -> {
                val nav: List<Any?> = o as List<Any?>

                val companyName: String = nav[0] as String

                val i = nav[1]

                // Both false and null mean the target has no styles.
                val imBusiness: TextLinkStyles? = if (i != false && i != null) {
                    TextLinkStylesSaver.restore(i) as TextLinkStyles?
                } else null

                return LinkAnnotation.Url(companyName, imBusiness)
            }
            4 -> {
                val nav: List<Any?> = o as List<Any?>

                val first = nav[0]
                // Each of the three slots is required. A null slot, or a converter that returns
                // null, throws.
                val showWifi = (if (first != null) Converters.lineAlignmentConverter.restore(first) as LineHeightStyle.Alignment? else null)!!

                val second = nav[1]
                val showCall = (if (second != null) Converters.lineTrimConverter.restore(second) as LineHeightStyle.Trim? else null)!!

                val third = nav[2]
                val showSystem = (if (third != null) Converters.lineModeConverter.restore(third) as LineHeightStyle.Mode? else null)!!

                // The list order is alignment, trim, mode, and the constructor takes them in the same
                // order, so reordering these arguments silently swaps fields.
                return LineHeightStyle(showWifi, showCall, showSystem)
            }
            5 -> {
                val showWifi = o as Float

                return LineHeightStyle.Alignment(showWifi)
            }
            6 -> {
                return LineHeightStyle.Trim(o as Int)
            }
            7 -> {
                val nav: List<Any?> = o as List<Any?>

                val ord = nav[0] as AnnotationType
                val start = nav[2] as Int
                val end = nav[3] as Int
                val tag = nav[4] as String

                // The branch is chosen by the AnnotationType ordinal, so reordering that enum's entries
                // changes which converter decodes slot 1. Slots 2 to 4 are always start, end and
                // tag. Any ordinal above 6 throws NoWhenBranchMatchedException.
                return when (ord.ordinal) {
                    0 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            ParagraphStyleSaver.restore(item) as ParagraphStyle?
                        } else null
                        // A payload of false or null ends in a NullPointerException here, because
                        // every kind except 6 needs a payload.
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    1 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            SpanStyleSaver.restore(item) as SpanStyle?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    2 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            VerbatimTtsAnnotationSaver.restore(item) as VerbatimTtsAnnotation?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    3 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            UrlAnnotationSaver.restore(item) as UrlAnnotation?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    4 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            LinkSaver.restore(item) as LinkAnnotation.Url?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    5 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            ClickableSaver.restore(item) as LinkAnnotation.Clickable?
                        } else null
                        AnnotatedString.Range(value!!, start, end, tag)
                    }
                    6 -> {
                        // Kind 6 keeps a plain string payload that needs no converter.
                        AnnotatedString.Range(StringAnnotation(nav[1] as String), start, end, tag)
                    }
                    else -> throw NoWhenBranchMatchedException()

                }
            }
            8 -> {
                val w = o as Int

                return LineHeightStyle.Mode(w)
            }
            9 -> {
                return VerbatimTtsAnnotation(o as String)
            }
            10 -> {
                return UrlAnnotation(o as String)
            }
            11 -> {
                val nav: List<Any?> = o as List<Any?>

                val first = nav[0]
                val w = (if (first != null) Converters.alignmentConverter.restore(first) as TextAlign? else null)!!

                val second = nav[1]
                val h = (if (second != null) Converters.directionConverter.restore(second) as TextDirection? else null)!!

                val third = nav[2]
                val dp = (if (third != null) TextUnit.Saver.restore(third) as TextUnit? else null)!!

                // Slots 3, 4, 5 and 8 are optional and may hold false or null. Slots 0, 1, 2, 6
                // and 7 are required, and a missing value throws.
                val silent: TextIndent? = if (nav[3] != false && nav[3] != null) {
                    TextIndent.Saver.restore(nav[3]!!) as TextIndent?
                } else null

                val chipStyle: PlatformParagraphStyle? = if (nav[4] != false && nav[4] != null) {
                    PlatformParagraphStyle.Saver.restore(nav[4]!!) as PlatformParagraphStyle?
                } else null

                val progress: LineHeightStyle? = if (nav[5] != false && nav[5] != null) {
                    LineHeightStyle.Saver.restore(nav[5]!!) as LineHeightStyle?
                } else null

                // Unlike the slots around it, line breaking is required, so both false and null
                // throw here.
                val headsUpTime: LineBreak = (if (nav[6] != false && nav[6] != null) {
                    LineBreak.Saver.restore(nav[6]!!) as LineBreak?
                } else null)!!

                val eighth = nav[7]
                val lockedPriority = (if (eighth != null) Converters.hyphenationConverter.restore(eighth) as Hyphens? else null)!!

                val renotify: TextMotion? = if (nav[8] != false && nav[8] != null) {
                    TextMotion.Saver.restore(nav[8]!!) as TextMotion?
                } else null

                return ParagraphStyle(w, h, dp, silent, chipStyle, progress, headsUpTime, lockedPriority, renotify)
            }
            12 -> {
                val nav: List<Any?> = o as List<Any?>

                // false stands for an unspecified color
                val first = nav[0]
                val wfr = (if (first != null) {
                    // A null slot throws. False gives Color.Unspecified, and any other value must
                    // be an Int read as ARGB.
                    if (first == false) Color.Unspecified else Color(first as Int)
                } else null)!!

                val second = nav[1]
                val dp = (if (second != null) TextUnit.Saver.restore(second) as TextUnit? else null)!!

                val internalLinks: FontWeight? = if (nav[2] != false && nav[2] != null) {
                    FontWeight.Saver.restore(nav[2]!!) as FontWeight?
                } else null

                val pulseStyle: FontStyle? = if (nav[3] != false && nav[3] != null) {
                    (Converters.slantConverter.c as (Any?) -> Any?)(nav[3]) as FontStyle?
                } else null

                val caption: FontSynthesis? = if (nav[4] != false && nav[4] != null) {
                    (Converters.synthesisConverter.c as (Any?) -> Any?)(nav[4]) as FontSynthesis?
                } else null

                // Feature settings are stored as a raw string and may be null.
                val sub: String? = nav[6] as String?

                val eighth = nav[7]
                val horizontalPadding = (if (eighth != null) TextUnit.Saver.restore(eighth) as TextUnit? else null)!!

                val alignment: BaselineShift? = if (nav[8] != false && nav[8] != null) {
                    BaselineShift.Saver.restore(nav[8]!!) as BaselineShift?
                } else null

                val muted: TextGeometricTransform? = if (nav[9] != false && nav[9] != null) {
                    TextGeometricTransform.Saver.restore(nav[9]!!) as TextGeometricTransform?
                } else null

                val decor: LocaleList? = if (nav[10] != false && nav[10] != null) {
                    LocaleList.Saver.restore(nav[10]!!) as LocaleList?
                } else null

                val twelfth = nav[11]
                val mh = (if (twelfth != null) {
                    if (twelfth == false) Color.Unspecified else Color(twelfth as Int)
                } else null)!!

                val accents: TextDecoration? = if (nav[12] != false && nav[12] != null) {
                    TextDecoration.Saver.restore(nav[12]!!) as TextDecoration?
                } else null

                val typo: Shadow? = if (nav[13] != false && nav[13] != null) {
                    Shadow.Saver.restore(nav[13]!!) as Shadow?
                } else null

                // The first five arguments are positional and must keep this order. The rest are
                // named.
                return SpanStyle(
                    wfr, dp, internalLinks, pulseStyle, caption,
                    fontFeatureSettings = sub,
                    letterSpacing = horizontalPadding,
                    baselineShift = alignment,
                    textGeometricTransform = muted,
                    localeList = decor,
                    background = mh,
                    textDecoration = accents,
                    shadow = typo
                )
            }
            13 -> {
                val nav: List<Any?> = o as List<Any?>

                val pulse = nav[0] as Boolean

                val second = nav[1]
                // The support mode is required, so false or null throws.
                val z = (if (second != false && second != null) {
                    (StyleConverters.supportModeConverter.c as (Any?) -> Any?)(second) as EmojiSupportMatch?
                } else null)!!

                // The saved order is flag, then mode, but the constructor takes the mode first.
                return PlatformParagraphStyle(z, pulse)
            }
            14 -> {
                return EmojiSupportMatch(o as Int)
            }
            15 -> {
                return LineBreak(o as Int)
            }
            16 -> {
                val nav: List<Any?> = o as List<Any?>

                val first = nav[0]
                // The linearity is required, so false or null throws.
                val dp = (if (first != false && first != null) {
                    (StyleConverters.motionLinearityConverter.c as (Any?) -> Any?)(first) as TextMotion.Linearity?
                } else null)!!

                val individualHead = nav[1] as Boolean

                return TextMotion(dp, individualHead)
            }
            17 -> {
                return TextMotion.Linearity(o as Int)
            }
            18 -> {
                // For a Byte, %02x gives two lowercase hex digits of the unsigned value, for
                // example 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", o as Byte)
            }
            19 -> {
                val i: ContentItem = o as ContentItem

                // True only for items that are both downloads and published.
                return i.type == ContentType.DOWNLOAD && i.status == ContentStatus.PUBLISHED
            }
            20 -> {
                val intent: DownloadArtifactGroup = o as DownloadArtifactGroup

                return intent.destination.name
            }
            21 -> {
                // Uses the same formatting as id 18: 10 gives "0a" and -1 gives "ff".
                return String.format("%02x", o as Byte)
            }
            22 -> {
                val i: ActionHolder = o as ActionHolder

                val block = i.action

                // A null action is skipped, and Unit is returned either way.
                block?.invoke()

                return Unit
            }
            23 -> {
                val context = o as Context

                // Unwraps only one level, and returns null when the context is not a wrapper.
                return if (context is ContextWrapper) context.baseContext else null
            }
            24 -> {
                val context = o as Context

                // Uses the same one-level unwrap as id 23.
                return if (context is ContextWrapper) context.baseContext else null
            }
            25 -> {
                // A new state is created on each call, so nothing is shared between callers.
                return NavigationState()
            }
            26 -> {
                val destination = o as NavDestination

                return destination.route
            }
            27 -> {
                val destination = o as NavDestination

                if (destination is NavGraph) {
                    val table = destination
                    // For a graph, returns the entry its start key points to. Other destinations
                    // give null.
                    return table.findNode(table.startDestinationId)
                }
                return null
            }
            28 -> {
                val builder = o as NavOptionsBuilder

                // Only launchSingleTop is set. Every other builder option keeps its current value.
                builder.launchSingleTop = true

                return Unit
            }
            else -> return (o as Char) == '-'
        }
    }
}
