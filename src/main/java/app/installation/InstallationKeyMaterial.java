package app.installation;

/**
 * The installation key as KeyMaterialStore hands it out: b is the installation id, c the public key
 * (X.509 SubjectPublicKeyInfo bytes). The private key stays in the key store.
 */
public final class InstallationKeyMaterial {
    public final String b;
    public final byte[] c;

    public InstallationKeyMaterial(String installationId, byte[] publicKey) {
        this.b = installationId;
        this.c = publicKey;
    }
}
