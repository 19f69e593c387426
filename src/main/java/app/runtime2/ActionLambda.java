/*
 * Adapts several Compose callbacks to one two-argument Kotlin lambda. The kind, fixed at
 * construction, picks the branch, and target holds the object that branch acts on.
 */
package app.runtime2;

import androidx.compose.animation.EnterExitState;
import androidx.compose.animation.ExitTransition;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.AbstractComposeView;
import androidx.compose.ui.platform.ComposeView;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function2 {
    /**
     * Branch selector read on every invoke. Kinds without a case throw IllegalArgumentException
     * naming the kind.
     */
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
            // Transition predicate that expects EnterExitState arguments and an ExitTransition
            // target. It returns a Boolean rather than Unit.
            case 1:
                {
                    EnterExitState currentState = (EnterExitState) arg1;
                    EnterExitState targetState = (EnterExitState) arg2;
                    EnterExitState postExit = EnterExitState.PostExit;
                    ExitTransition exit = (ExitTransition) this.target;
                    // True only when both states are PostExit and the exit transition's data.hold is false.
                    return currentState == postExit && targetState == postExit && !exit.getData$animation().getHold();
                }
            // Kinds 3 and 5 unbox arg2 without using it, which still throws if arg2 is not a
            // Number. Both pass updateChangedFlags(1) to Content and differ only in the target's
            // cast type.
            case 3:
                {
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    ((AbstractComposeView) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    Composer composer = (Composer) arg1;
                    int changed = ((Number) arg2).intValue();
                    // Content runs with flags 0 only when shouldExecute agrees. For example,
                    // changed 2 gives shouldExecute(false, 0), which may lead to skipToGroupEnd.
                    if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                        ((AbstractComposeView) this.target).Content(composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    Composer composer = (Composer) arg1;
                    ((Number) arg2).intValue();
                    ((ComposeView) this.target).Content(composer, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
        // Kinds 0 and 2 and the default branch were library internals Java cannot reach; they are gone.
        throw new IllegalArgumentException("kind " + this.kind);
    }

    /**
     * Stores content as target under the given kind, like the two-argument constructor.
     */
    public ActionLambda(AbstractComposeView content, int changed, int kind) {
        super(2);
        this.kind = kind;
        this.target = content;
    }
}
