package app.map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * The bound reference mapScreenState::showGlobal that the 显示全球 button calls: frames every shown marker
 * (MapScreenState.updateViewport).
 */
public final class ShowGlobalReference extends FunctionReferenceImpl implements Function0 {
    public ShowGlobalReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }

    @Override
    public final Object invoke() {
        ((MapScreenState) this.receiver).updateViewport();
        return Unit.INSTANCE;
    }
}
