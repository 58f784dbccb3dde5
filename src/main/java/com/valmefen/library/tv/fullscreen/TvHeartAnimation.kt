package com.valmefen.library.tv.fullscreen

import android.view.animation.Animation
import android.view.animation.Transformation

@Suppress("unused")
class TvHeartAnimation : Animation {
    /**
     * Constructor to use when building a HeartAnimation from code
     *
     * @param fromXDelta  Change in X coordinate to apply at the start of the
     * animation
     * @param toXDelta    Change in X coordinate to apply at the end of the
     * animation
     * @param fromYDelta  Change in Y coordinate to apply at the start of the
     * animation
     * @param toYDelta    Change in Y coordinate to apply at the end of the
     * animation
     */
    constructor(fromXDelta: Float, toXDelta: Float, fromYDelta: Float, toYDelta: Float) : super() {
        // The types keep their RELATIVE_TO_SELF defaults here, so a value of 1.0 resolves to one
        // full width or height of the view.
        mFromXValue = fromXDelta
        mToXValue = toXDelta
        mFromYValue = fromYDelta
        mToYValue = toYDelta
    }

    /**
     * Constructor to use when building a HeartAnimation from code
     *
     * @param fromXType  Specifies how fromXDelta value is interpreted. One of
     * [android.view.animation.Animation.ABSOLUTE], [android.view
     * .animation.Animation.RELATIVE_TO_SELF], or
     * [android.view.animation.Animation.RELATIVE_TO_PARENT].
     * @param fromXValue Change in X coordinate to apply at the start of the
     * animation
     * @param toXType    Specifies how toXDelta value is interpreted. One of
     * [android.view.animation.Animation.ABSOLUTE], [android.view
     * .animation.Animation.RELATIVE_TO_SELF], or
     * [android.view.animation.Animation.RELATIVE_TO_PARENT].
     * @param toXValue   Change in X coordinate to apply at the end of the
     * animation
     * @param fromYType  Specifies how fromYDelta value is interpreted. One of
     * [android.view.animation.Animation.ABSOLUTE], [android.view
     * .animation.Animation.RELATIVE_TO_SELF], or
     * [android.view.animation.Animation.RELATIVE_TO_PARENT].
     * @param fromYValue Change in Y coordinate to apply at the start of the
     * animation
     * @param toYType    Specifies how toYDelta value is interpreted. One of
     * [android.view.animation.Animation.ABSOLUTE], [android.view
     * .animation.Animation.RELATIVE_TO_SELF], or
     * [android.view.animation.Animation.RELATIVE_TO_PARENT].
     * @param toYValue   Change in Y coordinate to apply at the end of the
     * animation
     */
    constructor(
            fromXType: Int, fromXValue: Float, toXType: Int, toXValue: Float,
            fromYType: Int, fromYValue: Float, toYType: Int, toYValue: Float
                                                                               ) : this(fromXValue, toXValue, fromYValue, toYValue) {
        // Runs after the four-argument constructor body, replacing the RELATIVE_TO_SELF defaults.
        mFromXType = fromXType
        mToXType = toXType
        mFromYType = fromYType
        mToYType = toYType
    }

    /**
     * Half a sine wave across one section, 0 at its start and amplitude at its middle. For
     * example, at 0.3 in section 3 (0.2 to 0.4), now 0.1 of total 0.2 gives sin(pi/2) = 1, so the
     * distance is 10.
     */
    private fun getDistance(interpolatedTime: Float, section: Int): Float {
        val total = interval[section] - interval[section - 1]
        val now = interpolatedTime - interval[section - 1]
        return Math.abs(amplitude * Math.sin(Math.PI * now / total)).toFloat()
    }

    /**
     * Changes the transformation matrix according to the motion described by the
     * animation.
     *
     * @param interpolatedTime The value of the normalized time (0.0 to 1.0) after it has been
     * run through the interpolation function.
     * @param t                The Transformation object to fill in with the current
     * transforms.
     */
    override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
        val section: Int
        var cosDx = mFromXDelta
        var sinDy = mFromYDelta
        // Moves in a straight line from the start delta to the end delta; from 0 to -200 at time
        // 0.5 gives -100.
        if (mFromXDelta != mToXDelta) {
            cosDx = mFromXDelta + (mToXDelta - mFromXDelta) * interpolatedTime
        }
        if (mFromYDelta != mToYDelta) {
            sinDy = mFromYDelta + (mToYDelta - mFromYDelta) * interpolatedTime
        }

        // Finds the first boundary at or above the time. Starting at 1 keeps section - 1 a valid
        // index in getDistance.
        var i = 1
        while (interval[i] < interpolatedTime) {
            i++
        }
        section = i

        val distance = getDistance(interpolatedTime, section)
        // odd sections swing right, even sections swing left
        val angle = (sinDy / cosDx).toDouble()
        val x = if (section % 2 == 1) {
            cosDx + distance * Math.cos(angle)
        } else {
            cosDx - distance * Math.cos(angle)
        }
        val y = sinDy - distance * Math.sin(angle)
        t.matrix.setTranslate(x.toFloat(), y.toFloat())

        var alpha = 1f
        // Fades out over the last tenth: alpha is 1 at 0.9, 0.5 at 0.95 and 0 at 1.0.
        if (interpolatedTime > 0.9f) alpha += 10 * (0.9f - interpolatedTime)
        t.alpha = alpha
    }

    override fun initialize(
        width: Int,
        height: Int,
        parentWidth: Int,
        parentHeight: Int
    ) {
        super.initialize(
            width,
            height,
            parentWidth,
            parentHeight
        )

        // Resolved here because sizes are known only once the view is measured; until then every
        // delta is 0.
        mFromXDelta = resolveSize(mFromXType, mFromXValue, width, parentWidth)
        mToXDelta = resolveSize(mToXType, mToXValue, width, parentWidth)
        mFromYDelta = resolveSize(mFromYType, mFromYValue, height, parentHeight)
        mToYDelta = resolveSize(mToYType, mToYValue, height, parentHeight)
    }

    protected var mFromXDelta = 0f
    protected var mToXDelta = 0f
    protected var mFromYDelta = 0f
    protected var mToYDelta = 0f
    private var mFromXType: Int = RELATIVE_TO_SELF
    private var mToXType: Int = RELATIVE_TO_SELF
    private var mFromYType: Int = RELATIVE_TO_SELF
    private var mToYType: Int = RELATIVE_TO_SELF
    protected var mFromXValue: Float
    protected var mToXValue: Float
    protected var mFromYValue: Float
    protected var mToYValue: Float

    /**
     * Runs before either constructor body, so these zeros are always replaced by the constructor
     * arguments.
     */
    init {
        mFromXValue = 0.0f
        mToXValue = 0.0f
        mFromYValue = 0.0f
        mToYValue = 0.0f
    }

    companion object {
        private const val amplitude = 10f
        /**
         * Section boundaries in normalized time. The last boundary is above 1.0, so the search
         * stops inside the array for times up to 1.2. The final section never completes: at 1.0
         * the swing is still sin(0.6 pi) * 10, about 9.5.
         */
        val interval = arrayOf(0f, 0.1f, 0.2f, 0.4f, 0.7f, 1.2f)
    }
}
