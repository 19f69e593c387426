package app.download;

public final class DownloadWorkPlan {

    public final m7.x_2 request;
    public final String uniqueName;

    public DownloadWorkPlan(
        String uniqueUrl, m7.x_2 workRequest
    ) {
        m7.l_2 workPolicy = m7.l_2.KEEP;
        ab.l_2.e(
            "uniqueName", uniqueUrl
        );
        this.uniqueName = uniqueUrl;
        this.request = workRequest;
    }

    /**
     * The policy is always KEEP, so only the name and the request are compared.
     */
    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof DownloadWorkPlan)) {
            return false;
        }
        DownloadWorkPlan other =
            (DownloadWorkPlan) o;
        return ab.l_2.a(
            uniqueName, other.uniqueName
        ) &&
        request.equals(
            other.request
        );
    }

    @Override
    public final int hashCode() {
        // The constant KEEP term is the same for every plan, so hashing stays consistent with
        // equals.
        return request.hashCode() +
            ((
            m7.l_2.KEEP.hashCode() +
                uniqueName.hashCode() * 31
        ) * 31);
    }

    @Override
    public final String toString() {
        m7.l_2 workPolicy = m7.l_2.KEEP;
        return "DownloadWorkPlan(uniqueName=" +
            uniqueName +
            ", policy=" + workPolicy +
            ", request=" + request + ")";
    }
}
