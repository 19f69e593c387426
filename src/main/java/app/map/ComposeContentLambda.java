package app.map;

import androidx.compose.foundation.lazy.LazyListItemProviderImpl;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.lazy.layout.MutableIntervalList;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2 {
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
                Modifier modifier = (Modifier) owner;
                obj = (Composer) obj;
                ((Integer) obj1).intValue();
                // OR-ing with 1 sets the lowest bit of the value passed on.
                NearbyMapScreenKt.showKeyNotConfigured(modifier, ((Composer) (obj)), RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            }

            case 1: {
                Modifier modifier = (Modifier) owner;
                obj = (Composer) obj;
                ((Integer) obj1).intValue();
                NearbyMapScreenKt.showPrivacyVerifying(modifier, ((Composer) (obj)), RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                break;
            }

            default: {
                LazyListItemProviderImpl itemScope = (LazyListItemProviderImpl) owner;
                obj = (Composer) obj;
                int changed = ((Integer) obj1).intValue();
                // The second argument is false only when the low two bits of changed equal 2,
                // meaning bit 1 is set and bit 0 is clear.
                if (((Composer) obj).shouldExecute((changed & 3) != 2, changed & 1)) {
                    MutableIntervalList intervals = (MutableIntervalList) itemScope.intervalContent.getIntervals();
                    int index = $changed;
                    IntervalList.Interval interval = intervals.get(index);
                    // The index is made relative to its interval. For example, index 12 with
                    // interval.a of 10 gives 2.
                    int localIndex = index - interval.getStartIndex();
                    ((ComposableLambdaImpl) (Object) ((androidx.compose.foundation.lazy.LazyListInterval) interval.getValue()).getItem()).invoke(itemScope.getItemScope(), localIndex, ((Composer) (obj)), 0);
                } else {
                    ((Composer) obj).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }

    public final int j;
    public final Object owner;
    public final int $changed;
}
