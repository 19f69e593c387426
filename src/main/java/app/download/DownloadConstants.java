package app.download;

public abstract class DownloadConstants {

	public static final ac.h_2 EMPTY;

	static {
		// A single shared instance, created when the class loads.
		EMPTY = new ac.h_2(1);
	}
}
