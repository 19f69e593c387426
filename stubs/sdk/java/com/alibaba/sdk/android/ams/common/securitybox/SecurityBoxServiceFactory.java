// Stand-in for the Aliyun SDKs' SecurityBox factory: the one store of the app's push credentials and
// AGOO registration.
package com.alibaba.sdk.android.ams.common.securitybox;

public final class SecurityBoxServiceFactory {
    private static final SecurityBoxService SERVICE = new SecurityBoxService();

    private SecurityBoxServiceFactory() {
    }

    public static SecurityBoxService getSecurityBoxService() {
        return SERVICE;
    }
}
