package app.installation;

/**
 * State of the installation key in the key store, as KeyMaterialStore.loadKey finds it: MissingKey,
 * ValidKey or InvalidKey.
 */
public interface InstallationKey {
}
