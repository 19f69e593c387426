package app.startup;

import kotlin.jvm.internal.Intrinsics;
import app.media.ComponentAdapter;

import com.amap.api.col._3sl.s2_2;

public final class ContentGraph {
    public final s2_2 repository;
    public final ComponentAdapter store;

    public ContentGraph(s2_2 repository, ComponentAdapter store) {
        this.repository = repository;
        this.store = store;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ContentGraph)) {
            return false;
        }
        ContentGraph graph = (ContentGraph) other;
        // Compares the same two fields that hashCode combines, in the same order, so equal graphs
        // hash equally.
        if (!Intrinsics.areEqual(repository, graph.repository)) {
            return false;
        }
        return Intrinsics.areEqual(store, graph.store);
    }

    @Override
    public final int hashCode() {
        // Repository hash times 31 plus store hash; for example, hashes 1 and 2 give 33. Both
        // fields are dereferenced here.
        return store.hashCode() + (repository.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces ContentGraph(repository=..., store=...) using each field's own toString.
        StringBuilder builder = new StringBuilder("ContentGraph(repository=");
        builder.append(repository);
        builder.append(", store=");
        builder.append(store);
        builder.append(")");
        return builder.toString();
    }
}
