/*
 * Wraps one InstallationRegistrar as a value object whose equality, hash and text all come from
 * that single field; loading the class reads InstallationRegistrar.fidPattern first.
 */
package app.startup;

public final class PushFlavorGraph {

    public final app.device.registration.InstallationRegistrar coordinator;

    static {
        // Forces initialization of InstallationRegistrar.
        kotlin.text.Regex shared = app.device.registration.InstallationRegistrar.fidPattern;
    }

    public PushFlavorGraph(app.device.registration.InstallationRegistrar coordinator) {
        this.coordinator = coordinator;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PushFlavorGraph)) {
            return false;
        }
        return kotlin.jvm.internal.Intrinsics.areEqual(this.coordinator, ((PushFlavorGraph) other).coordinator);
    }

    @Override
    public final int hashCode() {
        // Returns coordinator's own hash, the same value PreparedPushGraph.hashCode takes directly
        // from graph.coordinator.
        return this.coordinator.hashCode();
    }

    @Override
    public final String toString() {
        return "PushFlavorGraph(coordinator=" + this.coordinator + ")";
    }
}
