/*
 * Singleton Function1 that returns whatever a node's props map holds under the text-substitution
 * semantics key.
 */
package app.runtime2;

import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ValueSelector extends Lambda implements Function1 {

    public static final ValueSelector INSTANCE = new ValueSelector(1);

    @Override
    public final Object invoke(Object node) {
        // The unmerged configuration is used, so only the node's own properties are searched.
        SemanticsConfiguration config = ((SemanticsNode) node).getUnmergedConfig$ui_release();
        SemanticsPropertyKey key = SemanticsProperties.INSTANCE.getTextSubstitution();
        return config.getProps$ui_release().get(key);
    }

    public ValueSelector(int arity) {
        super(arity);
    }
}
