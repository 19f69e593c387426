@file:JvmName("ComposeBridge")

package app.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.heightIn

// The one bridge through which the Java code calls library functions whose JVM names Java cannot write
// (value-class parameters such as Dp, Color or TextUnit, or a mangled name): one small function per library
// function, plain Float/Long/Int parameters, in the library function's parameter order, so the decompiled
// $changed and $default masks stay valid.

// ---- uniffi (uniffi/els) ----

// kotlin.UByte.box-impl(byte) and unbox-impl(): the boxed unsigned byte as Java sees it (uniffi/els/FfiConverterUByte).
fun boxUByte(value: Byte): kotlin.UByte? = value.toUByte()

@JvmName("unboxUByte")
fun unboxUByte(value: kotlin.UByte?): Byte = value!!.toByte()

// kotlin.UInt.box-impl(int) and unbox-impl(): the boxed unsigned int as Java sees it (uniffi/els/FfiConverterUInt, UniElsConnection).
fun boxUInt(value: Int): kotlin.UInt? = value.toUInt()

@JvmName("unboxUInt")
fun unboxUInt(value: kotlin.UInt?): Int = value!!.toInt()

// ---- nodes, modifiers, text and colours (app/startup, also the media centre and the map) ----

// androidx.compose.runtime.Updater.set-impl(Composer, V, Function2): one property setter of a ComposeNode update block.
fun <T, V> updaterSet(composer: androidx.compose.runtime.Composer, value: V, block: T.(V) -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).set(value, block)

// androidx.compose.runtime.Updater.init-impl(Composer, Function1): the init step of a ComposeNode update block.
fun <T> updaterInit(composer: androidx.compose.runtime.Composer, block: T.() -> Unit) =
    androidx.compose.runtime.Updater<T>(composer).init(block)

// ComposeUiNode.ApplyOnDeactivatedNodeAssertion: the Layout update block of Compose UI after 1.9 ends with
// init(ApplyOnDeactivatedNodeAssertion); Compose UI 1.9.4 has no such member and its Layout has no init step,
// so this is an empty block (what 1.9.4's Layout does).
fun <T> applyOnDeactivatedNodeAssertion(): T.() -> Unit = {}

// androidx.compose.foundation.layout.PaddingKt.padding-3ABfNKs(Modifier, Dp): Modifier.padding(all).
fun modifierPadding(modifier: androidx.compose.ui.Modifier, all: Float): androidx.compose.ui.Modifier =
    modifier.padding(androidx.compose.ui.unit.Dp(all))

// androidx.compose.foundation.layout.SizeKt.height-3ABfNKs(Modifier, Dp): Modifier.height(height).
fun modifierHeight(modifier: androidx.compose.ui.Modifier, height: Float): androidx.compose.ui.Modifier =
    modifier.height(androidx.compose.ui.unit.Dp(height))

// androidx.compose.foundation.BackgroundKt.background-bw27NRU(Modifier, Color, Shape): Modifier.background(color, shape).
fun modifierBackground(modifier: androidx.compose.ui.Modifier, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    modifier.background(androidx.compose.ui.graphics.Color(color.toULong()), shape)

// androidx.compose.foundation.BorderKt.border-xT4_qwU(Modifier, Dp, Color, Shape): Modifier.border(width, color, shape).
fun modifierBorder(modifier: androidx.compose.ui.Modifier, width: Float, color: Long, shape: androidx.compose.ui.graphics.Shape): androidx.compose.ui.Modifier =
    modifier.border(androidx.compose.ui.unit.Dp(width), androidx.compose.ui.graphics.Color(color.toULong()), shape)

// androidx.compose.foundation.layout.Arrangement.spacedBy-0680j_4(Dp): Arrangement.spacedBy(space).
fun arrangementSpacedBy(space: Float): androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical =
    androidx.compose.foundation.layout.Arrangement.spacedBy(androidx.compose.ui.unit.Dp(space))

// androidx.compose.foundation.shape.CornerSizeKt.CornerSize-0680j_4(Dp): CornerSize(size).
fun cornerSize(size: Float): androidx.compose.foundation.shape.CornerSize =
    androidx.compose.foundation.shape.CornerSize(androidx.compose.ui.unit.Dp(size))

// androidx.compose.ui.graphics.Color.Companion.getWhite-0d7_KjU(): Color.White as its packed long.
fun colorWhite(): Long = androidx.compose.ui.graphics.Color.White.value.toLong()

// A TextUnit from its packed long (the value Java holds, e.g. from TextUnitKt.getSp(int)); TextUnit's own
// constructor is internal, so the float and the unit type are unpacked and passed to the public TextUnit(value, type).
private fun textUnit(packed: Long): androidx.compose.ui.unit.TextUnit = when (packed and 0xFF00000000L) {
    0x100000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Sp)
    0x200000000L -> androidx.compose.ui.unit.TextUnit(Float.fromBits(packed.toInt()), androidx.compose.ui.unit.TextUnitType.Em)
    else -> androidx.compose.ui.unit.TextUnit.Unspecified
}

// A TextOverflow from its int value (Java holds the int; TextOverflow's constructor is internal).
private fun textOverflow(value: Int): androidx.compose.ui.text.style.TextOverflow = when (value) {
    2 -> androidx.compose.ui.text.style.TextOverflow.Ellipsis
    3 -> androidx.compose.ui.text.style.TextOverflow.Visible
    4 -> androidx.compose.ui.text.style.TextOverflow.StartEllipsis
    5 -> androidx.compose.ui.text.style.TextOverflow.MiddleEllipsis
    else -> androidx.compose.ui.text.style.TextOverflow.Clip
}

// androidx.compose.material3.TextKt.Text-Nvy7gAk (material3 1.4: String text with autoSize), same 18 parameters,
// order and defaults. TextUnit parameters are packed longs (0x7FC00000L = TextUnit.Unspecified), overflow is
// TextOverflow's int (1 = Clip), fontStyle and textAlign are the boxed value classes (or null).
@androidx.compose.runtime.Composable
fun material3Text(
    text: String,
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    color: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    autoSize: androidx.compose.foundation.text.TextAutoSize? = null,
    fontSize: Long = 0x7FC00000L,
    fontStyle: Any? = null,
    fontWeight: androidx.compose.ui.text.font.FontWeight? = null,
    fontFamily: androidx.compose.ui.text.font.FontFamily? = null,
    letterSpacing: Long = 0x7FC00000L,
    textDecoration: androidx.compose.ui.text.style.TextDecoration? = null,
    textAlign: Any? = null,
    lineHeight: Long = 0x7FC00000L,
    overflow: Int = 1,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    minLines: Int = 1,
    onTextLayout: ((androidx.compose.ui.text.TextLayoutResult) -> Unit)? = null,
    style: androidx.compose.ui.text.TextStyle = androidx.compose.material3.LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, androidx.compose.ui.graphics.Color(color.toULong()), autoSize, textUnit(fontSize),
    fontStyle as androidx.compose.ui.text.font.FontStyle?, fontWeight, fontFamily, textUnit(letterSpacing),
    textDecoration, textAlign as androidx.compose.ui.text.style.TextAlign?, textUnit(lineHeight),
    textOverflow(overflow), softWrap, maxLines, minLines,
    onTextLayout, style,
)

// androidx.compose.material3.ButtonDefaults.buttonColors-ro_MJ88(Color, Color, Color, Color), same order and defaults.
@androidx.compose.runtime.Composable
fun buttonColors(
    containerColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    contentColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    disabledContainerColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    disabledContentColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
): androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonDefaults.buttonColors(
    androidx.compose.ui.graphics.Color(containerColor.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledContainerColor.toULong()), androidx.compose.ui.graphics.Color(disabledContentColor.toULong()),
)

// androidx.compose.material3.ButtonDefaults.outlinedButtonColors-ro_MJ88(Color, Color, Color, Color), same order and defaults.
@androidx.compose.runtime.Composable
fun outlinedButtonColors(
    containerColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    contentColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    disabledContainerColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
    disabledContentColor: Long = androidx.compose.ui.graphics.Color.Unspecified.value.toLong(),
): androidx.compose.material3.ButtonColors = androidx.compose.material3.ButtonDefaults.outlinedButtonColors(
    androidx.compose.ui.graphics.Color(containerColor.toULong()), androidx.compose.ui.graphics.Color(contentColor.toULong()),
    androidx.compose.ui.graphics.Color(disabledContainerColor.toULong()), androidx.compose.ui.graphics.Color(disabledContentColor.toULong()),
)

// androidx.compose.material3.ColorSchemeKt.darkColorScheme-_VG5OTI with only primary, secondary, background and surface
// given; every other colour keeps darkColorScheme's default (the ColorDarkTokens value; surfaceTint = primary).
fun darkColorScheme(primary: Long, secondary: Long, background: Long, surface: Long): androidx.compose.material3.ColorScheme =
    androidx.compose.material3.darkColorScheme(
        primary = androidx.compose.ui.graphics.Color(primary.toULong()),
        secondary = androidx.compose.ui.graphics.Color(secondary.toULong()),
        background = androidx.compose.ui.graphics.Color(background.toULong()),
        surface = androidx.compose.ui.graphics.Color(surface.toULong()),
    )

// ---- more modifiers (app/media2) ----

// androidx.compose.foundation.layout.PaddingKt.padding-VpY3zN4(Modifier, Dp, Dp): Modifier.padding(horizontal, vertical).
fun modifierPaddingSymmetric(modifier: androidx.compose.ui.Modifier, horizontal: Float, vertical: Float): androidx.compose.ui.Modifier =
    modifier.padding(androidx.compose.ui.unit.Dp(horizontal), androidx.compose.ui.unit.Dp(vertical))

// androidx.compose.foundation.layout.SizeKt.defaultMinSize-VpY3zN4(Modifier, Dp, Dp): Modifier.defaultMinSize(minWidth, minHeight)
// (Float.NaN = Dp.Unspecified).
fun modifierDefaultMinSize(modifier: androidx.compose.ui.Modifier, minWidth: Float, minHeight: Float): androidx.compose.ui.Modifier =
    modifier.defaultMinSize(androidx.compose.ui.unit.Dp(minWidth), androidx.compose.ui.unit.Dp(minHeight))

// androidx.compose.foundation.layout.SizeKt.heightIn-VpY3zN4$default(Modifier, Dp, Dp, int, Object): Modifier.heightIn(min, max);
// defaults bit 0 = min left out, bit 1 = max left out (both then Dp.Unspecified, as in the library).
fun modifierHeightIn(modifier: androidx.compose.ui.Modifier, min: Float, max: Float, defaults: Int): androidx.compose.ui.Modifier =
    modifier.heightIn(
        if (defaults and 1 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(min),
        if (defaults and 2 != 0) androidx.compose.ui.unit.Dp.Unspecified else androidx.compose.ui.unit.Dp(max),
    )

// androidx.compose.ui.semantics.Role.box-impl(int): the boxed Role for its int value (0 = Button ... 8 = Carousel);
// Role's constructor is private, so the value is matched to the Role.Companion constants.
fun semanticsRole(value: Int): androidx.compose.ui.semantics.Role? = when (value) {
    0 -> androidx.compose.ui.semantics.Role.Button
    1 -> androidx.compose.ui.semantics.Role.Checkbox
    2 -> androidx.compose.ui.semantics.Role.Switch
    3 -> androidx.compose.ui.semantics.Role.RadioButton
    4 -> androidx.compose.ui.semantics.Role.Tab
    5 -> androidx.compose.ui.semantics.Role.Image
    6 -> androidx.compose.ui.semantics.Role.DropdownList
    7 -> androidx.compose.ui.semantics.Role.ValuePicker
    8 -> androidx.compose.ui.semantics.Role.Carousel
    else -> throw IllegalArgumentException("Role $value")
}

// androidx.compose.foundation.ClickableKt.clickable-oSLSa3U$default(Modifier, boolean, String, Role, MutableInteractionSource,
// Function0, int, Object): Modifier.clickable(enabled, onClickLabel, role, interactionSource, onClick), same order; defaults
// bits 0..3 = enabled, onClickLabel, role, interactionSource left out (true, null, null, null as in the library).
@JvmName("modifierClickable")
fun modifierClickable(
    modifier: androidx.compose.ui.Modifier,
    enabled: Boolean,
    onClickLabel: String?,
    role: androidx.compose.ui.semantics.Role?,
    interactionSource: androidx.compose.foundation.interaction.MutableInteractionSource?,
    onClick: () -> Unit,
    defaults: Int,
): androidx.compose.ui.Modifier = modifier.clickable(
    if (defaults and 1 != 0) true else enabled,
    if (defaults and 2 != 0) null else onClickLabel,
    if (defaults and 4 != 0) null else role,
    if (defaults and 8 != 0) null else interactionSource,
    onClick,
)

// ---- map (app/map) ----

// androidx.compose.foundation.layout.SizeKt.width-3ABfNKs(Modifier, Dp): Modifier.width(width).
fun modifierWidth(modifier: androidx.compose.ui.Modifier, width: Float): androidx.compose.ui.Modifier =
    modifier.width(androidx.compose.ui.unit.Dp(width))

// androidx.compose.ui.unit.Dp.compareTo-0680j_4(Dp, Dp): the two Dp values compared (negative, 0 or positive).
fun dpCompareTo(value: Float, other: Float): Int =
    androidx.compose.ui.unit.Dp(value).compareTo(androidx.compose.ui.unit.Dp(other))

// androidx.compose.foundation.layout.BoxWithConstraintsScope.getConstraints-msEJaDk(): the scope's constraints, boxed
// (the packed long inside Constraints is internal to compose-ui-unit).
fun boxWithConstraintsConstraints(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Any =
    scope.constraints

// androidx.compose.ui.unit.Constraints.getHasBoundedHeight-impl(long): Constraints.hasBoundedHeight, on the boxed
// Constraints that boxWithConstraintsConstraints returns.
fun constraintsHasBoundedHeight(constraints: Any): Boolean =
    (constraints as androidx.compose.ui.unit.Constraints).hasBoundedHeight

// androidx.compose.foundation.layout.BoxWithConstraintsScope.getMaxWidth-D9Ej5fM(): maxWidth in dp.
fun boxWithConstraintsMaxWidth(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float =
    scope.maxWidth.value

// androidx.compose.foundation.layout.BoxWithConstraintsScope.getMaxHeight-D9Ej5fM(): maxHeight in dp
// (Float.POSITIVE_INFINITY when the height is unbounded).
fun boxWithConstraintsMaxHeight(scope: androidx.compose.foundation.layout.BoxWithConstraintsScope): Float =
    scope.maxHeight.value

// androidx.compose.ui.graphics.drawscope.DrawScope.drawPath-GBMwjPU$default(DrawScope, Path, Brush, float, DrawStyle,
// ColorFilter, BlendMode, int, Object): drawPath(path, brush, alpha, style); defaults bit 2 = alpha left out (1f),
// bit 3 = style left out (Fill); colorFilter and blendMode (bits 4, 5) keep the library's defaults.
fun drawPathBrush(
    scope: androidx.compose.ui.graphics.drawscope.DrawScope,
    path: androidx.compose.ui.graphics.Path,
    brush: androidx.compose.ui.graphics.Brush,
    alpha: Float,
    style: androidx.compose.ui.graphics.drawscope.DrawStyle?,
    defaults: Int,
) = scope.drawPath(
    path,
    brush,
    if (defaults and 4 != 0) 1.0f else alpha,
    if (defaults and 8 != 0 || style == null) androidx.compose.ui.graphics.drawscope.Fill else style,
)

// ---- downloads (app/download) ----

// kotlin.Result.box-impl (app.download FetchContinuation, ClearContinuation): boxes the raw value that a
// suspend function returning Result hands back (the value itself, or the failure holder) into a Result
// object, as the compiler-built continuation does. Result.success wraps the raw value as it is.
fun boxResult(value: Any?): Any = Result.success(value)

// ---- runtime (app/runtime ServiceFactory) ----

// Dp.box-impl: a Dp value boxed for a Java caller (ServiceFactory kinds 22 and 27).
fun dpBoxImpl(value: Float): androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(value)

// material3 lightColorScheme() with every default (the ColorLightTokens scheme; ServiceFactory kind 19).
fun lightColorScheme(): androidx.compose.material3.ColorScheme = androidx.compose.material3.lightColorScheme()

// material3 RippleConfiguration() with its defaults (ServiceFactory kind 25).
fun rippleConfiguration(): androidx.compose.material3.RippleConfiguration =
    androidx.compose.material3.RippleConfiguration()

// DataStore preferencesDataStore(name) with the library's defaults (the $default form is synthetic, so javac cannot see it).
fun preferencesDataStore(name: String): kotlin.properties.ReadOnlyProperty<android.content.Context, androidx.datastore.core.DataStore<androidx.datastore.preferences.core.Preferences>> =
    androidx.datastore.preferences.preferencesDataStore(name)

// ---- runtime (app/runtime LayoutMeasurePolicy) ----

// androidx.compose.ui.layout.MeasurePolicy.measure-3p2s80s(MeasureScope, List, Constraints): Java cannot implement a
// method whose JVM name holds a '-', so a Java MeasurePolicy extends this class and implements
// measure(scope, measurables, constraints) with the Constraints boxed (the packed long inside is internal to ui-unit).
abstract class JavaMeasurePolicy : androidx.compose.ui.layout.MeasurePolicy {
    abstract fun measure(
        scope: androidx.compose.ui.layout.MeasureScope,
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: Any,
    ): androidx.compose.ui.layout.MeasureResult

    override fun androidx.compose.ui.layout.MeasureScope.measure(
        measurables: List<androidx.compose.ui.layout.Measurable>,
        constraints: androidx.compose.ui.unit.Constraints,
    ): androidx.compose.ui.layout.MeasureResult = measure(this, measurables, constraints as Any)
}

// androidx.compose.ui.unit.Constraints.getMaxWidth-impl(long): Constraints.maxWidth, on a boxed Constraints.
fun constraintsMaxWidth(constraints: Any): Int = (constraints as androidx.compose.ui.unit.Constraints).maxWidth

// androidx.compose.ui.unit.Constraints.getMaxHeight-impl(long): Constraints.maxHeight, on a boxed Constraints.
fun constraintsMaxHeight(constraints: Any): Int = (constraints as androidx.compose.ui.unit.Constraints).maxHeight

// ---- content (app/content ContentLambda) ----

// kotlinx.coroutines.channels.SendChannel.trySend-JP2dKIU(E): trySend returns the ChannelResult value class, so Java
// cannot name it; the result is dropped, as the callers drop it.
fun sendChannelTrySend(channel: kotlinx.coroutines.channels.SendChannel<Any?>, element: Any?) {
    channel.trySend(element)
}
