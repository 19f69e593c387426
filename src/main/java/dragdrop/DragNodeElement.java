/*
 * Puts a DragAndDropListener's root node into a modifier chain. Every create call returns that
 * same shared node rather than a new one.
 */
package dragdrop;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.ModifierNodeElement;

public final class DragNodeElement extends ModifierNodeElement {
    public final DragAndDropListener listener;

    public DragNodeElement(DragAndDropListener listener) {
        this.listener = listener;
    }

    @Override
    public final Modifier.Node create() {
        // The node is owned by the listener and shared with it, not made fresh for each call.
        return this.listener.rootNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity, while hashCode uses the root node's hash.
        return obj == this;
    }

    @Override
    public final void update(Modifier.Node node) {
    }

    @Override
    public final int hashCode() {
        return this.listener.rootNode.hashCode();
    }
}
