/*
 * A single function object of one argument picks its body from the integer kind, casts the
 * argument to the type that body expects, and then tests it, builds a value from it or sets
 * properties on it. Kinds 0 to 4 test characters, 5 and 18 build view models from CreationExtras,
 * 6 and 8 give 700 ms fades, and 13, 14 and 24 set semantics. Kinds 16 and 22 set navigation
 * options, and 27, 28 and the else branch convert to and from AnimationVector1D. An argument of
 * the wrong type for the kind fails with ClassCastException.
 */
package app.compose

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.SeekableTransitionState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.role
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.ComposeNavigator
import app.download.PublishedDownloadEntry
import java.util.Arrays
import app.media2.VideoEntry
import app.picker.AppRoute
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import model.AppViewModel

// Single-argument functions; the body used is chosen by [kind].
class ComposeLambda(
    val kind: Int,
) : (Any?) -> Any? {
    /**
     * The result depends only on kind and the argument, since no state is kept; any kind above 28
     * or below 0 falls to the else branch.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        0 -> (value as Char) == '-'
        1 -> {
            val char = value as Char
            char == 'T' || char == 't'
        }
        2 -> (value as Char) == ':'
        3 -> (value as Char) == ':'
        // Only ASCII digits pass, so '7' gives true while a digit from another script gives false.
        4 -> (value as Char) in '0'..'9'
        5 -> @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER") androidx.navigation.compose.BackStackEntryIdViewModel((value as CreationExtras).createSavedStateHandle())
        6 -> {
            value as AnimatedContentTransitionScope<*>
            fadeIn(tween(700))
        }
        7 -> {
            val destination = ((value as AnimatedContentTransitionScope<*>).targetState as NavBackStackEntry).destination as ComposeNavigator.Destination
            NavDestination.Companion
            // The target destination's hierarchy is walked from the destination up through its
            // parent graphs, but the branch returns null whatever it finds.
            val hierarchy = destination.hierarchy.iterator()
            while (hierarchy.hasNext()) {
                hierarchy.next() as NavDestination
            }
            null
        }
        8 -> {
            value as AnimatedContentTransitionScope<*>
            fadeOut(tween(700))
        }
        9 -> (value as NavBackStackEntry).id
        // A cast to a library class that could not be identified; nothing in the app builds this kind.
        10 -> throw IllegalStateException("ComposeLambda kind 10")
        11 -> (value as VideoEntry).item.id
        12 -> {
            val download = value as PublishedDownloadEntry
            // An item id "a" with an asset id "b" gives "a:b".
            download.item.id + ":" + download.asset.id
        }
        13 -> {
            (value as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
            Unit
        }
        14 -> {
            (value as SemanticsPropertyReceiver).liveRegion = LiveRegionMode.Polite
            Unit
        }
        // A negative byte prints as its unsigned value in two hex digits, so -1 gives "ff" and 10
        // gives "0a".
        15 -> String.format("%02x", value as Byte)
        16 -> {
            val options = value as NavOptionsBuilder
            options.launchSingleTop = true
            options.restoreState = true
            val popUpToRoute = AppRoute.Map.route
            // The blank check runs before popUpTo, so a blank Map route throws before any pop
            // target is set.
            if (popUpToRoute.isBlank()) {
                throw IllegalArgumentException("Cannot pop up to an empty route")
            }
            // Pages above the Map route are popped with their state saved, and restoreState lets a
            // later visit bring that state back.
            options.popUpTo(popUpToRoute) { saveState = true }
            Unit
        }
        17 -> {
            val element = value as CoroutineContext.Element
            // Only a dispatcher element is returned; any other context element gives null.
            element as? CoroutineDispatcher
        }
        18 -> AppViewModel((value as CreationExtras).createSavedStateHandle())
        19 -> {
            val destination = value as NavDestination
            val parent = destination.parent
            // The destination's parent is returned only when its start destination is this destination, otherwise null.
            if (parent != null && parent.startDestinationId == destination.id) {
                parent
            } else {
                null
            }
        }
        20 -> {
            val destination = value as NavDestination
            val parent: NavGraph? = destination.parent
            // This follows the same start-destination rule as kind 19, with the parent typed as
            // NavGraph.
            if (parent != null && parent.startDestinationId == destination.id) parent else null
        }
        21 -> (value as NavDestination).id
        22 -> {
            (value as NavOptionsBuilder).restoreState = true
            Unit
        }
        23 -> {
            val entry = value as Map.Entry<*, *>
            // A key that is not a String fails the cast.
            val key = entry.key as String
            var entryValue = entry.value
            val builder = StringBuilder().append(key).append(" : ")
            // Arrays are printed through Arrays.toString, so key "ids" with arrayOf(1, 2) gives
            // "ids : [1, 2]"; other values use their own toString, and null prints "null".
            if (entryValue is Array<*>) {
                entryValue = Arrays.toString(entryValue)
            }
            builder.append(entryValue).toString()
        }
        24 -> {
            (value as SemanticsPropertyReceiver).role = Role.Button
            Unit
        }
        25 -> {
            value as AnimationScope<*, *>
            Unit
        }
        26 -> {
            val transitionState = value as SeekableTransitionState<*>
            // The library's onTotalDurationChanged: the steps it takes (currentAnimation, endAllAnimations,
            // seekToFraction) are private to SeekableTransitionState.
            @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
            transitionState.onTotalDurationChanged()
            Unit
        }
        27 -> AnimationVector1D(value as Float)
        // The Int 3 becomes the vector value 3.0.
        28 -> AnimationVector1D((value as Int).toFloat())
        else -> (value as AnimationVector1D).value.toInt()
    }
}
