/*
 * Checks downloaded media assets against their metadata and holds a set of shared Compose content
 * lambdas. isValidAsset checks only the asset record: the URL rules, the hash format, the size
 * range and an extension chosen by the MIME ordinal. verifyDownloadedFile calls isValidAsset
 * first. It then checks the file on disk against that record, starting with the cheap tests and
 * ending with the full hash. The lambda fields are built once in the class initializer and never
 * reassigned.
 */
package app.media2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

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

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * Static checks for downloaded media assets, plus shared content lambdas. retryButtonContent and closeButtonContent are
 * the button contents used by PixelFramePainter.
 */
public abstract class MediaAssetValidator {
    /**
     * Thirteen shared content lambdas, each assigned exactly once in the static block below.
     */
    public static final Function3 mediaTitleItem;
    public static final Function3 mediaEmptyItem;
    public static final Function3 tabEmptyItem;
    public static final Function3 noticeItem;
    public static final Function3 emptyStateItem;
    public static final Function3 backButtonContent;
    public static final Function3 shareButtonContent;
    public static final Function3 saveButtonContent;
    public static final Function3 retryButtonContent;
    public static final Function3 closeButtonContent;
    public static final Function3 privacyPolicyButtonContent;
    public static final Function3 continueButtonContent;
    public static final Function3 stayButtonContent;

    static {
        // Each field wraps a ButtonContentLambda built with its own selector number from 7 through
        // 19, and each number is used once. The numbers do not follow field order: mediaTitleItem
        // gets 7 but saveButtonContent gets 8. Each wrapper passes its own fixed integer as the
        // first ComposableLambdaImpl argument and false as the second.
        ButtonContentLambda buttonContentLambda = new ButtonContentLambda(7);
        mediaTitleItem = new ComposableLambdaImpl(-232584669, false, buttonContentLambda);
        ButtonContentLambda buttonContentLambda2 = new ButtonContentLambda(14);
        mediaEmptyItem = new ComposableLambdaImpl(-1344063281, false, buttonContentLambda2);
        ButtonContentLambda buttonContentLambda3 = new ButtonContentLambda(15);
        tabEmptyItem = new ComposableLambdaImpl(-1147889402, false, buttonContentLambda3);
        ButtonContentLambda buttonContentLambda4 = new ButtonContentLambda(16);
        noticeItem = new ComposableLambdaImpl(-367795710, false, buttonContentLambda4);
        ButtonContentLambda buttonContentLambda5 = new ButtonContentLambda(17);
        emptyStateItem = new ComposableLambdaImpl(-955257981, false, buttonContentLambda5);
        ButtonContentLambda buttonContentLambda6 = new ButtonContentLambda(18);
        backButtonContent = new ComposableLambdaImpl(1195654168, false, buttonContentLambda6);
        ButtonContentLambda buttonContentLambda7 = new ButtonContentLambda(19);
        shareButtonContent = new ComposableLambdaImpl(1627473776, false, buttonContentLambda7);
        ButtonContentLambda buttonContentLambda8 = new ButtonContentLambda(8);
        saveButtonContent = new ComposableLambdaImpl(-624897803, false, buttonContentLambda8);
        ButtonContentLambda buttonContentLambda9 = new ButtonContentLambda(9);
        retryButtonContent = new ComposableLambdaImpl(-769825937, false, buttonContentLambda9);
        ButtonContentLambda buttonContentLambda10 = new ButtonContentLambda(10);
        closeButtonContent = new ComposableLambdaImpl(487602352, false, buttonContentLambda10);
        ButtonContentLambda buttonContentLambda11 = new ButtonContentLambda(11);
        privacyPolicyButtonContent = new ComposableLambdaImpl(-166252954, false, buttonContentLambda11);
        ButtonContentLambda buttonContentLambda12 = new ButtonContentLambda(12);
        continueButtonContent = new ComposableLambdaImpl(929014615, false, buttonContentLambda12);
        ButtonContentLambda buttonContentLambda13 = new ButtonContentLambda(13);
        stayButtonContent = new ComposableLambdaImpl(-1718134834, false, buttonContentLambda13);
    }

    /**
     * Returns null on any mismatch. It returns a ContentHash built from the file's URI string only
     * after four checks pass: a valid asset, a regular file whose length equals asset.byteSize, a
     * matching header, and a SHA-256 equal to asset.sha256. Hashing reads the whole file, up to
     * 524288000 bytes, so it comes last.
     */
    public static ContentHash verifyDownloadedFile(Asset asset, File file) throws IOException, NoSuchAlgorithmException {
        boolean matches;
        int hasEndMarker;
        Intrinsics.checkNotNullParameter(asset, "asset");
        // The first failure ends the checks. A directory or a missing file fails at isFile, and a
        // file one byte longer or shorter than asset.byteSize fails before any read is made.
        if (!isValidAsset(asset) || !file.isFile() || file.length() != asset.byteSize) {
            return null;
        }
        AssetMimeType assetMimeType = asset.mimeType;
        // This stream exists only to read the header. It is closed before any other file access,
        // whichever way the read ends.
        FileInputStream headerFileStream = new FileInputStream(file);
        BufferedInputStream headerInput = new BufferedInputStream(headerFileStream, 8192);
        // Twelve bytes cover every signature tested below: JPEG uses bytes 0 and 1, PNG uses bytes
        // 0 to 7, and the MP4 check uses bytes 4 to 7.
        byte[] header = new byte[12];
        int read;
        try {
            read = headerInput.read(header);
        } catch (Throwable thrown) {
            // On failure the stream goes to CloseableKt.closeFinally with the error before it is rethrown. On
            // success it is closed after the try.
            CloseableKt.closeFinally(headerInput, thrown);
            throw thrown;
        }
        headerInput.close();
        // A read that returns fewer than 12 bytes, or -1, fails the match for every MIME type.
        if (read < 12) {
            matches = false;
        } else {
            // The ordinal picks the check in the same way as the extension rules in isValidAsset.
            // Ordinal 0 takes the JPEG path in the else-if below, 1 is PNG, 2 is MP4, and 3 never
            // matches.
            int ordinal = assetMimeType.ordinal();
            if (ordinal != 0) {
                if (ordinal == 1) {
                    // PNG signature
                    matches = Arrays.equals(ArraysKt.copyOfRange(header, 0, 8), new byte[]{-119, 80, 78, 71, 13, 10, 26, 10});
                } else if (ordinal == 2) {
                    // Compares the header from offset 4 up to 8 with "ftyp" encoded by Charsets.UTF_8.
                    byte[] brand = ArraysKt.copyOfRange(header, 4, 8);
                    byte[] bytes = "ftyp".getBytes(Charsets.UTF_8);
                    Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                    matches = Arrays.equals(brand, bytes);
                } else if (ordinal == 3) {
                    matches = false;
                } else {
                    // Any other ordinal throws NoWhenBranchMatchedException. isValidAsset throws the same way before this
                    // point.
                    throw new NoWhenBranchMatchedException();
                }
            } else if (header[0] != -1 || header[1] != -40) {
                matches = false;
            } else {
                // JPEG must start with FF D8 and end with FF D9
                RandomAccessFile randomAccessFile = new RandomAccessFile(file, "r");
                try {
                    // At this point the length equals byteSize and at least 12 bytes were read.
                    // Seeking two bytes before the end therefore stays inside the file, and the
                    // two reads take the last two bytes in order.
                    randomAccessFile.seek(file.length() - 2);
                    hasEndMarker = 1;
                    // read() returns each byte as 0 to 255, so here the marker is compared as 255
                    // and 217. The signed header bytes above are compared as negative values
                    // instead.
                    if (randomAccessFile.read() != 255 || randomAccessFile.read() != 217) {
                        hasEndMarker = 0;
                    }
                } catch (Throwable thrown) {
                    CloseableKt.closeFinally(randomAccessFile, thrown);
                    throw thrown;
                }
                randomAccessFile.close();
                matches = hasEndMarker != 0;
            }
        }
        if (!matches) {
            return null;
        }
        // A second stream reopens the file so that hashing starts at byte 0, independent of the
        // header read.
        FileInputStream digestFileStream = new FileInputStream(file);
        BufferedInputStream digestInput = new BufferedInputStream(digestFileStream, 8192);
        String hex;
        try {
            // If SHA-256 is unavailable, getInstance throws NoSuchAlgorithmException. The catch
            // closes the stream, and the exception leaves this method.
            MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[8192];
            // Reads until a negative count marks the end of stream. Only count bytes are fed each
            // time, so a short last chunk adds no stale buffer bytes. Example: for a 20000-byte
            // file, the counts passed to update add up to exactly 20000.
            while (true) {
                int count = digestInput.read(buffer);
                if (count < 0) {
                    break;
                }
                sha256.update(buffer, 0, count);
            }
            byte[] digest = sha256.digest();
            Intrinsics.checkNotNullExpressionValue(digest, "digest(...)");
            // The comparison below is exact, so asset.sha256 must use the same hex form that joinToString
            // produces with ComposeLambda(15).
            hex = ArraysKt.joinToString(digest, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) new ComposeLambda(15));
        } catch (Throwable thrown) {
            CloseableKt.closeFinally(digestInput, thrown);
            throw thrown;
        }
        digestInput.close();
        // A mismatch returns null, like every earlier failed check. Only exceptions from file
        // access or getInstance leave the method any other way.
        if (!Intrinsics.areEqual(hex, asset.sha256)) {
            return null;
        }
        Object companion = ContentHash.Companion;
        // The result carries the file's absolute URI string, such as a file: URI, and not the hex
        // digest computed above.
        String uri = file.toURI().toString();
        Intrinsics.checkNotNullExpressionValue(uri, "toString(...)");
        return new ContentHash(uri);
    }

    /**
     * Returns true only when all of these hold: the string parses as a java.net.URI; its scheme is
     * https in any letter case; its host equals one fixed host in any letter case; it has no user
     * info, explicit port, query or fragment; and its raw path starts with a slash. Example: a URL
     * to that host with :443 fails because getPort returns 443 rather than -1. A URL ending in
     * ?v=1 fails on the query. Malformed input returns false instead of throwing.
     */
    public static boolean isTrustedMediaUrl(String url) {
        URI uri;
        Intrinsics.checkNotNullParameter(url, "value");
        try {
            uri = new URI(url);
        } catch (URISyntaxException unused) {
            uri = null;
        }
        if (uri == null) {
            return false;
        }
        String scheme = uri.getScheme();
        String lowerHost = null;
        String lowerScheme;
        if (scheme != null) {
            Locale locale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
            lowerScheme = scheme.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerScheme, "toLowerCase(...)");
        } else {
            lowerScheme = null;
        }
        // A URI with no scheme leaves lowerScheme null, which fails this comparison just as http
        // does.
        if (!Intrinsics.areEqual(lowerScheme, "https")) {
            return false;
        }
        String host = uri.getHost();
        if (host != null) {
            Locale hostLocale = Locale.ROOT;
            Intrinsics.checkNotNullExpressionValue(hostLocale, "ROOT");
            lowerHost = host.toLowerCase(hostLocale);
            Intrinsics.checkNotNullExpressionValue(lowerHost, "toLowerCase(...)");
        }
        if (!Intrinsics.areEqual(lowerHost, "media.content-host.example") || uri.getUserInfo() != null || uri.getPort() != -1 || uri.getRawQuery() != null || uri.getRawFragment() != null) {
            return false;
        }
        // A null raw path returns false. Otherwise the path is checked against "/" by StringsKt.startsWith.
        String rawPath = uri.getRawPath();
        return rawPath != null && StringsKt.startsWith(rawPath, "/", false);
    }

    /**
     * Checks the asset record without touching any file. The checks are the URL rules, the hash
     * format through ContentHash.Companion.isValid, a byte size in range, and a file name whose
     * extension fits the MIME ordinal. The first failing check returns false.
     */
    public static boolean isValidAsset(Asset asset) {
        String extension;
        Intrinsics.checkNotNullParameter(asset, "asset");
        String fileName = asset.fileName;
        if (!isTrustedMediaUrl(asset.url)) {
            return false;
        }
        if (!ContentHash.Companion.isValid(asset.sha256)) {
            return false;
        }
        long size = asset.byteSize;
        // Accepts sizes from 1 to 524288000 inclusive. A size of 0 fails the first test, 524288000
        // passes, and 524288001 fails the second test. verifyDownloadedFile depends on this bound,
        // because it hashes files whose length equals byteSize.
        if (1 > size || size >= 524288001) {
            return false;
        }
        // For ordinal 0, the name is checked by StringsKt.endsWith against .jpg or .jpeg. Ordinals 1 and 2
        // check .png and .mp4, ordinal 3 always fails, and any other ordinal throws NoWhenBranchMatchedException.
        int ordinal = asset.mimeType.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                extension = ".png";
            } else if (ordinal == 2) {
                extension = ".mp4";
            } else if (ordinal != 3) {
                throw new NoWhenBranchMatchedException();
            } else {
                return false;
            }
        } else if (!StringsKt.endsWith(fileName, ".jpg", true) && !StringsKt.endsWith(fileName, ".jpeg", true)) {
            return false;
        } else {
            return true;
        }
        // Reached only for ordinals 1 and 2. The true argument ignores case, so a PNG named
        // PHOTO.PNG passes.
        return StringsKt.endsWith(fileName, extension, true);
    }
}
