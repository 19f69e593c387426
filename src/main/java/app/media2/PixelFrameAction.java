package app.media2;

import app.coroutine.j0_2;

import la.y_2;

/**
 * The constructor used sets the variant: (label, int, action, changed) gives 1, and (label,
 * action, changed, value) gives 0. The changed argument is never stored.
 */
public final class PixelFrameAction implements za.e_2 {
    public final int variant;
    public final String label;
    public final int value;
    public final za.a_2 action;

    public PixelFrameAction(String label, int value, za.a_2 action, int changed) {
        this.variant = 1;
        this.label = label;
        this.value = value;
        this.action = action;
    }

    public PixelFrameAction(String label, za.a_2 action, int changed, int value) {
        this.variant = 0;
        this.label = label;
        this.action = action;
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0:
                j0_2 composer = (j0_2) obj;
                ((Number) obj2).intValue();
                // Flags are always j0.r_2.D(1), whatever changed was at construction.
                MediaScreenUi.showSectionTitle(j0.r_2.D(1), this.value, composer, this.label, this.action);
                return y_2.a;
            default:
                j0_2 composer2 = (j0_2) obj;
                ((Number) obj2).intValue();
                int flags = j0.r_2.D(1);
                MediaScreenUi.showMediaEntry(this.value, flags, composer2, this.label, this.action);
                return y_2.a;
        }
    }
}
