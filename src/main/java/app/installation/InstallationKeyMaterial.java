package app.installation;

/**
 * The installation key as KeyMaterialStore hands it out: the installation id and the public key (X.509
 * SubjectPublicKeyInfo bytes). The private key stays in the key store.
 */
public final class InstallationKeyMaterial {
    public final String installationId;
    public final byte[] publicKey;

    public InstallationKeyMaterial(String installationId, byte[] publicKey) {
        this.installationId = installationId;
        this.publicKey = publicKey;
    }
}
