/*
 * Marker type for navigation targets; RESOLVER exposes the shared PushRouteResolver instance.
 */
package app.device.registration;

public interface PushRoute {
    PushRouteResolver RESOLVER = PushRouteResolver.INSTANCE;
}
