package app.download;

import app.lock.FileLocks;

public abstract class DownloadConstants {

	public static final FileLocks EMPTY;

	static {
		// A single shared instance, created when the class loads.
		EMPTY = new FileLocks();
	}
}
