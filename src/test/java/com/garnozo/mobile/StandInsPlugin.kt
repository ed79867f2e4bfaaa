/* Test support: before Robolectric creates each test's application, starts the servers' stand-ins
 * (stubs/servers, once a sandbox) and sets servers.web, servers.socket and servers.upload, so the app's Env.init picks
 * UriSetting.Local and talks to them, never to the hosts the code names. It also pauses the choreographer:
 * the room cards the stand-ins' lists fill (BlingImageView badges) ask for a frame on every frame, which an
 * unpaused Robolectric choreographer runs at once and for good; paused, frames come as a test moves the
 * clock (LocalBackend.await, idleFor). */
package com.garnozo.mobile

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin
import org.robolectric.shadows.ShadowChoreographer
import servers.StandIns

class StandInsPlugin : TestEnvironmentLifecyclePlugin {
    override fun onSetupApplicationState() {
        StandIns.start()
    }
}
