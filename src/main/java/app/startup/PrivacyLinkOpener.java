/*
 * Click callback that asks the captured UriHandler to open one of two fixed privacy-policy pages.
 * Kind 0 opens the first page and any other kind opens the second.
 */
package app.startup;

import androidx.compose.ui.platform.UriHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PrivacyLinkOpener implements Function0 {
    public final int kind;
    public final UriHandler uriHandler;

    public PrivacyLinkOpener(UriHandler uriHandler, int kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.uriHandler.openUri("https://help.aliyun.com/zh/document_detail/2845759.html");
                return Unit.INSTANCE;
            default:
                this.uriHandler.openUri("https://lbs.amap.com/pages/privacy/");
                return Unit.INSTANCE;
        }
    }
}
