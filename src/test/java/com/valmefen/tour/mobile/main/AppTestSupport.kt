package com.valmefen.tour.mobile.main

import android.os.Looper
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/** Runs the main looper as time passes (and the network threads' answers) until [done] holds, at most 20 s. */
fun await(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 20000
    var ok: Boolean
    do {
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20))
        ok = done()
        if (!ok) Thread.sleep(20)
    } while (!ok && System.currentTimeMillis() < end)
    assertTrue(ok)
}

/** Robolectric creates no content provider at start; the manifest's SDK initialiser is created as the system would. */
fun createManifestProviders() {
    org.robolectric.Robolectric.setupContentProvider(com.facebook.internal.FacebookInitProvider::class.java, "com.valmefen.tour.mobile.main.FacebookInitProvider")
}


/**
 * As on a device, Retrofit's callbacks reach the main thread (Retrofit picks its platform from the VM name, once per
 * JVM); the platform it had comes back after the test.
 */
class AndroidRetrofit : org.junit.rules.ExternalResource() {
    private var had: Any? = null
    override fun before() { had = platform(true) }
    override fun after() { platform(false, had) }

    private fun platform(android: Boolean, use: Any? = null): Any? {
        val vm = System.getProperty("java.vm.name")
        if (android) System.setProperty("java.vm.name", "Dalvik")
        try {
            val platform = Class.forName("retrofit2.Platform")
            val field = platform.getDeclaredField("PLATFORM").apply { isAccessible = true }
            val old = field.get(null)
            val chosen = use ?: platform.getDeclaredMethod("findPlatform").apply { isAccessible = true }.invoke(null)
            val unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null)
            val u = unsafe.javaClass
            u.getMethod("putObject", Any::class.java, Long::class.javaPrimitiveType, Any::class.java).invoke(unsafe,
                u.getMethod("staticFieldBase", java.lang.reflect.Field::class.java).invoke(unsafe, field),
                u.getMethod("staticFieldOffset", java.lang.reflect.Field::class.java).invoke(unsafe, field), chosen)
            return old
        } finally {
            System.setProperty("java.vm.name", vm)
        }
    }
}
