/*
 * Two outcomes of a permission wait: still awaiting a decision, or synchronized.
 */
package app.startup

enum class DecisionState {
    AwaitingPermissionDecision,
    Synchronized
}
