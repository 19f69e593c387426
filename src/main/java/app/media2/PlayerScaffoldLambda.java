package app.media2;

import app.frame.PixelFrameKt;
import app.coroutine.j0_2;
import la.y_2;

import java.util.List;
import java.util.Map;

/**
 * 带 PixelFrame 外框的标签页内容 lambda。
 */
public final class PlayerScaffoldLambda implements za.e_2 {

    /**
     * Kind 0, from the first constructor, wraps the content in PixelFrame. Kind 1, from the
     * constructor with a trailing int, calls showTabbedContent directly.
     */
    public final int kind;
    public final String label;

    /**
     * items is typed Object, but both constructors store a List, which invoke casts back.
     */
    public final Object items;
    public final List sections;
    public final List entries;
    public final java.util.Map lookup;
    public final za.c_2 onItemClick;
    public final za.c_2 onItemLongClick;
    public final za.c_2 onSwipe;
    public final za.c_2 onDismiss;
    public final za.a_2 onEmpty;

    public PlayerScaffoldLambda(String label, List sections, za.c_2 onItemClick, List entries, java.util.Map lookup, za.c_2 onItemLongClick, za.c_2 onSwipe, za.c_2 onDismiss, List items, za.a_2 onEmpty) {
        this.kind = 0;
        this.label = label;
        this.sections = sections;
        this.onItemClick = onItemClick;
        this.entries = entries;
        this.lookup = lookup;
        this.onItemLongClick = onItemLongClick;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.items = items;
        this.onEmpty = onEmpty;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                j0_2 composer = (j0_2) composerArg;
                int changed = (Integer) changedArg;
                // This is false only when the low two bits of changed are exactly 2; 0, 1 and 3
                // draw the frame.
                if (composer.O(changed & 1, (changed & 3) != 2)) {
                    // PixelFrameContent maps these by position: onItemClick becomes onChange,
                    // onItemLongClick onConfirm, onSwipe onCancel, onDismiss onSelect and onEmpty
                    // onDone.
                    PixelFrameKt.PixelFrame(null, 0.0f, t0.i_2.d(-1734302992, new PixelFrameContent(this.label, this.sections, this.onItemClick, this.entries, this.lookup, this.onItemLongClick, this.onSwipe, this.onDismiss, (List) this.items, this.onEmpty), composer), composer, 384, 3);
                } else {
                    composer.R();
                }
                return y_2.a;
            }
            default: {
                j0_2 composer = (j0_2) composerArg;
                ((Integer) changedArg).getClass();
                // changedArg is unboxed above only to fail on null or a wrong type; its value is
                // not passed on.
                MediaScreenUi.showTabbedContent(this.label, (List) this.items, this.sections, this.entries, this.lookup, this.onItemClick, this.onItemLongClick, this.onSwipe, this.onDismiss, this.onEmpty, composer, j0.r_2.D(905969665));
                return y_2.a;
            }
        }
    }

    /**
     * The trailing int only selects this constructor and sets kind to 1.
     */
    public PlayerScaffoldLambda(String label, List items, List sections, List entries, java.util.Map lookup, za.c_2 onItemClick, za.c_2 onItemLongClick, za.c_2 onSwipe, za.c_2 onDismiss, za.a_2 onEmpty, int i) {
        this.kind = 1;
        this.label = label;
        this.items = items;
        this.sections = sections;
        this.entries = entries;
        this.lookup = lookup;
        this.onItemClick = onItemClick;
        this.onItemLongClick = onItemLongClick;
        this.onSwipe = onSwipe;
        this.onDismiss = onDismiss;
        this.onEmpty = onEmpty;
    }
}
