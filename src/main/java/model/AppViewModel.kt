package model

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

/**
 * The app's view model. LocalDefaults' factory creates it (app.compose.ComposeLambda kind 18) with the
 * SavedStateHandle of the CreationExtras it is given.
 */
class AppViewModel(val savedStateHandle: SavedStateHandle) : ViewModel()
