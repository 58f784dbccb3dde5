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

/**
 * A device with Play services for the ad id client library: the store installed, Play services reported available to
 * the light availability check the ad id client asks (the test class names this shadow and instruments
 * com.google.android.gms.common; the other Play services APIs still get SERVICE_INVALID, as before the store was
 * installed) and the ad id service answering [adId] over the binder.
 */
@org.robolectric.annotation.Implements(com.google.android.gms.common.GoogleApiAvailabilityLight::class)
class ShadowPlayServices {
    @org.robolectric.annotation.RealObject
    private lateinit var real: com.google.android.gms.common.GoogleApiAvailabilityLight

    @org.robolectric.annotation.Implementation
    fun isGooglePlayServicesAvailable(context: android.content.Context, minVersion: Int) =
        if (real.javaClass == com.google.android.gms.common.GoogleApiAvailabilityLight::class.java) 0 else 9

    companion object {
        fun install(adId: String = "38400000-8cf0-11bd-b23e-10b96e40000d") {
            val app = org.robolectric.RuntimeEnvironment.getApplication()
            shadowOf(app.packageManager).installPackage(android.content.pm.PackageInfo().apply { packageName = "com.android.vending" })
            val service = object : android.os.Binder() {
                override fun onTransact(code: Int, data: android.os.Parcel, reply: android.os.Parcel?, flags: Int): Boolean {
                    reply!!.writeNoException()
                    if (code == 1) reply.writeString(adId) else reply.writeInt(0)
                    return true
                }
            }
            shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
                android.content.Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms"),
                android.content.ComponentName("com.google.android.gms", "AdvertisingIdService"), service)
        }
    }
}
