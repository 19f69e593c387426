/*
 * resolve turns a push extras map into a ContentRoute or NoRoute through a fixed sequence of
 * rejections. It first rejects unknown keys, then an action other than open_content, then a type
 * that findChannelByName cannot map. Finally it requires a contentId that matches a lowercase
 * pattern.
 */
package app.device.registration;

import java.util.Map;
import java.util.Set;
import kotlin.collections.ArraysKt;
import kotlin.text.Regex;

// 将推送附加字段解析为导航路由
public final class PushRouteResolver {
    public static final PushRouteResolver INSTANCE = new PushRouteResolver();
    public static final Set allowedRouteKeys;
    public static final Regex contentIdPattern;

    static {
        String[] elements = {"action", "contentId", "type"};
        allowedRouteKeys = ArraysKt.toSet(elements);
        contentIdPattern = new Regex("^[a-z0-9_]{3,80}$");
    }

    public static PushRoute resolve(Map extras) {
        // Any key outside action, contentId and type fails the whole map, so {contentId=abc,
        // extra=1} yields NoRoute.
        if (!allowedRouteKeys.containsAll(extras.keySet())) {
            return NoRoute.INSTANCE;
        }
        // action and type are optional, but if either key is present with a null or non-matching
        // value, the route is dropped.
        if (extras.containsKey("action")) {
            Object action = extras.get("action");
            String actionName = action instanceof String ? (String) action : null;
            if (actionName == null || !actionName.equals("open_content")) {
                return NoRoute.INSTANCE;
            }
        }
        if (extras.containsKey("type")) {
            Object type = extras.get("type");
            if (type == null || PushSessionRegistry.findChannelByName(type) == null) {
                return NoRoute.INSTANCE;
            }
        }
        Object path = extras.get("contentId");
        String contentId = path instanceof String ? (String) path : null;
        // The pattern allows 3 to 80 characters from a-z, 0-9 and underscore, so "abc_1" passes
        // while "AB" and "ab" fail. A missing or non-string contentId also gives NoRoute.
        return contentId != null && contentIdPattern.matches(contentId) ? new ContentRoute(contentId) : NoRoute.INSTANCE;
    }
}
