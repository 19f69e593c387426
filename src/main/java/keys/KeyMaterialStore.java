package keys;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

import app.installation.InstallationKey;
import app.installation.InstallationKeyMaterial;
import app.installation.InvalidKey;
import app.installation.InvalidReason;
import app.installation.MissingKey;
import app.installation.ValidKey;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.cert.Certificate;
import java.security.interfaces.ECPublicKey;
import java.security.spec.ECGenParameterSpec;
import java.util.Base64;

/**
 * The installation key in the Android Keystore (alias acme-installation-v1): an EC P-256 signing key
 * whose private half never leaves the key store. The installation id is the base64url form, without
 * padding, of the SHA-256 of the public key's SubjectPublicKeyInfo (43 characters). RequestSigner
 * uses kind 5.
 */
public final class KeyMaterialStore {
    public static final String ALIAS = "acme-installation-v1";

    public final int kind;

    public KeyMaterialStore(int kind) {
        this.kind = kind;
    }

    /** Missing when the alias is absent, Invalid when it holds no usable EC P-256 key pair, else Valid. */
    public InstallationKey loadKey() throws GeneralSecurityException, IOException {
        KeyStore keyStore = openKeyStore();
        if (!keyStore.containsAlias(ALIAS)) {
            return MissingKey.INSTANCE;
        }
        Key key = keyStore.getKey(ALIAS, null);
        Certificate certificate = keyStore.getCertificate(ALIAS);
        if (!(key instanceof PrivateKey) || certificate == null) {
            return new InvalidKey(InvalidReason.NOT_A_KEY_PAIR);
        }
        PublicKey publicKey = certificate.getPublicKey();
        if (!(publicKey instanceof ECPublicKey) || ((ECPublicKey) publicKey).getParams().getCurve().getField().getFieldSize() != 256) {
            return new InvalidKey(InvalidReason.NOT_EC_P256);
        }
        return new ValidKey(material(publicKey));
    }

    /**
     * Creates the key under the alias, in StrongBox when strongBox is set (API 28 and up); a device
     * without StrongBox throws StrongBoxUnavailableException, a ProviderException.
     */
    public InstallationKeyMaterial obtainKey(boolean strongBox) throws GeneralSecurityException {
        KeyPairGenerator generator = KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore");
        KeyGenParameterSpec.Builder spec = new KeyGenParameterSpec.Builder(ALIAS, KeyProperties.PURPOSE_SIGN)
                .setAlgorithmParameterSpec(new ECGenParameterSpec("secp256r1"))
                .setDigests(KeyProperties.DIGEST_SHA256);
        if (strongBox) {
            spec.setIsStrongBoxBacked(true);
        }
        generator.initialize(spec.build());
        return material(generator.generateKeyPair().getPublic());
    }

    /** SHA256withECDSA over payload with the installation key: a DER SEQUENCE of two INTEGERs. */
    public byte[] sign(byte[] payload) throws GeneralSecurityException, IOException {
        Signature signature = Signature.getInstance("SHA256withECDSA");
        signature.initSign((PrivateKey) openKeyStore().getKey(ALIAS, null));
        signature.update(payload);
        return signature.sign();
    }

    private static KeyStore openKeyStore() throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        keyStore.load(null);
        return keyStore;
    }

    private static InstallationKeyMaterial material(PublicKey publicKey) throws GeneralSecurityException {
        byte[] spki = publicKey.getEncoded();
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(spki);
        return new InstallationKeyMaterial(Base64.getUrlEncoder().withoutPadding().encodeToString(hash), spki);
    }
}
