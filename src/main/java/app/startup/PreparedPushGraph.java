/*
 * Bundles an installation id, a ProtocolVersion and a PushFlavorGraph into one immutable value
 * whose equality, hash and text cover all three fields, in that order.
 */
package app.startup;

public final class PreparedPushGraph {

    public final String installationId;
    public final app.device.registration.ProtocolVersion privacyProof;
    public final PushFlavorGraph graph;

    static {
        // Forces initialization of InstallationRegistrar.
        kotlin.text.Regex shared = app.device.registration.InstallationRegistrar.fidPattern;
    }

    /**
     * Each argument goes through Intrinsics.checkNotNullParameter under its own name before it is stored.
     */
    public PreparedPushGraph(String installationId, app.device.registration.ProtocolVersion privacyProof, PushFlavorGraph graph) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(installationId, "installationId");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(privacyProof, "privacyProof");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(graph, "graph");
        this.installationId = installationId;
        this.privacyProof = privacyProof;
        this.graph = graph;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false without reaching any field.
        if (!(other instanceof PreparedPushGraph)) {
            return false;
        }
        PreparedPushGraph prepared = (PreparedPushGraph) other;
        // Intrinsics.areEqual accepts null on either side and otherwise calls equals; the first
        // field that differs ends the comparison.
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.installationId, prepared.installationId)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.privacyProof, prepared.privacyProof)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.graph, prepared.graph);
    }

    @Override
    public final int hashCode() {
        // Hashes as (installationId * 31 + privacyProof) * 31 + coordinator; with hashes 1, 2 and
        // 3 that is (31 + 2) * 31 + 3 = 1026. The coordinator hash is the value
        // PushFlavorGraph.hashCode returns, so the result agrees with equals comparing graph.
        return this.graph.coordinator.hashCode() + ((this.privacyProof.hashCode() + (this.installationId.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "PreparedPushGraph(installationId=" + this.installationId + ", privacyProof=" + this.privacyProof + ", graph=" + this.graph + ")";
    }
}
