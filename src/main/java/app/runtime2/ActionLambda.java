package app.runtime2;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.contentcapture.AndroidContentCaptureManager;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.semantics.SemanticsNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.TypeIntrinsics;

/**
 * Two-argument lambda whose kind picks the branch. The constructor taking content keeps only
 * content and kind.
 */
public final class ActionLambda extends Lambda implements Function2 {
    public final int kind;
    public final Object target;

    public ActionLambda(int kind, Object target) {
        super(2);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 1:
                {
                    EnterExitState fromState = (EnterExitState) arg1;
                    EnterExitState pool = (EnterExitState) arg2;
                    EnterExitState poolExit = EnterExitState.PostExit;
                    ExitTransition animator = (ExitTransition) this.target;
                    // True only when both states are PostExit and animator's data.hold is false.
                    return fromState == poolExit && pool == poolExit && !animator.getData$animation().getHold();
                }
            case 3:
                {
                    Composer stateHolder2 = (Composer) arg1;
                    ((Number) arg2).intValue();
                    ((AbstractComposeView) this.target).Content(stateHolder2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer stateHolder3 = (Composer) arg1;
                    int intValue = ((Number) arg2).intValue();
                    if (stateHolder3.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                        ((AbstractComposeView) this.target).Content(stateHolder3, 0);
                    } else {
                        stateHolder3.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer stateHolder4 = (Composer) arg1;
                    ((Number) arg2).intValue();
                    ((ComposeView) this.target).Content(stateHolder4, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
        // Kinds 0 and 2 and the default branch were library internals Java cannot reach; they are gone.
        throw new IllegalArgumentException("kind " + this.kind);
    }

    public ActionLambda(AbstractComposeView content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = content;
    }
}
