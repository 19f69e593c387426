package com.amap.api.maps;

import android.content.Context;
import android.os.Bundle;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the AMap map SDK's MapView (a native GL renderer in the real SDK): a plain view holding one
 * {@link AMap}, keeping the lifecycle calls its host makes, in order.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap();
    private final List<String> lifecycleCalls = new ArrayList<>();

    public MapView(Context context) {
        super(context);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
        lifecycleCalls.add("onCreate");
    }

    public void onResume() {
        lifecycleCalls.add("onResume");
    }

    public void onPause() {
        lifecycleCalls.add("onPause");
    }

    public void onDestroy() {
        lifecycleCalls.add("onDestroy");
        map.clear();
    }

    /** The lifecycle calls made so far ("onCreate", "onResume", "onPause", "onDestroy"), in order. */
    public List<String> getLifecycleCalls() {
        return Collections.unmodifiableList(lifecycleCalls);
    }
}
