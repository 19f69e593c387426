/*
 * Writes one credential into the security box: kind 0 stores the value as the app key, and any
 * other kind stores it as the app secret.
 */
package push;

import com.alibaba.sdk.android.ams.common.securitybox.SecurityBoxServiceFactory;

public final class SecurityKeySetter implements Runnable {
  public final int kind;
  public final String value;

  public SecurityKeySetter(String value, int kind) {
    this.kind = kind;
    // Makes sure the service singleton is loaded.
    CloudPushServiceImpl service = CloudPushServiceImpl.INSTANCE;
    this.value = value;
  }

  @Override
  public final void run() {
    switch (this.kind) {
      case 0:
        // getClass throws NullPointerException if the singleton's helper is still null, so the
        // helper must already be set before this runs.
        CloudPushServiceImpl.INSTANCE.helper.getClass();

        SecurityBoxServiceFactory.getSecurityBoxService().setAppKey(this.value);
        return;
      default:
        CloudPushServiceImpl.INSTANCE.helper.getClass();

        SecurityBoxServiceFactory.getSecurityBoxService().setAppSecret(this.value);
        return;
    }
  }
}
