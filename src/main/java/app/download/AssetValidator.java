/*
 * Checks that an asset's metadata fits download and on-disk naming. The id and hash must have the
 * formats the file names rely on, the size is bounded, and the display file name cannot act as a
 * path. The source URL must be on one fixed HTTPS host. isValid runs these checks in order and
 * returns false at the first that fails.
 */
package app.download;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;
import kotlin.text.StringsKt;
import app.asset.Asset;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.Locale;

public final class AssetValidator {

	public static final AssetValidator
		INSTANCE = new AssetValidator();

	public static final Regex
		HASH_PATTERN = new Regex(
			"^[a-f0-9]{64}$"
		);

	public static final Regex
		NAME_PATTERN = new Regex(
			"^[a-z0-9_]{3,80}$"
		);

	// Only plain https URLs on the media host, without credentials, query or fragment.
	public static boolean isAllowedUrl(
		String url
	) {
		URI uri;
		try {
			uri = new URI(url);
		} catch (URISyntaxException e) {
			return false;
		}
		// An unparsable URL is rejected. Scheme and host are lowercased with Locale.ROOT, so an
		// upper-case HTTPS scheme passes, and a missing scheme or host fails the comparison.
		String scheme = uri.getScheme();
		if (scheme != null) {
			Locale locale =
				Locale.ROOT;
			Intrinsics.checkNotNullExpressionValue(
				locale,
				"ROOT"
			);
			scheme = scheme.toLowerCase(locale);
			Intrinsics.checkNotNullExpressionValue(
				scheme,
				"toLowerCase(...)"
			);
		} else {
			scheme = null;
		}
		if (!Intrinsics.areEqual(
			scheme, "https"
		)) {
			return false;
		}
		String host = uri.getHost();
		if (host != null) {
			Locale locale =
				Locale.ROOT;
			Intrinsics.checkNotNullExpressionValue(
				locale,
				"ROOT"
			);
			host = host.toLowerCase(locale);
			Intrinsics.checkNotNullExpressionValue(
				host,
				"toLowerCase(...)"
			);
		} else {
			host = null;
		}
		if (!Intrinsics.areEqual(
			host,
				"media.content-host.example"
		)) {
			return false;
		}
		if (uri.getUserInfo() != null
		) {
			return false;
		}
		// -1 means no port was given; 443 is the only explicit port accepted.
		if (!ArraysKt.asList(new Integer[] {
			-1, 443
		})
		.contains(uri.getPort())) {
			return false;
		}
		// An empty query or fragment, as in a URL ending in "?", yields an empty string rather
		// than null and is rejected too.
		if (uri.getRawQuery() != null) {
			return false;
		}
		if (uri.getRawFragment() != null) {
			return false;
		}
		// A URL with no path, such as a bare scheme and host, is rejected; the path must start
		// with a slash.
		String path = uri.getRawPath();
		return path != null &&
			path.length() != 0 &&
			StringsKt.startsWith(
				uri.getRawPath(),
				"/", false
			);
	}

	public static final boolean isValid(
		Asset asset
	) {
        Intrinsics.checkNotNullParameter(
            asset, "asset"
        );
		if (NAME_PATTERN.matches(
			asset.id)
		) {
			// The hash must be lowercase hex, so an uppercase digest fails. The size bound that
			// follows is exclusive, so exactly 524,288,000 bytes (500 × 1,048,576) still passes.
			if (HASH_PATTERN.matches(
				asset.sha256
			)) {
				// Size must be between 1 byte and 500 MiB.
				if (1L <= asset.byteSize &&
					asset.byteSize < 524288001L
				) {
					String fileName = asset.fileName;
					// Counting code points makes a character outside the basic plane count once
					// toward the limit of 120, not twice.
					int codePointCount =
						fileName.codePointCount(
							0, fileName.length()
						);
					if (1 <= codePointCount &&
						codePointCount < 121 &&
						!StringsKt.isBlank(fileName) &&
						!fileName.equals(".") &&
						!fileName.equals("..") &&
						fileName.codePoints()
							.noneMatch(
								new PathUnsafeChar()
							)
					) {
						return isAllowedUrl(
							asset.url
						);
					}
				}
			}
		}
		return false;
	}
}
