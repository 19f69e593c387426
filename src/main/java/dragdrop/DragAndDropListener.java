/*
 * Routes platform drag events from a View into a Compose drag-and-drop tree. The root node answers
 * the event, and a set of drop targets is told when a drag starts and is emptied when it ends.
 * DragNodeElement hands out this listener's root node, so the modifier tree and this listener
 * share one node.
 */
package dragdrop;

import android.view.DragEvent;
import android.view.View;

import androidx.collection.ArraySet;
import androidx.compose.ui.draganddrop.DragAndDropEvent;
import androidx.compose.ui.draganddrop.DragAndDropNode;
import androidx.compose.ui.draganddrop.DragAndDropTarget;

import java.util.Iterator;

public final class DragAndDropListener implements View.OnDragListener {
    public final DragAndDropNode rootNode;
    /**
     * Holds the targets that ActionLambda kind 0 hit testing checks. It is emptied on every drag
     * end.
     */
    public final ArraySet dropTargets;
    public final DragNodeElement element;

    public DragAndDropListener() {
        this.rootNode = new DragAndDropNode();
        this.dropTargets = new ArraySet(0);
        this.element = new DragNodeElement(this);
    }

    @Override // android.view.View.OnDragListener
    public final boolean onDrag(View view, DragEvent dragEvent) {
        DragAndDropEvent event = new DragAndDropEvent(dragEvent);
        int action = dragEvent.getAction();
        ArraySet targets = this.dropTargets;
        DragAndDropNode root = this.rootNode;
        switch (action) {
            // On ACTION_DRAG_STARTED, the root decides whether the transfer is accepted and that
            // answer is returned. Every target in the set is still told about the start.
            case 1: {
                boolean result = root.acceptDragAndDropTransfer(event);
                Iterator iterator = targets.iterator();
                while (iterator.hasNext()) {
                    ((DragAndDropTarget) iterator.next()).onStarted(event);
                }
                return result;
            }
            case 2:
                root.onMoved(event);
                return false;
            case 3:
                // On ACTION_DROP, the root's answer tells the platform whether the drop was
                // consumed.
                return root.onDrop(event);
            case 4: {
                root.onEnded(event);
                // Targets are cleared only after the root has handled the end, so the end event
                // still reaches the tree first.
                targets.clear();
                return false;
            }
            case 5:
                root.onEntered(event);
                return false;
            case 6:
                root.onExited(event);
                return false;
            default:
                return false;
        }
    }
}
