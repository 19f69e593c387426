package dragdrop;

import app.media.p_2;

import ab.r_2;

import android.view.DragEvent;
import android.view.View;

import dragdrop.c_2;
import dragdrop.g_2;

import x1.k_2;
import x1.y1_2;

public final class DragAndDropListener implements View.OnDragListener, c_2 {
    public final g_2 rootNode;
    public final l.f dropTargets;
    public final DragNodeElement element;

    public DragAndDropListener() {
        g_2 node = new g_2();
        node.q = 0L;
        this.rootNode = node;
        this.dropTargets = new l.f(0);
        this.element = new DragNodeElement(this);
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        p_2 dragEventWrapper = new p_2(4, dragEvent);
        int action = dragEvent.getAction();
        l.f targets = this.dropTargets;
        g_2 root = this.rootNode;
        switch (action) {
            // Drag started. The tree is walked from root, accepted collects the answer, then every
            // registered drop target is notified. The returned value tells the platform whether to
            // keep sending events.
            case 1: {
                r_2 accepted = new r_2();
                DispatchLambda startAction = new DispatchLambda(dragEventWrapper, root, accepted);
                // The root is visited first, and its subtree is traversed only when it answers
                // ContinueTraversal.
                if (startAction.invoke(root) == y1_2.ContinueTraversal) {
                    k_2.y(root, startAction);
                }
                boolean result = accepted.a;
                l.a_2 iterator = new l.a_2(targets);
                while (iterator.hasNext()) {
                    ((g_2) iterator.next()).D0(dragEventWrapper);
                }
                return result;
            }
            case 2:
                root.C0(dragEventWrapper);
                return false;
            case 3:
                // Only a drop reports a result; location, enter and exit events always return
                // false.
                return root.z0(dragEventWrapper);
            case 4: {
                DispatchLambda endAction = new DispatchLambda(1, dragEventWrapper);
                if (endAction.invoke(root) == y1_2.ContinueTraversal) {
                    k_2.y(root, endAction);
                }
                // Every node is reset first, then dropTargets is emptied so the next session
                // starts with none.
                targets.clear();
                return false;
            }
            case 5:
                root.A0(dragEventWrapper);
                return false;
            case 6:
                root.B0(dragEventWrapper);
                return false;
            default:
                return false;
        }
    }
}
