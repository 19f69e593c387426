package app.map;

import app.coroutine.j0_2;

/**
 * Button label that switches between two fixed texts depending on locating.
 */
public final class LocateButtonContent implements za.f {
    public final boolean locating;

    public LocateButtonContent(boolean locating) {
        this.locating = locating;
    }

    @Override
    public final Object invoke(Object _this, Object composer, Object changed) {
        int changed1 = ((Integer)changed).intValue();
        // Draws the label only when composer.O accepts the changed bits; otherwise composer.R()
        // runs.
        if(((j0_2)composer).O(changed1 & 1, (changed1 & 17) != 16)) {
           g0.j0_2.b((String)(this.locating ? "定位中…" : "回到附近"), null, f8.e_2.i, 0L, l2.k_2.e, null,
        0L, 0L, 0, false, 0, 0, null, ((j0_2)composer), 1572864, 0, 262074);
        } else {
           ((j0_2)composer).R();
        }

        return la.y_2.a;
    }
}
