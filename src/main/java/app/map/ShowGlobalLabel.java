package app.map;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.font.FontWeight;

import app.compose.ComposeBridge;
import app.theme.Palette;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/** Label of the 显示全球 button, styled like the app's other button labels. */
public final class ShowGlobalLabel implements Function3 {
    @Override
    public final Object invoke(Object receiver, Object composer, Object changed) {
        Intrinsics.checkNotNullParameter((RowScope) receiver, "$this$ActionButton");
        int flags = (Integer) changed;
        if (((Composer) composer).shouldExecute((flags & 17) != 16, flags & 1)) {
            ComposeBridge.material3Text("\u663e\u793a\u5168\u7403", null, Palette.primary, null, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, (Composer) composer, 1572870, 0, 262074);
        } else {
            ((Composer) composer).skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
