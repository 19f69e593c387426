/*
 * Runs two kinds of ComposeLambda outside Compose. Kind 16 is applied to a NavOptionsBuilder, and
 * the built options are inspected. Kind 18 is registered as the AppViewModel initializer and
 * resolved through a ViewModelProvider on a Robolectric activity.
 */
package app.compose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.navOptions
import model.AppViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The app's own kinds of ComposeLambda: the bottom-tab navigation options and AppViewModel's creation. */
@RunWith(RobolectricTestRunner::class)
class ComposeLambdaTest {
    @Test
    fun bottomTabOptionsPopUpToTheMapTabSavingAndRestoringState() {
        // The lambda runs with the builder as its argument, so the assertions see only what it
        // sets.
        val options = navOptions { ComposeLambda(16).invoke(this) }
        assertTrue(options.shouldLaunchSingleTop())
        assertTrue(options.shouldRestoreState())
        assertEquals("map", options.popUpToRoute)
        assertTrue(options.shouldPopUpToSaveState())
        assertFalse(options.isPopUpToInclusive())
    }

    @Test
    fun appViewModelIsCreatedWithTheActivitysSavedStateHandle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // As LocalDefaults kind 8 builds it: one initializer for AppViewModel, ComposeLambda(18).
        val builder = InitializerViewModelFactoryBuilder()
        @Suppress("UNCHECKED_CAST")
        builder.addInitializer(AppViewModel::class, ComposeLambda(18) as (CreationExtras) -> AppViewModel)
        val provider = ViewModelProvider.create(activity.viewModelStore, builder.build(), activity.defaultViewModelCreationExtras)
        // The value is written through one lookup and read through a second. This shows the
        // provider returns the stored instance and that its SavedStateHandle persists between
        // lookups.
        val model = provider[AppViewModel::class]
        model.savedStateHandle["k"] = "v"
        assertEquals("v", provider[AppViewModel::class].savedStateHandle.get<String>("k"))
    }
}
