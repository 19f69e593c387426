/*
 * Checked exception whose message is the DownloadError constant's name, kept in errorKind.
 */
package app.download;

public final class DownloadException extends Exception {

	public final DownloadError errorKind;

	public DownloadException(DownloadError errorKind) {
		super(errorKind.name());
		this.errorKind = errorKind;
	}
}
