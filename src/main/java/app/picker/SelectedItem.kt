package app.picker

/** A selection as a screen holds it; StartupCoroutine stage 4 hands [value] to the selection callback. */
class SelectedItem(@JvmField val value: Any?)
