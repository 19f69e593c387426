/*
 * Holds one FileLocks instance, created when the class loads and shared through this static field.
 */
package app.download;

import app.lock.FileLocks;

public abstract class DownloadConstants {

	public static final FileLocks FILE_LOCKS;

	static {
		FILE_LOCKS = new FileLocks();
	}
}
