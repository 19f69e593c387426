package app.startup;

import app.coroutine.j0_2;

/**
 * kind 0 wraps content in PushTheme, 1 in Section, and any other value in x.l_2.c.
 */
public final class PrivacyComposable implements za.e_2 {
    public final int kind;
    public final t0.d_2 content;

    public PrivacyComposable(t0.d_2 content, int changed, int kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        j0_2 composer = (j0_2) obj;
        // Fixed flags D(7) are passed on every call, whatever the changed value given at
        // construction.
        int changedFlags = j0.r_2.D(7);
        switch (this.kind) {
            case 0:
                PushComposablesKt.PushTheme(this.content, composer, changedFlags);
                break;
            case 1:
                PushComposablesKt.Section(this.content, composer, changedFlags);
                break;
            default:
                x.l_2.c(this.content, composer, changedFlags);
                break;
        }
        return la.y_2.a;
    }
}
