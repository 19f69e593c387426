/*
 * Media assets are fetched into a cache file named from the asset, and an existing file is reused
 * only when it verifies. Otherwise fetchAsset sends synchronous OkHttp GET requests, following a
 * bounded number of redirects that must resolve to trusted URLs. A 200 response with the expected
 * content type and size goes to writeStream, which stages the bytes in a temporary file inside
 * cacheDir, verifies them and moves them over the cache file. Checked exceptions leave fetchAsset
 * unchecked through sneakyThrow.
 */
package app.media2;

import app.asset.Asset;
import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import kotlinx.coroutines.sync.MutexImpl;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.internal.connection.RealCall;
import okhttp3.internal.platform.Platform;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.net.URISyntaxException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayDeque;
import java.util.Locale;

/**
 * Downloads media assets into cacheDir and reuses a cached file only while it still passes
 * MediaAssetValidator.verifyDownloadedFile.
 */
public final class MediaCache {
    public final HttpClientProvider fetcher;
    public final File cacheDir;
    public final MutexImpl lock = new MutexImpl(false);

    public MediaCache(File cacheDir) {
        this.cacheDir = cacheDir;
        this.fetcher = new HttpClientHolder();
    }

    /**
     * Returns either an already valid cache file or a freshly downloaded and verified one; every
     * failure, including I/O and validation errors, is thrown rather than returned as null.
     */
    public final File fetchAsset(Asset asset) {
        try {
            Intrinsics.checkNotNullParameter(asset, "asset");
            // forces ContentHash initialisation
            Regex hashPattern = ContentHash.hashPattern;
            if (!MediaAssetValidator.isValidAsset(asset)) {
                throw new IOException("媒体资产不符合安全策略");
            }
            if (!cacheDir.exists() && !cacheDir.mkdirs()) {
                throw new IOException("无法创建媒体缓存目录");
            }
            String extension;
            // Ordinals 0, 1 and 2 map to jpg, png and mp4; ordinal 3 is refused with IOException
            // and any other ordinal hits NoWhenBranchMatchedException, so a new MIME constant
            // needs a branch here and in the content-type mapping below.
            int ordinal = asset.mimeType.ordinal();
            if (ordinal == 0) {
                extension = "jpg";
            } else if (ordinal == 1) {
                extension = "png";
            } else if (ordinal != 2) {
                if (ordinal != 3) {
                    throw new NoWhenBranchMatchedException();
                }
                throw new IOException("不支持缓存 ZIP");
            } else {
                extension = "mp4";
            }
            File cached = new File(cacheDir, "media-" + asset.id + "." + extension);
            if (MediaAssetValidator.verifyDownloadedFile(asset, cached) != null) {
                return cached;
            }
            // A file that failed verification is removed before downloading; on a missing file
            // delete simply returns false.
            cached.delete();

            String currentUrl = asset.url;
            int redirectCount = 0;
            // Each pass sends one GET to currentUrl; a redirect updates currentUrl and loops, and
            // only a completed download returns.
            while (true) {
                HttpClientHolder holder = (HttpClientHolder) fetcher;
                OkHttpClient client = holder.client;
                Request.Builder requestBuilder = new Request.Builder();
                requestBuilder.url(currentUrl);
                requestBuilder.method("GET", null);
                Request request = requestBuilder.build();
                RealCall call = new RealCall(client, request, false);
                if (call.isExecuted()) {
                    throw new IllegalStateException("Already Executed");
                }
                call.timeout().enter();
                Platform platform = Platform.Companion.get();
                Object callStackTrace = platform.getStackTraceForCloseable("response.body().close()");
                // runs the call synchronously while it is registered with the client's dispatcher
                Response rawResponse;
                try {
                    // Registration with executed$okhttp is paired with finished$okhttp on both the
                    // exception path and the normal path below, keeping the dispatcher's record of
                    // running calls balanced.
                    Dispatcher runningDispatcher = client.dispatcher();
                    synchronized (runningDispatcher) {
                        runningDispatcher.executed$okhttp(call);
                    }
                    rawResponse = call.getResponseWithInterceptorChain$okhttp();
                } catch (Throwable e) {
                    Dispatcher failedDispatcher = call.getClient().dispatcher();
                    failedDispatcher.finished$okhttp(call);
                    throw e;
                }
                Dispatcher dispatcher = client.dispatcher();
                dispatcher.finished$okhttp(call);

                HttpResponse response = new HttpResponse(rawResponse);
                boolean downloaded = false;
                try {
                    int code = response.code;
                    if (300 <= code && code < 400) {
                        // redirectCount counts redirects already followed, so three are allowed:
                        // counts 0, 1 and 2 pass, and a fourth 3xx response sees 3 and throws.
                        if (redirectCount >= 3) {
                            throw new IOException("媒体重定向次数过多");
                        }
                        String location = response.location;
                        if (location == null) {
                            throw new IOException("重定向缺少目标");
                        }
                        URI uri;
                        try {
                            uri = new URI(currentUrl);
                        } catch (URISyntaxException e) {
                            uri = null;
                        }
                        String nextUrl = null;
                        if (uri != null) {
                            try {
                                // Location may be relative, so it is resolved against the current
                                // URL before the trust check; a malformed current URL, an
                                // unresolvable location or an untrusted result all leave nextUrl
                                // null and end in the IOException below.
                                nextUrl = uri.resolve(location).toString();
                            } catch (IllegalArgumentException e) {
                                nextUrl = null;
                            }
                            if (nextUrl != null) {
                                Intrinsics.checkNotNull(nextUrl);
                                if (!MediaAssetValidator.isTrustedMediaUrl(nextUrl)) {
                                    nextUrl = null;
                                }
                            }
                        }
                        if (nextUrl == null) {
                            throw new IOException("媒体重定向离开批准主机");
                        }

                        currentUrl = nextUrl;
                    } else {
                        if (code != 200) {
                            throw new IOException("媒体下载失败：HTTP " + response.code);
                        }
                        String expectedMimeType;
                        int mimeOrdinal = asset.mimeType.ordinal();
                        if (mimeOrdinal == 0) {
                            expectedMimeType = "image/jpeg";
                        } else if (mimeOrdinal == 1) {
                            expectedMimeType = "image/png";
                        } else if (mimeOrdinal == 2) {
                            expectedMimeType = "video/mp4";
                        } else if (mimeOrdinal == 3) {
                            throw new IOException("不支持缓存 ZIP");
                        } else {
                            throw new NoWhenBranchMatchedException();
                        }
                        String rawMime = response.mediaType;
                        // Parameters after ';' and surrounding spaces are dropped and case is
                        // folded, so "Image/JPEG; charset=x" compares as "image/jpeg"; a missing
                        // content type stays null and never matches.
                        String trimmedMime = rawMime == null ? null : StringsKt.trim(StringsKt.substringBefore(rawMime, ';', rawMime)).toString();
                        String normalizedMime;
                        if (trimmedMime == null) {
                            normalizedMime = null;
                        } else {
                            Locale root = Locale.ROOT;
                            Intrinsics.checkNotNullExpressionValue(root, "ROOT");
                            normalizedMime = trimmedMime.toLowerCase(root);
                            Intrinsics.checkNotNullExpressionValue(normalizedMime, "toLowerCase(...)");
                        }
                        if (!Intrinsics.areEqual(normalizedMime, expectedMimeType)) {
                            throw new IOException("媒体响应类型不匹配");
                        }
                        // Rejects an oversized declared length before any bytes are read;
                        // writeStream enforces the same limit on the bytes actually received.
                        if (response.contentLength > asset.byteSize) {
                            throw new IOException("媒体响应超过声明大小");
                        }

                        writeStream(asset, cached, response.body);
                        downloaded = true;
                    }
                } catch (Throwable e) {
                    // On failure the response is closed, with any close error attached as
                    // suppressed, and the original throwable is rethrown.
                    CloseableKt.closeFinally(response, e);
                    throw e;
                }
                if (downloaded) {
                    response.close();
                    return cached;
                }
                redirectCount++;
                response.close();
            }
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, letting checked exceptions escape a
            // method that declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Requires a non-null body; the output stream and body are closed on every path, and on
     * success target is a verified file of exactly asset.byteSize bytes.
     */
    public final void writeStream(Asset asset, File target, InputStream body) throws IOException, NoSuchAlgorithmException {
        if (body == null) {
            throw new IOException("媒体响应为空");
        }
        // The temporary file sits in cacheDir so the later atomic move stays within one directory.
        File temp = File.createTempFile("media-", ".partial", cacheDir);
        try {
            try {
                BufferedOutputStream out = new BufferedOutputStream(new FileOutputStream(temp), 8192);
                try {
                    byte[] buffer = new byte[8192];
                    long total = 0L;
                    while (true) {
                        int read = body.read(buffer);
                        if (read < 0) {
                            break;
                        }
                        total += (long) read;
                        // Checked per chunk, so an overlong stream stops within one 8192-byte
                        // buffer of the limit.
                        if (total > asset.byteSize) {
                            throw new IOException("媒体字节数超过声明大小");
                        }
                        out.write(buffer, 0, read);
                    }
                    // A short stream is rejected too: with byteSize 1000, ending at 999 bytes
                    // throws here.
                    if (total != asset.byteSize) {
                        throw new IOException("媒体字节数与清单不一致");
                    }
                } catch (Throwable e) {
                    CloseableKt.closeFinally(out, e);
                    throw e;
                }
                out.close();
            } catch (Throwable e) {
                CloseableKt.closeFinally(body, e);
                throw e;
            }
            body.close();
            // forces ContentHash initialisation
            Regex hashPattern = ContentHash.hashPattern;
            // Verification runs on the temp file, so a download that fails it never replaces the
            // target.
            if (MediaAssetValidator.verifyDownloadedFile(asset, temp) == null) {
                throw new IOException("媒体签名、哈希或文件格式验证失败");
            }
            Files.move(temp.toPath(), target.toPath(), StandardCopyOption.ATOMIC_MOVE,
                    StandardCopyOption.REPLACE_EXISTING);
            // A failure after the move deletes target so no unverified file remains under the
            // cache name.
            if (MediaAssetValidator.verifyDownloadedFile(asset, target) == null) {
                target.delete();
                throw new IOException("媒体缓存写入后验证失败");
            }
        } finally {
            // After a successful move the temp path no longer exists and this delete does nothing;
            // otherwise it removes the partial file.
            temp.delete();
        }
    }

    /**
     * The cast to an inferred type parameter lets any Throwable pass as unchecked; the
     * RuntimeException return type only lets callers write throw, and nothing is ever returned.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
