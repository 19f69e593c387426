package app.installation;

/**
 * The installation as RequestSigner.getInstallation returns it: b is a copy of the public key
 * (X.509 SubjectPublicKeyInfo bytes), c the installation id.
 */
public final class InstallationSnapshot {
    public final byte[] b;
    public final String c;

    public InstallationSnapshot(byte[] publicKey, String installationId) {
        this.b = publicKey;
        this.c = installationId;
    }
}
