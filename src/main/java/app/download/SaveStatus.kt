package app.download

/**
 * Outcome of the last save or share of one asset (CacheEntry.saveResult), shown as the row's notice. The order is
 * load-bearing (StateSwitchMaps).
 */
enum class SaveStatus {
    SAVED,
    SAVE_FAILED,
    PERMISSION_REQUIRED,
    SHARE_FAILED,
}
