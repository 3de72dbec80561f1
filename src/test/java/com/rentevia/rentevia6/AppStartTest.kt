package com.rentevia.rentevia6

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun startRegistersBothPluginsAndDestroyDetachesThem() {
        val dart = DartSide()
        assertEquals(true, dart.send("plugin_ali_auth", "quitPage", null)?.answered)
        // A new process has no SparkChain init yet, so recognition refuses and the call is answered at once.
        assertEquals("", dart.send("plugin_asr", "startAsrListener", "zh_cn", waitMillis = 0)?.value)

        // After destroy the plugins are detached, so send finds no handler and returns null.
        dart.activity.destroy()
        assertNull(dart.send("plugin_ali_auth", "quitPage", null))
        assertNull(dart.send("plugin_asr", "init", "{}"))
    }
}
