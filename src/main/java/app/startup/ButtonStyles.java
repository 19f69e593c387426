/*
 * Builds six shared composable contents once, in the static initializer. Each wraps a
 * ButtonContentLambda of index 0 to 5 in a ComposableLambdaImpl with its own key and false as the
 * tracking flag.
 */
package app.startup;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {
    public static final ComposableLambdaImpl agreeStyle;
    public static final ComposableLambdaImpl amapPolicyStyle;
    public static final ComposableLambdaImpl backStyle;
    public static final ComposableLambdaImpl disagreeExitStyle;
    public static final ComposableLambdaImpl pushComplianceStyle;
    public static final ComposableLambdaImpl privacyPolicyStyle;

    static {
        // The pairing of field and index exists only here; the label comes from that index's case
        // in ButtonContentLambda, so renumbering cases changes what each field shows.
        ButtonContentLambda lambda0 = new ButtonContentLambda(0);
        privacyPolicyStyle = new ComposableLambdaImpl(-251460138, false, lambda0);
        ButtonContentLambda lambda1 = new ButtonContentLambda(1);
        disagreeExitStyle = new ComposableLambdaImpl(-875023942, false, lambda1);
        ButtonContentLambda lambda2 = new ButtonContentLambda(2);
        agreeStyle = new ComposableLambdaImpl(-519087048, false, lambda2);
        ButtonContentLambda lambda3 = new ButtonContentLambda(3);
        amapPolicyStyle = new ComposableLambdaImpl(-330315050, false, lambda3);
        ButtonContentLambda lambda4 = new ButtonContentLambda(4);
        pushComplianceStyle = new ComposableLambdaImpl(-1306571457, false, lambda4);
        ButtonContentLambda lambda5 = new ButtonContentLambda(5);
        backStyle = new ComposableLambdaImpl(-1532973618, false, lambda5);
    }
}
