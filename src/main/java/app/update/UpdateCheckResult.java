package app.update;

/**
 * What UpdateChecker.check returns: UpdateAvailable or UpdateUnavailable.
 */
public interface UpdateCheckResult {
}
