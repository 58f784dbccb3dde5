/*
 * Binding adapters and helpers that put images into views, mostly by building Glide requests from
 * a URL plus options and falling back to local drawables when the URL is null or empty.
 * getTransform parses a pipe-separated spec into RequestOptions, which setCircleImage combines
 * with a forced circle crop. setRoundImage calls loadImage either at once or after a 100 ms
 * main-thread delay, and loadImage can post a second setRoundImage call with the size check turned
 * off. Other adapters draw barcodes, look up drawables by name, or apply fixed crop, blur and
 * corner settings through the shared glideApply helper.
 */
package com.valmefen.library.tourplan.ui.viewext

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.zxing.WriterException
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.TmpPlan
import com.valmefen.library.utility.BarcodeUtil
import com.valmefen.library.utility.DeviceUtil
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

// 이미지 처리
fun getTransform(transforms: String?): RequestOptions {
    // Tokens are added in spec order, so Glide applies them in that order. Tokens that are neither
    // a color filter nor "circle_crop" are dropped.
    val transformations = mutableListOf<Transformation<Bitmap>>()
    transforms?.split("|")?.forEach {
        when {
            it.startsWith("color_filter") -> {
                // The token is read as "color_filter,<hex color>,<alpha>", with the color written
                // without its leading "#".
                val colorCode = it.split(",").getOrNull(1)
                val alphaRate = it.split(",").getOrNull(2)?.toFloatOrNull()?.coerceIn(0f, 1f) ?: 1f
                try {
                    // Example: alphaRate 0.5 gives 127, hex "7f", so "color_filter,000000,0.5"
                    // becomes #7f000000. A missing rate counts as fully opaque, a negative one
                    // is raised to 0, and one above 1 is lowered to 1.
                    val colorAlpha = "%02x".format((255 * alphaRate).toInt())
                    // If the assembled string is not a color parseColor accepts, the exception is
                    // caught and only this token is skipped.
                    transformations.add(
                        ColorFilterTransformation(
                            Color.parseColor("#$colorAlpha$colorCode")
                        )
                    )
                } catch (e: Exception) {
                    // 잘못된 색상 값은 무시
                }
            }
            it == "circle_crop" -> transformations.add(CircleCrop())
        }
    }
    // When no token matched, plain RequestOptions are returned with no transformation set.
    return RequestOptions().apply {
        if (transformations.size > 0) {
            transforms(*transformations.toTypedArray())
        }
    }
}

/**
 * Shared by the adapters that need no listener. The request is tied to this view's context and
 * target.
 */
private fun ImageView.glideApply(imageUrl: String?, options: RequestOptions) {
    Glide.with(this.context)
        .load(imageUrl)
        .apply(options)
        .into(this)
}

fun ImageView.loadImage(
    url: String?,
    radiusDp: Int? = 0,
    @DrawableRes placeholder: Int? = R.drawable.tplib_interpark_placeholder,
    goneIfError: Boolean? = false,
    checkReSize: Boolean? = false
) {
    // A null placeholder from a binding is replaced with the default one.
    val holder = placeholder ?: R.drawable.tplib_interpark_placeholder

    // With no URL, no Glide request is made and the placeholder is shown centered inside the view,
    // without cropping.
    if (url.isNullOrEmpty()) {
        this.setImageResource(holder)
        this.scaleType = ImageView.ScaleType.CENTER_INSIDE
        return
    }
    // A URL starting with "//" gets an "http:" scheme so Glide can load it.
    val loadUrl = if (url.startsWith("//")) "http:$url" else url
    // Example: radiusDp 8 at density 2.0 gives 16 px, which selects CenterCrop followed by
    // RoundedCorners(16). A zero or null radius keeps only the center crop.
    val radius = context.resources.displayMetrics.density * (radiusDp ?: 0)
    val optionsReqBuilder =
        RequestOptions.bitmapTransform(
            if (radius > 0) MultiTransformation(
                CenterCrop(), RoundedCorners(radius.toInt())
            )
            else MultiTransformation(CenterCrop())
        )
            .placeholder(holder)
            .placeholder(holder)
            .error(holder)
            .skipMemoryCache(true)
            .diskCacheStrategy(DiskCacheStrategy.NONE)

    // Memory and disk caching are both off, so every call fetches the image again.
    Glide.with(this.context)
        .load(loadUrl)
        .apply(optionsReqBuilder)
        .listener(object : RequestListener<Drawable> {
            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>?,
                isFirstResource: Boolean
            ): Boolean {
                // Returning false lets Glide go on to show the error drawable. goneIfError only
                // hides the view in addition to that.
                if (goneIfError == true) {
                    this@loadImage.visibility = View.GONE
                }
                return false
            }

            override fun onResourceReady(
                resource: Drawable?,
                model: Any?,
                target: Target<Drawable>?,
                dataSource: DataSource?,
                isFirstResource: Boolean
            ): Boolean {
                // A null resource counts as 1 by 1, so its ratio is 1.
                val resWidth = resource?.intrinsicWidth?.toFloat() ?: 1f
                val resHeight = resource?.intrinsicHeight?.toFloat() ?: 1f

                val resRatio = resWidth / resHeight

                val viewWidth = measuredWidth
                val viewHeight = measuredHeight
                // If the view has not been measured, its height is 0 and this ratio is not a
                // finite number, so it never equals resRatio and a reload follows whenever
                // checkReSize is set.
                val viewRatio = viewWidth.toFloat() / viewHeight.toFloat()

                // 이미지 비율이 뷰 비율과 다르면 다시 로드
                if (checkReSize == true && resRatio != viewRatio) {
                    // The reload is posted so that it runs after this callback returns. Passing
                    // false for checkReSize stops the second load from checking again.
                    // setRoundImage gets no hasDelay argument, so it loads at once, and it is
                    // given the original url, which loadImage prefixes again.
                    Handler(Looper.getMainLooper()).post {
                        setRoundImage(url, radiusDp, placeholder, goneIfError, false)
                    }
                }

                return false
            }
        })
        .into(this)
}

@Throws(WriterException::class)
@BindingAdapter(value = ["codeNo", "barcodeStatus"], requireAll = true)
fun ImageView.setBarCodeImageView(
    codeNo: String?,
    barcodeStatus: String?
) {
    // A null code shows a transparent drawable, and no barcode is encoded.
    if (codeNo == null) {
        this.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.tplib_transparent))
    } else {
        // Only "QR_CODE" selects a QR code. Any other status, null included, gives CODE_128. The
        // bitmap is sized to the view's measured size.
        val drawable = when (barcodeStatus) {
            "QR_CODE" -> BarcodeUtil.encodeAsBitmap(
                codeNo,
                BarcodeUtil.InterLibBarcodeFormat.QR_CODE,
                measuredWidth,
                measuredHeight
            )
            else -> BarcodeUtil.encodeAsBitmap(
                codeNo,
                BarcodeUtil.InterLibBarcodeFormat.CODE_128,
                measuredWidth,
                measuredHeight
            )
        }
        // The barcode is set as the background, not as the image. Only the wrapping in a
        // BitmapDrawable is guarded here, and a WriterException from encoding is passed to the
        // caller.
        try {
            this.background = BitmapDrawable(context.resources, drawable)
        } catch (e: Exception) {
            this.setImageDrawable(ContextCompat.getDrawable(this.context, R.drawable.tplib_transparent))
        }
    }
}

@BindingAdapter(value = ["circleImage", "transform"], requireAll = false)
fun ImageView.setCircleImage(
    url: String?,
    transform: String?
) {
    if (url.isNullOrEmpty()) {
        this.setImageResource(R.drawable.tplib_interpark_placeholder_circle)
        return
    }
    // circle_crop is always added last, so it runs after any color filter. Example:
    // "color_filter,000000,0.5" becomes "color_filter,000000,0.5|circle_crop".
    val options =
        getTransform(if (transform == null) "circle_crop" else "$transform|circle_crop")
            .placeholder(R.drawable.tplib_interpark_placeholder_circle)

    glideApply(url, options)
}

// transform: "|"로 구분된 목록 (fit_center, center_crop, round,<dp>, round_left,<dp>)
@BindingAdapter(value = ["imageUrl", "placeholder", "transform"], requireAll = false)
fun ImageView.setImage(
    url: String?,
    @DrawableRes placeholder: Int = R.drawable.tplib_placeholder_280x120,
    transform: String?
) {
    if (url.isNullOrEmpty()) {
        this.setImageResource(placeholder)
        this.scaleType = ImageView.ScaleType.CENTER_CROP
        return
    }
    // A URL starting with "//" gets an "http:" scheme, as in loadImage.
    val loadUrl = if (url.startsWith("//")) "http:$url" else url
    val options = Glide.with(this.context).load(loadUrl)
    val requestOptions = RequestOptions()
        .diskCacheStrategy(DiskCacheStrategy.ALL)
        .placeholder(placeholder)
        .also { opt ->
            val list = ArrayList<Transformation<Bitmap>>()
            // Example: "center_crop|round,8" adds CenterCrop and then
            // RoundedCornersTransformation(dpToPx(8), 0). Tokens that match neither pattern, or
            // that name something not listed, are ignored.
            transform?.split("|")?.forEach { trs ->
                if (trs.matches(Regex("[a-z_]*"))) {
                    when (trs) {
                        "fit_center" -> list.add(FitCenter())
                        "center_crop" -> list.add(CenterCrop())
                    }
                } else if (trs.matches(Regex("[a-z_]*,\\d+"))) {
                    // The regex allows exactly one comma followed by digits only, so index 1
                    // exists and holds a number.
                    val strList = trs.split(",")
                    when (strList[0]) {
                        "round" -> list.add(
                            RoundedCornersTransformation(
                                DeviceUtil.dpToPx(context, strList[1].toInt()),
                                0
                            )
                        )
                        "round_left" -> list.add(
                            RoundedCornersTransformation(
                                DeviceUtil.dpToPx(context, strList[1].toInt()),
                                0,
                                RoundedCornersTransformation.CornerType.LEFT
                            )
                        )
                    }
                }
            }
            // The options are only transformed when at least one token was recognized.
            if (list.isNotEmpty()) {
                opt.transforms(*list.toTypedArray())
            }
        }
    options.apply(requestOptions)
    options.into(this)
}

@BindingAdapter("resId")
fun View.setImageByResName(resId: String?) {
    // A null name leaves the id at 0, so setBackgroundResource(0) removes the background.
    // getIdentifier also returns 0 for a name that does not exist.
    var imgResource = 0

    resId?.let {
        imgResource = resources.getIdentifier(resId, "drawable", context.packageName)
    }

    this.setBackgroundResource(imgResource)
}

@BindingAdapter(value = ["setRadiusImage", "isTmpPlan"], requireAll = false)
fun ImageView.setRadiusImage(
    imageUrl: String?,
    isTmpPlan: String?
) {
    // With no URL, the placeholder is picked by whether isTmpPlan equals the ERROR code, and no
    // request is made.
    if (imageUrl.isNullOrEmpty()) {
        // 임시 저장일 경우와 불러오기 실패일 경우 아이콘을 다르게 표시
        if (isTmpPlan == TmpPlan.DataType.ERROR.code) {
            this.setImageResource(R.drawable.tplib_placeholder_myplan_error)
        } else {
            this.setImageResource(R.drawable.tplib_placeholder_myplan)
        }
        this.scaleType = ImageView.ScaleType.CENTER_INSIDE
        return
    }
    // The corner radius comes from a dimension resource, so it is already in pixels.
    val radiusPx: Int = context.resources.getDimension(R.dimen.tplib_dp_10).toInt()

    // override uses the view's current width and height, so the result depends on whether layout
    // has already run.
    val optionsReqBuilder =
        RequestOptions()
            .transform(RoundedCorners(radiusPx))
            .skipMemoryCache(true)
            .override(this.width, this.height)
            .diskCacheStrategy(DiskCacheStrategy.NONE)

    // The same rule chooses between the error icon and the normal icon for both placeholder and
    // error.
    if (isTmpPlan == TmpPlan.DataType.ERROR.code) {
        optionsReqBuilder
            .placeholder(R.drawable.tplib_placeholder_myplan_error)
            .error(R.drawable.tplib_placeholder_myplan_error)
    } else {
        optionsReqBuilder
            .placeholder(R.drawable.tplib_placeholder_myplan)
            .error(R.drawable.tplib_placeholder_myplan)
    }

    this.glideApply(imageUrl, optionsReqBuilder)
}

@BindingAdapter(
    value = ["imageUrl", "radiusDp", "placeholder", "goneIfError", "checkReSize", "hasDelay"],
    requireAll = false
)
/**
 * Data binding reaches this adapter with any subset of its attributes, and loadImage replaces null
 * values with its own defaults.
 */
fun ImageView.setRoundImage(
    url: String?,
    radiusDp: Int? = 0,
    @DrawableRes placeholder: Int? = R.drawable.tplib_interpark_placeholder,
    goneIfError: Boolean? = false,
    checkReSize: Boolean? = false,
    hasDelay: Boolean? = false
) {
    if (hasDelay == true) {
        // The load is posted 100 ms later on the main looper instead of running during binding.
        Handler(Looper.getMainLooper()).postDelayed({
            loadImage(url, radiusDp, placeholder, goneIfError, checkReSize)
        }, 100)
    } else {
        loadImage(url, radiusDp, placeholder, goneIfError, checkReSize)
    }
}

@BindingAdapter("selectDestImage")
fun ImageView.setSelectDestImage(url: String?) {
    // url이 없으면 기본 로고 이미지 사용
    val loadUrl = url ?: "http://images.example/common/logo_default.png"
    // Both sizes come from dimension resources in pixels. The order is crop, then blur, then round
    // the corners, so the corners are cut after blurring.
    val radiusPx: Int = context.resources.getDimension(R.dimen.tplib_dp_10).toInt()
    val bluerPx: Int = context.resources.getDimension(R.dimen.tplib_dp_9).toInt()
    val optionsReqBuilder = RequestOptions.bitmapTransform(
        MultiTransformation(
            CenterCrop(),
            BlurTransformation(bluerPx),
            RoundedCorners(radiusPx)
        )
    )
    this.glideApply(loadUrl, optionsReqBuilder)
}

@BindingAdapter("imageUrl")
fun ImageView.setRoundImage(url: String?) {
    if (url.isNullOrEmpty()) {
        this.setImageResource(R.drawable.tplib_interpark_placeholder)
        this.scaleType = ImageView.ScaleType.CENTER_INSIDE
        return
    }
    val loadUrl = if (url.startsWith("//")) "http:$url" else url
    val optionsReqBuilder =
        RequestOptions.bitmapTransform(MultiTransformation(CenterCrop())).override(50, 50)

    this.glideApply(loadUrl, optionsReqBuilder)
}

@BindingAdapter("src")
fun ImageView.setImage(url: String?) {
    // url이 없으면 기본 로고 이미지 사용
    val loadUrl = url ?: "http://images.example/common/logo_default.png"
    val optionsReqBuilder = RequestOptions.centerCropTransform()
    this.glideApply(loadUrl, optionsReqBuilder)
}

@BindingAdapter("resId")
fun ImageView.setImage(resId: Int?) {
    // A null id becomes 0, which leaves the view with no drawable.
    this.setImageResource(resId ?: 0)
}
