/*
 * Immutable pair of a ContentRepository and a LocalContentSource, whose equality, hash and text
 * all come from both fields.
 */
package app.startup;

import kotlin.jvm.internal.Intrinsics;
import source.LocalContentSource;

public final class ContentGraph {
    public final ContentRepository repository;
    public final LocalContentSource store;

    public ContentGraph(ContentRepository repository, LocalContentSource store) {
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
        // Intrinsics.areEqual treats two nulls as equal, so equals accepts null fields.
        if (!Intrinsics.areEqual(repository, graph.repository)) {
            return false;
        }
        return Intrinsics.areEqual(store, graph.store);
    }

    @Override
    public final int hashCode() {
        // Unlike equals, this calls hashCode on both fields directly, so both must be non-null; a
        // repository hash of 2 and a store hash of 5 give 5 + 2 * 31 = 67.
        return store.hashCode() + (repository.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ContentGraph(repository=");
        builder.append(repository);
        builder.append(", store=");
        builder.append(store);
        builder.append(")");
        return builder.toString();
    }
}
