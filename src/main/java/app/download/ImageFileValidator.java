/*
 * Checks a file against its Asset. hasValidSignature compares the file's leading bytes, and for
 * JPEG also its last two bytes, with the format chosen by the mime type's ordinal. isIntact adds
 * asset, regular-file, size and SHA-256 checks, and validateAsync runs isIntact with a
 * cancellation checkpoint taken from the calling coroutine. The Function0 passed down is invoked
 * around each file read so that long work can stop early, and mimeTypeOf maps the same ordinals to
 * MIME strings.
 */
package app.download;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.JobKt;
import app.asset.Asset;
import app.asset.AssetMimeType;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.util.Arrays;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.text.Charsets;

public final class ImageFileValidator {

    /**
     * Returns false for an empty file, because its first read returns -1. For other files it
     * branches on the ordinal: 0 is JPEG, 1 is PNG, 2 is MP4 and 3 is ZIP, and any other ordinal
     * throws NoWhenBranchMatchedException. IO errors from opening or reading the file propagate
     * unchecked.
     */
    public static boolean hasValidSignature(File file, AssetMimeType assetMimeType, Function0 composableAction) {
        try {
            composableAction.invoke();
            FileInputStream fileInputStream = new FileInputStream(file);
            BufferedInputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
            headerCheck: {
                byte[] header;
                try {
                    header = new byte[12];
                    int read = bufferedInputStream.read(header);
                    composableAction.invoke();
                    if (read < 0) {
                        break headerCheck;
                    }
                    if (read < 12) {
                        // Zero-fills the unread tail. For example, if 5 bytes are read, indices 5
                        // to 11 become 0, so the array is still 12 bytes long. The JPEG, ZIP and
                        // MP4 branches then reject files that are too short by checking
                        // file.length().
                        Arrays.fill(header, read, 12, (byte) 0);
                    }
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        // closeFinally closes the stream and attaches any close failure to th as a
                        // suppressed exception, so th is the one rethrown.
                        CloseableKt.closeFinally(bufferedInputStream, th);
                    }
                }
                // The header stream is closed before the format branches run, so the JPEG branch's
                // second stream is never open alongside it.
                bufferedInputStream.close();
                int ordinal = assetMimeType.ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        // PNG signature
                        return Arrays.equals(ArraysKt.copyOfRange(header, 0, 8), new byte[]{-119, 80, 78, 71, 13, 10, 26, 10});
                    }
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // ZIP: "PK" followed by a local file, end of directory or spanning marker
                        if (file.length() < 4L || header[0] != 80 || header[1] != 75) {
                            return false;
                        }
                        byte marker = header[2];
                        if ((marker != 3 || header[3] != 4) && (marker != 5 || header[3] != 6) && (marker != 7 || header[3] != 8)) {
                            return false;
                        }
                    } else {
                        // MP4: "ftyp" box type at offset 4
                        if (file.length() < 12L) {
                            return false;
                        }
                        byte[] slice = ArraysKt.copyOfRange(header, 4, 8);
                        byte[] bytes = "ftyp".getBytes(Charsets.UTF_8);
                        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
                        if (!Arrays.equals(slice, bytes)) {
                            return false;
                        }
                    }
                } else {
                    // JPEG: starts with FF D8 and ends with FF D9
                    if (file.length() < 4L || header[0] != -1 || header[1] != -40) {
                        return false;
                    }
                    FileInputStream tailInput = new FileInputStream(file);
                    boolean hasEndMarker;
                    try {
                        composableAction.invoke();
                        // Skips to two bytes before the end, so the next two read() calls return
                        // the last two bytes. read() returns -1 at end of stream, which never
                        // equals 255 or 217.
                        tailInput.skip(file.length() - 2);
                        hasEndMarker = tailInput.read() == 255 && tailInput.read() == 217;
                        composableAction.invoke();
                    } catch (Throwable th) {
                        try {
                            throw th;
                        } finally {
                            CloseableKt.closeFinally(tailInput, th);
                        }
                    }
                    tailInput.close();
                    if (!hasEndMarker) {
                        return false;
                    }
                }
                return true;
            }
            // Reached only when the first read hit end of stream, that is, when the file is empty.
            bufferedInputStream.close();
            return false;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * True only when the asset passes AssetValidator, the file is a regular file of asset.byteSize
     * bytes, the signature matches, and the file's SHA-256 equals asset.sha256.
     */
    public static boolean isIntact(Asset asset, File file, Function0 checkpoint) {
        // Runs the checkpoint first, then tests in rising cost: metadata checks, then a 12-byte
        // read, then the full-file SHA-256. Because of the && chain, the hash is skipped whenever
        // an earlier test fails.
        checkpoint.invoke();
        AssetValidator assetValidator = AssetValidator.INSTANCE;
        return AssetValidator.isValid(asset) && file.isFile() && file.length() == asset.byteSize
                && hasValidSignature(file, asset.mimeType, checkpoint)
                && Intrinsics.areEqual(FileDigest.sha256Hex(file, checkpoint), asset.sha256);
    }

    /**
     * The CloseContextAction runs JobKt.ensureActive on the caller's context between reads, and once more
     * after the checks.
     */
    public static Boolean validateAsync(Asset asset, File file, Continuation continuation) {
        CoroutineContext context = continuation.getContext();
        Boolean isIntact = isIntact(asset, file, new CloseContextAction(1, context));
        // Checks cancellation again after the synchronous checks, so a cancelled coroutine gets a
        // CancellationException instead of a result computed while it was being cancelled.
        JobKt.ensureActive(context);
        return isIntact;
    }

    public static String mimeTypeOf(AssetMimeType assetMimeType) {
        Intrinsics.checkNotNullParameter(assetMimeType, "type");
        // The ordinals match the branches of hasValidSignature: ordinal 2 gives video/mp4 here and
        // gets the ftyp check there.
        switch (assetMimeType.ordinal()) {
            case 0:
                return "image/jpeg";
            case 1:
                return "image/png";
            case 2:
                return "video/mp4";
            case 3:
                return "application/zip";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
