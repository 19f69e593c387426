/*
 * Holds the fixed set of hosts that content requests may reach.
 */
package app.content2;

import java.util.Set;

import kotlin.collections.SetsKt;

public abstract class AllowedHosts {
    public static final Set allowedHosts = SetsKt.setOf(new String[]{"api.content-service.example", "media.content-host.example"});
}
