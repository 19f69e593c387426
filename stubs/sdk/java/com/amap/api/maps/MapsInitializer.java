package com.amap.api.maps;

import android.content.Context;

/**
 * Stand-in for the AMap map SDK's MapsInitializer (the SDK is served by no registry here): it keeps the privacy
 * consent the app reports before it uses the map.
 */
public final class MapsInitializer {
    private static volatile boolean privacyShown;
    private static volatile boolean privacyAgreed;

    private MapsInitializer() {
    }

    public static void updatePrivacyShow(Context context, boolean isContains, boolean isShow) {
        privacyShown = isContains && isShow;
    }

    public static void updatePrivacyAgree(Context context, boolean isAgree) {
        privacyAgreed = isAgree;
    }

    /** Whether the privacy policy was shown to the user and agreed to. */
    public static boolean isPrivacyAgreed() {
        return privacyShown && privacyAgreed;
    }
}
