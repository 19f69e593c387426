/*
 * Composes UpdateDialog for a fixed manifest, checks that the version name is shown, and checks
 * that the download button calls the callback once.
 */
package app.update

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.startup.ComposedScreen
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class UpdateDialogTest {
    @Test
    fun dialogShowsTheNewVersionAndItsButtonOpensTheDownload() {
        // Only the version name and the callback are asserted; the other fields just fill the
        // manifest.
        val manifest = UpdateManifest("cn.weldarix.android", 42, "2.1.0", 26, "2026-12-01T00:00:00Z",
            "https://www.app-vendor.example/download/android/app-2.1.0.apk", "0".repeat(64), 1024L, "https://www.app-vendor.example/notes")
        var opened = 0
        val dialog = ComposedScreen { UpdateDialogKt.UpdateDialog(manifest, { opened++ }, Modifier, currentComposer, 0) }
        assertTrue(dialog.texts().toString(), dialog.texts().any { "2.1.0" in it })
        dialog.click("前往官网下载")
        assertEquals(1, opened)
    }
}
