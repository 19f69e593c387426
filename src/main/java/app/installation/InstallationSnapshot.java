package app.installation;

/**
 * The installation as RequestSigner.getInstallation returns it: a copy of the public key (X.509
 * SubjectPublicKeyInfo bytes) and the installation id.
 */
public final class InstallationSnapshot {
    public final byte[] publicKey;
    public final String installationId;

    public InstallationSnapshot(byte[] publicKey, String installationId) {
        this.publicKey = publicKey;
        this.installationId = installationId;
    }
}
