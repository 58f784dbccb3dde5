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

/**
 * Draws [root] as a 540x960 device screen (or [width]x[height]: 960x540 for a screen turned landscape) into
 * target/screens/[name].png (look at it once) and lists what a user could
 * not read or tap there: a shown text or clickable view of no size, or two shown texts, images or clickable views that
 * lie over each other ([overlays]: ids of views the code means to lie over others, e.g. a badge); what an opaque clickable
 * view covers whole (a screen over another in the same window) is hidden and not counted. Needs NATIVE graphics.
 */
fun screenFaults(root: android.view.View, name: String, vararg overlays: Int, width: Int = 540, height: Int = 960): List<String> {
    root.measure(android.view.View.MeasureSpec.makeMeasureSpec(width, android.view.View.MeasureSpec.EXACTLY),
        android.view.View.MeasureSpec.makeMeasureSpec(height, android.view.View.MeasureSpec.EXACTLY))
    root.layout(0, 0, width, height)
    val bitmap = android.graphics.Bitmap.createBitmap(width, height, android.graphics.Bitmap.Config.ARGB_8888)
    root.draw(android.graphics.Canvas(bitmap))
    java.io.File("target/screens").mkdirs()
    java.io.FileOutputStream("target/screens/$name.png").use { bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, it) }
    val screen = android.graphics.Rect(0, 0, width, height)
    val seen = ArrayList<Pair<android.view.View, android.graphics.Rect>>()
    val faults = ArrayList<Pair<List<android.view.View>, String>>()
    val hidden = HashSet<android.view.View>()
    fun label(v: android.view.View) = (if (v.id > 0) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null)
        ?: ((v as? android.widget.TextView)?.text?.toString() ?: v.javaClass.simpleName)
    fun walk(v: android.view.View, clip: android.graphics.Rect) {
        if (v.visibility != android.view.View.VISIBLE || v.alpha == 0f) return
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val r = android.graphics.Rect(at[0], at[1], at[0] + v.width, at[1] + v.height)
        val shown = android.graphics.Rect(r)
        if (!shown.intersect(clip)) return
        // An opaque view that takes the taps (a screen laid over another) hides what was drawn wholly under it: that no longer counts.
        if (v.isClickable && v.background?.opacity == android.graphics.PixelFormat.OPAQUE) seen.removeAll { shown.contains(it.second) && hidden.add(it.first) }
        val text = v is android.widget.TextView && !v.text.isNullOrEmpty()
        val leaf = text || v is android.widget.ImageView || (v.isClickable && v !is android.view.ViewGroup)
        if ((text || v.isClickable) && (v.width == 0 || v.height == 0)) faults.add(listOf(v) to "${label(v)} has no size")
        if (leaf && v.width > 0 && v.height > 0 && v.id !in overlays) {
            for ((o, or) in seen) if (android.graphics.Rect.intersects(or, shown))
                faults.add(listOf(v, o) to "${label(v)} lies over ${label(o)}")
            seen.add(v to shown)
        }
        if (v is android.view.ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i), shown)
    }
    walk(root, screen)
    return faults.filter { (views, _) -> views.none { it in hidden } }.map { it.second }
}

/** The word a view shows: its text, or the word a placeholder button draws on its block (its content description). */
fun wordOf(v: android.view.View): String? = (v as? android.widget.TextView)?.text?.toString()
    ?: v.takeIf { it is com.valmefen.library.widget.WordImageView || it is com.valmefen.library.widget.WordImageButton }?.contentDescription?.toString()

/**
 * Taps the screen where [word] shows in [root] (a shown text on screen) as a finger does: down and up at the word's
 * middle through the window, so the touch reaches whatever takes taps there (the word, or the control under it).
 */
fun tapWord(root: android.view.View, word: String) {
    fun find(v: android.view.View): android.view.View? = if (v is android.view.ViewGroup) (0 until v.childCount).firstNotNullOfOrNull { find(v.getChildAt(it)) }
        else v.takeIf { (it as? android.widget.TextView)?.text?.toString() == word && it.isShown && it.getGlobalVisibleRect(android.graphics.Rect()) }
    tapAt(find(root) ?: throw AssertionError("no \"$word\" on screen"))
}

/** A finger dragged across the middle of [v] through its window, by [by] of its width (of its height when [vertical]); then the time it takes to settle. */
fun drag(v: android.view.View, by: Float, vertical: Boolean = false) {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val t = android.os.SystemClock.uptimeMillis()
    for (i in 0..12) {
        val action = when (i) { 0 -> android.view.MotionEvent.ACTION_DOWN; 12 -> android.view.MotionEvent.ACTION_UP; else -> android.view.MotionEvent.ACTION_MOVE }
        val moved = 0.5f - by / 2 + by * minOf(i, 10) / 10
        val x = at[0] + v.width * (if (vertical) 0.5f else moved)
        val y = at[1] + v.height * (if (vertical) moved else 0.5f)
        android.view.MotionEvent.obtain(t, t + 40L * i, action, x, y, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
    }
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500))
}

/** A finger's tap on the middle of [v] (at [down] of its height) through its window: it goes to whatever takes taps there. */
fun tapAt(v: android.view.View, down: Float = 0.5f) {
    val at = IntArray(2).also { v.getLocationInWindow(it) }
    val t = android.os.SystemClock.uptimeMillis()
    for (action in intArrayOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP))
        android.view.MotionEvent.obtain(t, t, action, at[0] + v.width / 2f, at[1] + v.height * down, 0).also { v.rootView.dispatchTouchEvent(it) }.recycle()
    shadowOf(android.os.Looper.getMainLooper()).idle()
}
