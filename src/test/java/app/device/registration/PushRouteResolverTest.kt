/*
 * Feeds extras maps to PushRouteResolver.resolve. It expects a ContentRoute only for a valid
 * contentId with, at most, the open_content action and an accepted type. Every other map gives
 * NoRoute.INSTANCE.
 */
package app.device.registration

import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The rules that turn a notification's extras into the content it opens. */
class PushRouteResolverTest {
    @Test
    fun opensOnlyWellFormedContent() {
        assertEquals(ContentRoute("news_01"), PushRouteResolver.resolve(mapOf("contentId" to "news_01")))
        assertEquals(
            ContentRoute("news_01"),
            PushRouteResolver.resolve(mapOf("action" to "open_content", "type" to "spidey_live_events", "contentId" to "news_01")),
        )

        // Each map fails one rule: no id, the id ab, an upper-case id, a non-string id, an extra
        // key, another action, a non-string action, an unknown type, or a null type.
        val noRoute = listOf(
            emptyMap(),
            mapOf("contentId" to "ab"),
            mapOf("contentId" to "News_01"),
            mapOf("contentId" to 42),
            mapOf("contentId" to "news_01", "title" to "x"),
            mapOf("contentId" to "news_01", "action" to "open_map"),
            mapOf("contentId" to "news_01", "action" to 1),
            mapOf("contentId" to "news_01", "type" to "spidey_weather"),
            mapOf("contentId" to "news_01", "type" to null),
        )
        for (extras in noRoute) {
            // The map's text is the assertion message, so a failure names the case.
            assertSame(extras.toString(), NoRoute.INSTANCE, PushRouteResolver.resolve(extras))
        }
    }
}
