package app.download

import android.content.Context

/** What the controller's save and share need from Android: the context and the FileProvider authority. */
class ExportContext(@JvmField val context: Context, @JvmField val authority: String)
