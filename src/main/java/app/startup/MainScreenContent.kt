/*
 * Builds the activity's root UI. MainScreenContent wraps everything in PushTheme and reads the
 * accepted privacy version, and StartupCoroutine restarts whenever that version changes. Accepting
 * writes 3 to both the preferences and the state, so the consent page gives way to MainScreens in
 * the same pass. MainScreens collects the update, manifest and notification-event flows and keeps
 * the media cache, sync manager, approval number and last handled event sequence in remembered
 * state. It hosts four routes above a row of tab buttons, and tab taps and notification events
 * both navigate through switchTab.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.startup

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import androidx.lifecycle.lifecycleScope
import app.asset.Asset
import app.asset.ContentItem
import app.asset.ContentType
import app.compose.ComposeLambda
import app.device.registration.ContentRoute
import app.download.AssetRepository
import app.download.AssetSyncManager
import app.download.ExportContext
import app.frame.PixelFrame
import app.launch.StartupJob
import app.map.NearbyMapScreenKt
import app.media2.MediaCache
import app.media2.MediaScreenUi
import app.picker.AppRoute
import app.theme.ActionButton
import app.theme.Palette
import app.update.UpdateDialogKt
import cn.weldarix.android.MainActivity
import java.io.File
import kotlinx.coroutines.CoroutineScope
import report.ReportScreens

/** The privacy policy version the user accepted (3 is the current one), or null before any consent. */
fun acceptedPrivacyVersion(context: Context): Int? =
    context.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).getInt("accepted_version", 0).takeIf { it != 0 }

/**
 * MainActivity's content: the first-launch consent page until policy version 3 is accepted, then the app's
 * screens behind bottom tabs, with the update panel above them when the startup job found an update.
 */
@Composable
fun MainScreenContent(activity: MainActivity) {
    // remember keeps the first preference read, so after that the version changes only through
    // version.value.
    val body: @Composable () -> Unit = {
        val version = remember { mutableStateOf(acceptedPrivacyVersion(activity)) }
        @Suppress("UNCHECKED_CAST")
        LaunchedEffect(version.value, block = StartupCoroutine(activity, version, null, 0) as suspend CoroutineScope.() -> Unit)
        if (version.value != 3) {
            // The first lambda runs on acceptance. apply() writes asynchronously, so setting the
            // state directly switches screens without waiting for the write.
            PushComposablesKt.ToggleContent({
                activity.getSharedPreferences("privacy_consent", Context.MODE_PRIVATE).edit().putInt("accepted_version", 3).apply()
                version.value = 3
            }, StartupAction(activity, 3), currentComposer, 0)
        } else {
            MainScreens(activity)
        }
    }
    PushComposablesKt.PushTheme(body as ComposableLambdaImpl, currentComposer, 0)
}

@Composable
private fun MainScreens(activity: MainActivity) {
    // Keyed on Unit, so the UI flow coroutine starts once when MainScreens enters composition and
    // is cancelled when it leaves.
    LaunchedEffect(Unit) { UiFlowCoroutine(0, activity).run() }
    // startupJob must already hold a StartupJob here, because the cast throws on anything else,
    // null included.
    val update by (activity.startupJob.value as StartupJob).availableUpdate.collectAsState()
    val manifest by activity.manifestFlow.collectAsState()
    val event by activity.stateFlow.collectAsState()
    val navController = rememberNavController()
    // A null manifest yields empty lists, so the map and channels tabs draw with no items until it
    // arrives.
    val items = manifest?.items.orEmpty().map { it as ContentItem }
    val assets = manifest?.assets.orEmpty().map { it as Asset }
    val approvalNumber = remember { mutableStateOf<String?>(null) }
    // Remembered, so one cache over cacheDir/media serves every recomposition and is shared by the
    // media and channels screens.
    val mediaCache = remember { MediaCache(File(activity.cacheDir, "media")) }
    val assetSyncManager = remember {
        AssetSyncManager(AssetRepository.get(activity), ExportContext(activity, "cn.weldarix.android.fileprovider"), activity.lifecycleScope)
    }
    // Sequence of the last event that opened a tab, 0 before any.
    val handledSequence = remember { mutableLongStateOf(0L) }
    // A notification's content opens the screen that shows its kind of item, once per event.
    LaunchedEffect(event, manifest) {
        val current = event ?: return@LaunchedEffect
        val route = current.route as? ContentRoute ?: return@LaunchedEffect
        val item = items.firstOrNull { it.id == route.contentId } ?: return@LaunchedEffect
        // This check comes after the lookups, so an event whose item is not yet in the manifest is
        // tried again when the manifest changes. For example, event 5 arriving early leaves the
        // value at 0, and the next manifest emission opens the tab once and records 5.
        if (current.sequence == handledSequence.longValue) return@LaunchedEffect
        handledSequence.longValue = current.sequence
        switchTab(navController, screenFor(item.type))
    }
    Column(Modifier.fillMaxSize().background(Color(Palette.background.toULong())).safeDrawingPadding()) {
        // Drawn above the tab content only while availableUpdate holds a value.
        update?.let { UpdateDialogKt.UpdateDialog(it, StartupAction(activity, 2), Modifier, currentComposer, 0) }
        Box(Modifier.weight(1f).fillMaxWidth()) {
            NavHost(navController, startDestination = AppRoute.Map.route) {
                composable(AppRoute.Map.route) {
                    // The map screen's callback stores the chosen approval number, which the media
                    // route then hands to showMediaScreen; a value that is not a String fails the
                    // cast.
                    NearbyMapScreenKt.showNearbyScreen(items, { number: Any? -> approvalNumber.value = number as String }, currentComposer, 0)
                }
                composable(AppRoute.Media.route) {
                    // Only with the manifest's lists: an empty list before it arrives would sweep every download.
                    if (manifest != null) MediaScreenUi.showMediaScreen(items, assets, mediaCache, assetSyncManager, approvalNumber.value, currentComposer, 0)
                }
                composable(AppRoute.Channels.route) {
                    PixelFrame(Modifier.fillMaxSize()) {
                        BoxWithConstraints {
                            // Only WEB_WATCH items reach the channel list, with the assets indexed
                            // by id so each row can find its preview.
                            PixelScreenContent(items.filter { it.type == ContentType.WEB_WATCH }, assets.associateBy { it.id }, mediaCache, 1)
                                .invoke(this, currentComposer, 0)
                        }
                    }
                }
                composable(AppRoute.Report.route) { ReportScreens.showReportScreen() }
            }
        }
        // Read as state so the buttons recompose after each navigation; the button of the current
        // route is disabled.
        val current by navController.currentBackStackEntryAsState()
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            for (tab in AppRoute.entries) {
                ActionButton({ switchTab(navController, tab) }, Modifier.weight(1f), current?.destination?.route != tab.route) {
                    Text(tab.label, color = Color(Palette.textPrimary.toULong()))
                }
            }
        }
    }
}

/**
 * Every type other than SIGHTING and WEB_WATCH opens the media tab.
 */
private fun screenFor(type: ContentType): AppRoute = when (type) {
    ContentType.SIGHTING -> AppRoute.Map
    ContentType.WEB_WATCH -> AppRoute.Channels
    else -> AppRoute.Media
}

private fun switchTab(navController: NavHostController, tab: AppRoute) {
    // Tab taps and notification events both come through here, so both get the same back-stack
    // handling.
    navController.navigate(tab.route) { ComposeLambda(16).invoke(this) }
}
