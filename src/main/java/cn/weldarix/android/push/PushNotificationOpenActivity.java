/*
 * Activity opened from a push notification. It turns the optional content id extra into a route
 * and publishes it through PushSessionRegistry. Then it brings MainActivity forward and finishes
 * itself.
 */
package cn.weldarix.android.push;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import cn.weldarix.android.MainActivity;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import java.util.Map;

import app.device.registration.NoRoute;
import app.device.registration.PushRoute;
import app.device.registration.PushRouteResolver;
import app.device.registration.PushSessionRegistry;

public final class PushNotificationOpenActivity extends ComponentActivity {
   public static final int DEFAULT_FLAGS = 0;

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      String contentId = this.getIntent().getStringExtra("cn.weldarix.android.push.CONTENT_ID");
      PushRoute route;
      if (contentId != null) {
         Map params = MapsKt.mapOf(new Pair("contentId", contentId));
         route = PushRouteResolver.resolve(params);
      } else {
         // Without a content id the NoRoute instance is published, so a route is published either
         // way.
         route = NoRoute.INSTANCE;
      }

      PushSessionRegistry.INSTANCE.publishRoute(route);
      Intent intent = new Intent(this, MainActivity.class);
      // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
      intent.addFlags(603979776);
      this.startActivity(intent);
      // Finishing keeps this activity off the back stack once MainActivity is started.
      this.finish();
   }
}
