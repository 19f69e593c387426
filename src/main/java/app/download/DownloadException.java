package app.download;

public final class DownloadException extends Exception {

	public final DownloadErrorKind errorKind;

	public DownloadException(DownloadErrorKind errorKind) {
		// The message is the kind's constant name.
		super(errorKind.name());
		this.errorKind = errorKind;
	}
}
