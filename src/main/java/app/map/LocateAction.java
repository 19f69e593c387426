package app.map;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.activity.compose.ManagedActivityResultLauncher;
import androidx.compose.runtime.MutableIntState;
import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The 回到附近 button's action: with the fine or coarse location permission already held, it asks for a location
 * at once (the counter rises, which restarts the location request effect); otherwise it asks for both permissions,
 * and the permission result raises the counter or shows the refusal.
 */
public final class LocateAction implements Function0 {
    public final Context context;
    public final ManagedActivityResultLauncher launcher;
    public final MutableIntState requestCounter;

    public LocateAction(Context context, ManagedActivityResultLauncher launcher, MutableIntState requestCounter) {
        this.context = context;
        this.launcher = launcher;
        this.requestCounter = requestCounter;
    }

    @Override
    public final Object invoke() {
        if (ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, "android.permission.ACCESS_COARSE_LOCATION") == PackageManager.PERMISSION_GRANTED) {
            requestCounter.setIntValue(requestCounter.getIntValue() + 1);
        } else {
            launcher.launch(new String[]{"android.permission.ACCESS_FINE_LOCATION", "android.permission.ACCESS_COARSE_LOCATION"});
        }
        return Unit.INSTANCE;
    }
}
