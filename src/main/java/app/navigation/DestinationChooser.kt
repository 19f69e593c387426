/*
 * Picks the enter or exit transition for a navigation destination inside animated content; the
 * host calls it with the transition scope. Kind 0 reads the target entry and returns an
 * EnterTransition. Any other kind reads the initial entry and returns an ExitTransition. Both
 * branches pass the scope to alternateAction while the navigator is popping or a predictive back
 * gesture is running, and to primaryAction otherwise.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.MutableState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.compose.ComposeNavigator

class DestinationChooser(
    private val composeNavigator: ComposeNavigator,
    private val alternateAction: (Any?) -> Any?,
    private val primaryAction: (Any?) -> Any?,
    private val inPredictiveBack: MutableState<Boolean>,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        val transitionScope = scope as AnimatedContentTransitionScope<*>
        return when (kind) {
            0 -> {
                val destination =
                    (transitionScope.targetState as NavBackStackEntry).destination as ComposeNavigator.Destination
                // Either flag alone is enough to choose the alternate action. Both are read from
                // their current state values when the transition is requested.
                if (composeNavigator.isPop.value || inPredictiveBack.value) {
                    // The hierarchy is walked, but none of its entries is used.
                    for (ancestor in destination.hierarchy) {
                    }
                    // The cast throws ClassCastException if the chosen action returns anything
                    // other than an EnterTransition, including null.
                    alternateAction.invoke(scope) as EnterTransition
                } else {
                    for (ancestor in destination.hierarchy) {
                    }
                    primaryAction.invoke(scope) as EnterTransition
                }
            }

            else -> {
                val destination =
                    (transitionScope.initialState as NavBackStackEntry).destination as ComposeNavigator.Destination
                // This is the same pop and predictive-back test as the enter branch, applied to
                // the destination being left rather than the one being entered.
                if (composeNavigator.isPop.value || inPredictiveBack.value) {
                    for (ancestor in destination.hierarchy) {
                    }
                    alternateAction.invoke(scope) as ExitTransition
                } else {
                    for (ancestor in destination.hierarchy) {
                    }
                    primaryAction.invoke(scope) as ExitTransition
                }
            }
        }
    }
}
