package app.media2;

import com.google.crypto.tink.shaded.protobuf.r0_2;

import app.asset.Asset;
import app.asset.AssetMimeType;
import app.compose.ComposeLambda;
import app.startup.ButtonContentLambda;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URI;
import java.net.URISyntaxException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.Locale;

/**
 * Static checks for downloaded media assets, plus shared content lambdas. lambda9 and lambda10 are
 * the button contents used by PixelFramePainter.
 */
public abstract class MediaAssetValidator {
    public static final t0.d_2 lambda1;
    public static final t0.d_2 lambda2;
    public static final t0.d_2 lambda3;
    public static final t0.d_2 lambda4;
    public static final t0.d_2 lambda5;
    public static final t0.d_2 lambda6;
    public static final t0.d_2 lambda7;
    public static final t0.d_2 lambda8;
    public static final t0.d_2 lambda9;
    public static final t0.d_2 lambda10;
    public static final t0.d_2 lambda11;
    public static final t0.d_2 lambda12;
    public static final t0.d_2 lambda13;

    static {
        ButtonContentLambda buttonContentLambda = new ButtonContentLambda(7);
        lambda1 = new t0.d_2(-232584669, false, buttonContentLambda);
        ButtonContentLambda buttonContentLambda2 = new ButtonContentLambda(14);
        lambda2 = new t0.d_2(-1344063281, false, buttonContentLambda2);
        ButtonContentLambda buttonContentLambda3 = new ButtonContentLambda(15);
        lambda3 = new t0.d_2(-1147889402, false, buttonContentLambda3);
        ButtonContentLambda buttonContentLambda4 = new ButtonContentLambda(16);
        lambda4 = new t0.d_2(-367795710, false, buttonContentLambda4);
        ButtonContentLambda buttonContentLambda5 = new ButtonContentLambda(17);
        lambda5 = new t0.d_2(-955257981, false, buttonContentLambda5);
        ButtonContentLambda buttonContentLambda6 = new ButtonContentLambda(18);
        lambda6 = new t0.d_2(1195654168, false, buttonContentLambda6);
        ButtonContentLambda buttonContentLambda7 = new ButtonContentLambda(19);
        lambda7 = new t0.d_2(1627473776, false, buttonContentLambda7);
        ButtonContentLambda buttonContentLambda8 = new ButtonContentLambda(8);
        lambda8 = new t0.d_2(-624897803, false, buttonContentLambda8);
        ButtonContentLambda buttonContentLambda9 = new ButtonContentLambda(9);
        lambda9 = new t0.d_2(-769825937, false, buttonContentLambda9);
        ButtonContentLambda buttonContentLambda10 = new ButtonContentLambda(10);
        lambda10 = new t0.d_2(487602352, false, buttonContentLambda10);
        ButtonContentLambda buttonContentLambda11 = new ButtonContentLambda(11);
        lambda11 = new t0.d_2(-166252954, false, buttonContentLambda11);
        ButtonContentLambda buttonContentLambda12 = new ButtonContentLambda(12);
        lambda12 = new t0.d_2(929014615, false, buttonContentLambda12);
        ButtonContentLambda buttonContentLambda13 = new ButtonContentLambda(13);
        lambda13 = new t0.d_2(-1718134834, false, buttonContentLambda13);
    }

    /**
     * Returns null on any mismatch. It returns a ContentHash built from the file's URI string only
     * after four checks pass: a valid asset, a regular file whose length equals asset.size, a
     * matching header, and a SHA-256 equal to asset.sha256. Hashing reads the whole file, up to
     * 524288000 bytes, so it comes last.
     */
    public static ContentHash verifyDownloadedFile(Asset asset, File file) throws IOException, NoSuchAlgorithmException {
        boolean matches;
        int hasEndMarker;
        ab.l_2.e("asset", asset);
        if (!isValidAsset(asset) || !file.isFile() || file.length() != asset.size) {
            return null;
        }
        AssetMimeType assetMimeType = asset.type;
        FileInputStream fileInputStream = new FileInputStream(file);
        BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
        byte[] header = new byte[12];
        int read;
        try {
            read = bufferedInputStream.read(header);
        } catch (Throwable th) {
            // On failure the stream goes to y9.b_2.q with the error before it is rethrown. On
            // success it is closed after the try.
            y9.b_2.q(bufferedInputStream, th);
            throw th;
        }
        bufferedInputStream.close();
        // Files shorter than 12 bytes never match, whatever their type.
        if (read < 12) {
            matches = false;
        } else {
            int ordinal = assetMimeType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // PNG signature
                    matches = Arrays.equals(ma.k_2.d0(0, 8, header), new byte[]{-119, 80, 78, 71, 13, 10, 26, 10});
                } else if (ordinal == 2) {
                    // Compares the header from offset 4 up to 8 with "ftyp" encoded by ib.a_2.a.
                    byte[] brand = ma.k_2.d0(4, 8, header);
                    byte[] bytes = "ftyp".getBytes(ib.a_2.a);
                    ab.l_2.d("getBytes(...)", bytes);
                    matches = Arrays.equals(brand, bytes);
                } else if (ordinal == 3) {
                    // Ordinal 3 never matches. isValidAsset already rejects it, so the check at
                    // the top returns first.
                    matches = false;
                } else {
                    // Any other ordinal throws r0_2. isValidAsset throws the same way before this
                    // point.
                    throw new r0_2();
                }
            } else if (header[0] != -1 || header[1] != -40) {
                matches = false;
            } else {
                // JPEG must start with FF D8 and end with FF D9
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                try {
                    randomAccessFile.seek(file.length() - 2);
                    hasEndMarker = 1;
                    if (randomAccessFile.read() != 255 || randomAccessFile.read() != 217) {
                        hasEndMarker = 0;
                    }
                } catch (Throwable th) {
                    y9.b_2.q(randomAccessFile, th);
                    throw th;
                }
                randomAccessFile.close();
                matches = hasEndMarker != 0;
            }
        }
        if (!matches) {
            return null;
        }
        FileInputStream fileInputStream2 = new FileInputStream(file);
        BufferedInputStream bufferedInputStream2 = new BufferedInputStream(fileInputStream2, 8192);
        String hex;
        try {
            MessageDigest instance = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            while (true) {
                int count = bufferedInputStream2.read(buffer);
                if (count < 0) {
                    break;
                }
                instance.update(buffer, 0, count);
            }
            byte[] digest = instance.digest();
            ab.l_2.d("digest(...)", digest);
            // The comparison below is exact, so asset.sha256 must use the same hex form that m0
            // produces with ComposeLambda(15).
            hex = ma.k_2.m0(digest, "", new ComposeLambda(15), 30);
        } catch (Throwable th) {
            y9.b_2.q(bufferedInputStream2, th);
            throw th;
        }
        bufferedInputStream2.close();
        if (!ab.l_2.a(hex, asset.sha256)) {
            return null;
        }
        Object companion = ContentHash.Companion;
        String uri = file.toURI().toString();
        ab.l_2.d("toString(...)", uri);
        // The result wraps the file URI, not the digest.
        return new ContentHash(uri);
    }

    public static boolean isTrustedMediaUrl(String str) {
        URI uri;
        ab.l_2.e("value", str);
        try {
            uri = new URI(str);
        } catch (URISyntaxException unused) {
            uri = null;
        }
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String host2 = null;
        String lowerCase;
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            ab.l_2.d("ROOT", locale);
            lowerCase = scheme.toLowerCase(locale);
            ab.l_2.d("toLowerCase(...)", lowerCase);
        } else {
            lowerCase = null;
        }
        if (!ab.l_2.a(lowerCase, "https")) {
            return false;
        }
        String host = uri.getHost();
        if (host != null) {
            Locale locale2 = Locale.ROOT;
            ab.l_2.d("ROOT", locale2);
            host2 = host.toLowerCase(locale2);
            ab.l_2.d("toLowerCase(...)", host2);
        }
        // getPort gives -1 only when no port is written, so even an explicit 443 is rejected.
        if (!ab.l_2.a(host2, "media.example") || uri.getUserInfo() != null || uri.getPort() != -1 || uri.getRawQuery() != null || uri.getRawFragment() != null) {
            return false;
        }
        // A null raw path returns false. Otherwise the path is checked against "/" by ib.r_2.B0.
        String rawPath = uri.getRawPath();
        return rawPath != null && ib.r_2.B0(false, rawPath, "/");
    }

    public static boolean isValidAsset(Asset asset) {
        String str;
        ab.l_2.e("asset", asset);
        String fileName = asset.fileName;
        if (!isTrustedMediaUrl(asset.url)) {
            return false;
        }
        if (!ContentHash.Companion.isValid(asset.sha256)) {
            return false;
        }
        long size = asset.size;
        // Size must lie in 1 to 524288000 inclusive, which is 500 × 1024 × 1024 bytes. Zero and
        // negative sizes fail.
        if (1 > size || size >= 524288001) {
            return false;
        }
        // For ordinal 0, the name is checked by ib.r_2.v0 against .jpg or .jpeg. Ordinals 1 and 2
        // check .png and .mp4, ordinal 3 always fails, and any other ordinal throws r0_2.
        int ordinal = asset.type.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                str = ".png";
            } else if (ordinal == 2) {
                str = ".mp4";
            } else if (ordinal != 3) {
                throw new r0_2();
            } else {
                return false;
            }
        } else if (!ib.r_2.v0(true, fileName, ".jpg") && !ib.r_2.v0(true, fileName, ".jpeg")) {
            return false;
        } else {
            return true;
        }
        return ib.r_2.v0(true, fileName, str);
    }
}
