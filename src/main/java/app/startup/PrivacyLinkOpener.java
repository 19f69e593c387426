package app.startup;

import y1.l0_2;

/**
 * Opens a privacy policy page through the URI handler: kind 0 opens the first page, any other kind
 * the second.
 */
public final class PrivacyLinkOpener implements za.a_2 {
    public final int kind;
    public final l0_2 uriHandler;

    public PrivacyLinkOpener(l0_2 uriHandler, int kind) {
        this.kind = kind;
        this.uriHandler = uriHandler;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.uriHandler.a("https://help.aliyun.com/zh/document_detail/2845759.html");
                return la.y_2.a;
            default:
                this.uriHandler.a("https://lbs.amap.com/pages/privacy/");
                return la.y_2.a;
        }
    }
}
