package app.device.registration

/**
 * What InstallationRegistrar reports for an installation: its preparation, and the notification
 * state after refreshAuthToken.
 */
enum class InstallationStatus {
    AwaitingPrivacyConsent,
    InvalidInstallation,
    InstallationPrepared,
    InvalidToken,
    Registered,
    NotificationsDisabled,
}
