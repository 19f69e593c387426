package app.download

/** Result of saving an asset to the gallery (AssetExportTask mode 0); Saved carries the new MediaStore entry. */
interface Outcome {
    object UNSUPPORTED : Outcome

    object NOT_SAVED : Outcome

    object PERMISSION_REQUIRED : Outcome
}
