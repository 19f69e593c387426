package app.serializers

import android.content.Context
import android.content.ContextWrapper
import app.asset.ContentItem
import app.asset.ContentStatus
import app.asset.ContentType
import app.download.DownloadArtifactGroup
import callbacks.ActionHolder
import com.google.crypto.tink.shaded.protobuf.r0_2
import font.Slant
import font.Synthesis
import font.Weight
import geometry.PackedPoint
import graphics.Color
import graphics.Colors
import graphics.Shadow
import intl.LocaleValue
import intl.LocaleValues
import navigation.GraphDestination
import navigation.NavDestination
import navigation.NavOptionsBuilder
import navigation.NavigationState
import style.Alignment
import style.BaselineOffset
import style.Decoration
import style.Direction
import style.GlyphTransform
import style.Hyphenation
import style.Indent
import style.LineAlignment
import style.LineBreaking
import style.LineMode
import style.LineSpacingStyle
import style.LineTrim
import style.MotionLinearity
import style.MotionSpec
import units.UnitValue
import java.util.Locale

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
                    return PackedPoint(9205357640488583168L)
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
                return PackedPoint(jFloat)
            }
            1 -> {
                val nav: List<Any> = o as List<Any>

                val val2 = ArrayList<LocaleValue>(nav.size)
                for (index in nav.indices) {
                    val item: Any? = nav[index]
                    val restored: LocaleValue? = if (item == false || item == null) {
                        null
                    } else {
                        (Converters.localeConverter.c as (Any?) -> Any?)(item) as LocaleValue?
                    }
                    // A false or null entry is not skipped: the non-null assertion throws, so one
                    // unset locale fails the whole list.
                    val2.add(restored!!)
                }

                return LocaleValues(val2)
            }
            2 -> {
                val s: String = o as String
                val locale: Locale = Locale.forLanguageTag(s)

                // A malformed tag such as "en_US" does not throw. It resolves to the undetermined
                // locale, a warning goes to stderr, and that locale is still returned.
                if (locale.toLanguageTag() == "und") {
                    System.err.println(
                        "The language tag " + s + " is not well-formed. " +
                                "Locale is resolved to Undetermined. " +
                                "Note that underscore '_' is not a valid subtag delimiter and must be replaced with '-'."
                    )
                }
                return LocaleValue(locale)
            }
            3 -> {
                val nav: List<Any?> = o as List<Any?>

                val companyName: String = nav[0] as String

                val i = nav[1]

                // Both false and null mean the target has no styles.
                val imBusiness: TargetStyles? = if (i != false && i != null) {
                    (Converters.targetStylesConverter.c as (Any?) -> Any?)(i) as TargetStyles?
                } else null

                return UrlTarget(companyName, imBusiness)
            }
            4 -> {
                val nav: List<Any?> = o as List<Any?>

                val first = nav[0]
                // Each of the three slots is required. A null slot, or a converter that returns
                // null, throws.
                val showWifi = (if (first != null) Converters.lineAlignmentConverter.restore(first) as LineAlignment? else null)!!

                val second = nav[1]
                val showCall = (if (second != null) Converters.lineTrimConverter.restore(second) as LineTrim? else null)!!

                val third = nav[2]
                val showSystem = (if (third != null) Converters.lineModeConverter.restore(third) as LineMode? else null)!!

                // The list order is alignment, trim, mode, but the constructor takes trim, mode,
                // alignment, so reordering these arguments silently swaps fields.
                return LineSpacingStyle(showCall, showSystem, showWifi)
            }
            5 -> {
                val showWifi = o as Float

                return LineAlignment(showWifi)
            }
            6 -> {
                return LineTrim(o as Int)
            }
            7 -> {
                val nav: List<Any?> = o as List<Any?>

                val ord = nav[0] as RangeKind
                val start = nav[2] as Int
                val end = nav[3] as Int
                val tag = nav[4] as String

                // The branch is chosen by the RangeKind ordinal, so reordering that enum's entries
                // changes which converter decodes slot 1. Slots 2 to 4 are always start, end and
                // tag. Any ordinal above 6 throws r0_2.
                return when (ord.ordinal) {
                    0 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            (Converters.paragraphSpecConverter.c as (Any?) -> Any?)(item) as ParagraphSpec?
                        } else null
                        // A payload of false or null ends in a NullPointerException here, because
                        // every kind except 6 needs a payload.
                        TaggedRange(value!!, start, end, tag)
                    }
                    1 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            (Converters.spanSpecConverter.c as (Any?) -> Any?)(item) as SpanSpec?
                        } else null
                        TaggedRange(value!!, start, end, tag)
                    }
                    2 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            (Converters.verbatimMarkerConverter.c as (Any?) -> Any?)(item) as VerbatimMarker?
                        } else null
                        TaggedRange(value!!, start, end, tag)
                    }
                    3 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            (Converters.urlMarkerConverter.c as (Any?) -> Any?)(item) as UrlMarker?
                        } else null
                        TaggedRange(value!!, start, end, tag)
                    }
                    4 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            (Converters.clickTargetConverter.c as (Any?) -> Any?)(item) as ClickTarget?
                        } else null
                        TaggedRange(value!!, start, end, tag)
                    }
                    5 -> {
                        val item = nav[1]
                        val value = if (item != false && item != null) {
                            (Converters.urlTargetConverter.c as (Any?) -> Any?)(item) as UrlTarget?
                        } else null
                        TaggedRange(value!!, start, end, tag)
                    }
                    6 -> {
                        // Kind 6 keeps a plain string payload that needs no converter.
                        TaggedRange(StringMarker(nav[1] as String), start, end, tag)
                    }
                    else -> throw r0_2()

                }
            }
            8 -> {
                val w = o as Int

                return LineMode(w)
            }
            9 -> {
                return VerbatimMarker(o as String)
            }
            10 -> {
                return UrlMarker(o as String)
            }
            11 -> {
                val nav: List<Any?> = o as List<Any?>

                val first = nav[0]
                val w = (if (first != null) Converters.alignmentConverter.restore(first) as Alignment? else null)!!

                val second = nav[1]
                val h = (if (second != null) Converters.directionConverter.restore(second) as Direction? else null)!!

                val third = nav[2]
                val dp = (if (third != null) Converters.unitValueConverter.restore(third) as UnitValue? else null)!!

                // Slots 3, 4, 5 and 8 are optional and may hold false or null. Slots 0, 1, 2, 6
                // and 7 are required, and a missing value throws.
                val silent: Indent? = if (nav[3] != false && nav[3] != null) {
                    (Converters.indentConverter.c as (Any?) -> Any?)(nav[3]) as Indent?
                } else null

                val chipStyle: PlatformStyle? = if (nav[4] != false && nav[4] != null) {
                    (StyleConverters.platformStyleConverter.c as (Any?) -> Any?)(nav[4]) as PlatformStyle?
                } else null

                val progress: LineSpacingStyle? = if (nav[5] != false && nav[5] != null) {
                    (Converters.lineSpacingStyleConverter.c as (Any?) -> Any?)(nav[5]) as LineSpacingStyle?
                } else null

                // Unlike the slots around it, line breaking is required, so both false and null
                // throw here.
                val headsUpTime: LineBreaking = (if (nav[6] != false && nav[6] != null) {
                    (StyleConverters.lineBreakingConverter.c as (Any?) -> Any?)(nav[6]) as LineBreaking?
                } else null)!!

                val eighth = nav[7]
                val lockedPriority = (if (eighth != null) Converters.hyphenationConverter.restore(eighth) as Hyphenation? else null)!!

                val renotify: MotionSpec? = if (nav[8] != false && nav[8] != null) {
                    (StyleConverters.motionSpecConverter.c as (Any?) -> Any?)(nav[8]) as MotionSpec?
                } else null

                return ParagraphSpec(w, h, dp, silent, chipStyle, progress, headsUpTime, lockedPriority, renotify)
            }
            12 -> {
                val nav: List<Any?> = o as List<Any?>

                // false stands for an unspecified color
                val first = nav[0]
                val wfr = (if (first != null) {
                    // A null slot throws. False gives Color.Unspecified, and any other value must
                    // be an Int read as ARGB.
                    if (first == false) Color.Unspecified else Colors.fromArgb(first as Int)
                } else null)!!

                val second = nav[1]
                val dp = (if (second != null) Converters.unitValueConverter.restore(second) as UnitValue? else null)!!

                val internalLinks: Weight? = if (nav[2] != false && nav[2] != null) {
                    (Converters.weightConverter.c as (Any?) -> Any?)(nav[2]) as Weight?
                } else null

                val pulseStyle: Slant? = if (nav[3] != false && nav[3] != null) {
                    (Converters.slantConverter.c as (Any?) -> Any?)(nav[3]) as Slant?
                } else null

                val caption: Synthesis? = if (nav[4] != false && nav[4] != null) {
                    (Converters.synthesisConverter.c as (Any?) -> Any?)(nav[4]) as Synthesis?
                } else null

                // Feature settings are stored as a raw string and may be null.
                val sub: String? = nav[6] as String?

                val eighth = nav[7]
                val horizontalPadding = (if (eighth != null) Converters.unitValueConverter.restore(eighth) as UnitValue? else null)!!

                val alignment: BaselineOffset? = if (nav[8] != false && nav[8] != null) {
                    (Converters.baselineOffsetConverter.c as (Any?) -> Any?)(nav[8]) as BaselineOffset?
                } else null

                val muted: GlyphTransform? = if (nav[9] != false && nav[9] != null) {
                    (Converters.glyphTransformConverter.c as (Any?) -> Any?)(nav[9]) as GlyphTransform?
                } else null

                val decor: LocaleValues? = if (nav[10] != false && nav[10] != null) {
                    (Converters.localeValuesConverter.c as (Any?) -> Any?)(nav[10]) as LocaleValues?
                } else null

                val twelfth = nav[11]
                val mh = (if (twelfth != null) {
                    if (twelfth == false) Color.Unspecified else Colors.fromArgb(twelfth as Int)
                } else null)!!

                val accents: Decoration? = if (nav[12] != false && nav[12] != null) {
                    (Converters.decorationConverter.c as (Any?) -> Any?)(nav[12]) as Decoration?
                } else null

                val typo: Shadow? = if (nav[13] != false && nav[13] != null) {
                    (Converters.shadowConverter.c as (Any?) -> Any?)(nav[13]) as Shadow?
                } else null

                // The first five arguments are positional and must keep this order. The rest are
                // named.
                return SpanSpec(
                    wfr, dp, internalLinks, pulseStyle, caption,
                    featureSettings = sub,
                    spacing = horizontalPadding,
                    baselineOffset = alignment,
                    glyphTransform = muted,
                    locales = decor,
                    background = mh,
                    decoration = accents,
                    shadow = typo
                )
            }
            13 -> {
                val nav: List<Any?> = o as List<Any?>

                val pulse = nav[0] as Boolean

                val second = nav[1]
                // The support mode is required, so false or null throws.
                val z = (if (second != false && second != null) {
                    (StyleConverters.supportModeConverter.c as (Any?) -> Any?)(second) as SupportMode?
                } else null)!!

                // The saved order is flag, then mode, but the constructor takes the mode first.
                return PlatformStyle(z, pulse)
            }
            14 -> {
                return SupportMode(o as Int)
            }
            15 -> {
                return LineBreaking(o as Int)
            }
            16 -> {
                val nav: List<Any?> = o as List<Any?>

                val first = nav[0]
                // The linearity is required, so false or null throws.
                val dp = (if (first != false && first != null) {
                    (StyleConverters.motionLinearityConverter.c as (Any?) -> Any?)(first) as MotionLinearity?
                } else null)!!

                val individualHead = nav[1] as Boolean

                return MotionSpec(dp, individualHead)
            }
            17 -> {
                return MotionLinearity(o as Int)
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

                if (destination is GraphDestination) {
                    val table = destination.table
                    // For a graph, returns the entry its start key points to. Other destinations
                    // give null.
                    return table.find(table.startKey)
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
