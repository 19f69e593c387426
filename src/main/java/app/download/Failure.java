package app.download;

/**
 * A DownloadRequest carrying only a reason. Two failures with the same reason text are equal and
 * hash alike.
 */
public final class Failure
    implements DownloadRequest {

    public final String reason;

    public Failure(String reason) {
        ab.l_2.e(
            "reason", reason
        );
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failure)) {
            return false;
        }
        Failure that = (Failure) o;
        return ab.l_2.a(reason,
            that.reason
        );
    }

    @Override
    public final int hashCode() {
        return reason.hashCode();
    }

    @Override
    public final String toString() {
        return m2.l_2.i(
            "Failure(reason=", reason, ")"
        );
    }
}
