/*
 * Starts NotificationActionService directly with a built Intent and checks both branches of its
 * onStartCommand. A CLICK intent returns START_NOT_STICKY and starts the activity named in the
 * activity extra, with the JSON in extras unpacked into string extras. Any other action returns
 * START_STICKY and starts nothing.
 */
package com.alibaba.sdk.android.push.oldagoo

import android.app.Application
import android.app.Service
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NotificationActionServiceTest {

    /**
     * Builds and creates the service, then calls onStartCommand by hand with flags 0 and start id
     * 1 and returns its result code.
     */
    private fun start(intent: Intent) =
        Robolectric.buildService(NotificationActionService::class.java, intent).create().get().onStartCommand(intent, 0, 1)

    @Test
    fun aNotificationClickOpensWhatTheMessageNamesWithItsExtras() {
        val click = Intent(NotificationActions.CLICK)
            .putExtra("messageId", "m7")
            .putExtra("activity", "cn.weldarix.android.push.PushNotificationOpenActivity")
            .putExtra("extras", """{"cn.weldarix.android.push.CONTENT_ID":"sighting_42"}""")

        assertEquals(Service.START_NOT_STICKY, start(click))

        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("cn.weldarix.android.push.PushNotificationOpenActivity", opened.component?.className)
        assertEquals("sighting_42", opened.getStringExtra("cn.weldarix.android.push.CONTENT_ID"))
    }

    @Test
    fun otherActionsAreLeftToTheDefault() {
        assertEquals(Service.START_STICKY, start(Intent("some.other.ACTION")))
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity)
    }
}
