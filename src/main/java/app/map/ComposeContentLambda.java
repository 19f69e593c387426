package app.map;

import f6.f0_2;

import app.coroutine.j0_2;

public final class ComposeContentLambda implements za.e_2 {
    public ComposeContentLambda(int i, int j, Object obj) {
        this.j = j;
        owner = obj;
        // In the default case, $changed is used as the item index, not as change flags.
        $changed = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj1) {
        switch (j) {
            case 0: {
                z0.m_2 modifier = (z0.m_2) owner;
                obj = (j0_2) obj;
                ((Integer) obj1).intValue();
                // OR-ing with 1 sets the lowest bit of the value passed on.
                NearbyMapScreenKt.showKeyNotConfigured(modifier, ((j0_2) (obj)), j0.r_2.D($changed | 1));
                break;
            }

            case 1: {
                z0.m_2 modifier = (z0.m_2) owner;
                obj = (j0_2) obj;
                ((Integer) obj1).intValue();
                NearbyMapScreenKt.showPrivacyVerifying(modifier, ((j0_2) (obj)), j0.r_2.D($changed | 1));
                break;
            }

            default: {
                w.i_2 itemScope = (w.i_2) owner;
                obj = (j0_2) obj;
                int changed = ((Integer) obj1).intValue();
                // The second argument is false only when the low two bits of changed equal 2,
                // meaning bit 1 is set and bit 0 is clear.
                if (((j0_2) obj).O(changed & 1, (changed & 3) != 2)) {
                    f0_2 intervals = itemScope.b.a;
                    int index = $changed;
                    x.i_2 interval = intervals.e(index);
                    // The index is made relative to its interval. For example, index 12 with
                    // interval.a of 10 gives 2.
                    int localIndex = index - interval.a;
                    ((t0.d_2) interval.c.c).b(itemScope.c, localIndex, ((j0_2) (obj)), 0);
                } else {
                    ((j0_2) obj).R();
                }
                return la.y_2.a;
            }
        }
        return la.y_2.a;
    }

    public final int j;
    public final Object owner;
    public final int $changed;
}
