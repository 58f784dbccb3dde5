package com.valmefen.tour.mobile.main

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper (and the network threads' answers) until [done] holds, at most 20 s. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    var ok = done()
    while (!ok && System.currentTimeMillis() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
        ok = done()
    }
    assertTrue(ok)
}

/** Robolectric creates no content provider at start; the manifest's SDK initialiser is created as the system would. */
fun createManifestProviders() {
    org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.valmefen.tour.mobile.main.FacebookInitProvider")
}
