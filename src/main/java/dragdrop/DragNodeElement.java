package dragdrop;

import dragdrop.g_2;

import x1.w0_2;

import z0.l_2;

public final class DragNodeElement extends w0_2 {
    public final DragAndDropListener listener;

    public DragNodeElement(DragAndDropListener dragAndDropListener) {
        this.listener = dragAndDropListener;
    }

    @Override
    public final l_2 e() {
        return this.listener.rootNode;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality is by identity while hashCode uses rootNode. An element equal to itself
        // therefore always shares its hash, which keeps the contract.
        return obj == this;
    }

    @Override
    public final void f(l_2 node) {
        g_2 targetNode = (g_2) node;
    }

    @Override
    public final int hashCode() {
        return this.listener.rootNode.hashCode();
    }
}
