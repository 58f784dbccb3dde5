/*
 * An abstract base fragment that drives one or more Google Maps, each held in a MapViewModel
 * chosen by index. When the map is ready it stores the map in view model 0 and builds a hidden
 * marker template view. Markers are drawn by restyling that template, turning it into a bitmap and
 * handing it to the view model. The location flow runs from requestLocationPermission through the
 * permission or settings dialogs to a one-shot fused location request, and every success ends in
 * updateLocation. initLocationService must run before that flow, and onMapReady must run before
 * markers are drawn. lastViewModelIndex is shared state: it is set by getMapViewModel and read by
 * camera moves and marker adds.
 */
package com.valmefen.library.tourplan.view

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.DisplayMetrics
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.model.mioji.RouteItem.MarkerType
import com.valmefen.library.tourplan.model.schedule.MarkerItem
import com.valmefen.library.tourplan.ui.viewmodel.MapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MarkerAddListener
import com.valmefen.library.tourplan.util.CrashReport
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.Utils
import com.valmefen.library.utility.DeviceUtil
import kotlin.math.roundToInt

abstract class MapFragment : BaseFragment(), LocationListener, OnMapReadyCallback {
    val TAG: String = MapFragment::class.java.simpleName

    companion object {
        private const val MAP_PADDING = 100
        private const val MAP_CAMERA_ANIM_DURATION = 300
        private const val DEFAULT_CAMERA_ZOOM_LEVEL = 10f
    }

    /**
     * Every getMapViewModel call rewrites this, including calls that use the default index 0. So a
     * plain getMapViewModel() quietly sends later moveCamera and addMarkerByItem calls back to map
     * 0.
     */
    protected var lastViewModelIndex = 0

    protected abstract fun getMapViewModels(): List<MapViewModel>

    protected lateinit var mMarkerRootView: View
    protected lateinit var mTvMarker: TextView

    /**
     * This goes through getMapViewModel, so it also moves lastViewModelIndex to index. It returns
     * null until onMapReady has stored a map in that view model.
     */
    protected fun getMap(index: Int = 0): GoogleMap? {
        return getMapViewModel(index).mMap
    }

    /**
     * This reads the index without changing it, unlike getMapViewModel.
     */
    protected fun getRecentMapViewModel(): MapViewModel {
        return getMapViewModels()[lastViewModelIndex]
    }

    protected fun getMapViewModel(index: Int = 0): MapViewModel {
        lastViewModelIndex = index
        return getMapViewModels()[index]
    }

    /**
     * setAddMarkerListener uses its default index 0, which sets lastViewModelIndex to 0. The
     * camera observer below is therefore always attached to view model 0.
     */
    protected fun obServe() {
        clearMapObserv()
        // Plain MarkerOptions go straight onto map 0. Existing Marker objects are turned back into
        // MarkerItems and redrawn with the custom icon.
        setAddMarkerListener(listener = object : MarkerAddListener {
            override fun addMarkerOnMapView(mo: MarkerOptions?): Marker? {
                return getMapViewModel().mMap?.addMarker(mo)
            }

            override fun addMarker(marker: Marker?, isSelected: Boolean): Marker? {
                return addMarkerWithoutUpdate(marker, isSelected)
            }
        })

        getMapViewModel(lastViewModelIndex).mLocationCameraBounds.observe(
            viewLifecycleOwner,
            Observer {
                // Only the first bound is used, at zoom 14 with no animation. An empty list or a
                // null first element leaves the camera where it is.
                if (it.isNotEmpty())
                    moveMapCameraAnimate(14f, it[0] ?: return@Observer, false)
            })

        observeOthers()
    }

    abstract fun observeOthers()

    private var mFusedLocationProviderClient: FusedLocationProviderClient? = null

    /**
     * The callback is one-shot: on any result it cancels the pending timeout and unregisters
     * itself. A null result, which the 9-second timeout sends, falls back to the last known
     * location. It only does so when fine location permission is granted, and otherwise reports
     * null.
     */
    @SuppressLint("MissingPermission")
    fun initLocationService() {
        mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(requireActivity())

        mLocationCallback = object : LocationCallback() {
            override fun onLocationResult(locationResult: LocationResult?) {
                // This removes the queued timeout so a second, null result cannot follow a real
                // one.
                mLocationTimeoutHandler?.removeCallbacksAndMessages(null)
                mFusedLocationProviderClient?.removeLocationUpdates(this)

                locationResult?.run {
                    updateLocation(this.lastLocation)
                } ?: run {
                    if (Utils.isGrantedFindLocationPermission(requireContext())) {
                        mFusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location ->
                            updateLocation(location)
                        }?.addOnFailureListener {
                            updateLocation(null)
                        }
                    } else {
                        updateLocation(null)
                    }
                }
            }
        }

        // The handler is bound to the main looper, so the timeout's null result is delivered on
        // the UI thread.
        mLocationTimeoutHandler = Handler(Looper.getMainLooper())
    }

    private var mLocationCallback: LocationCallback? = null
    private var mLocationTimeoutHandler: Handler? = null
    protected var mLocationManager: LocationManager? = null
    protected var mCurrentLocation: Location? = null

    /**
     * When isMapClear emits true, all markers and shapes are removed from map 0. When it emits
     * false, nothing happens.
     */
    protected fun clearMapObserv() {
        getMapViewModel().isMapClear.observe(this) {
            if (it) {
                getMapViewModel().mMap?.clear()
            }
        }
    }

    /**
     * Only the centre changes; the current zoom, tilt and bearing are kept.
     */
    protected fun moveCamera(latLng: LatLng?, animate: Boolean) {
        val update = CameraUpdateFactory.newLatLng(latLng)
        moveCamera(update, animate)
    }

    /**
     * The position sets only zoom and target, so tilt and bearing reset to the builder defaults.
     */
    protected fun moveMapCameraAnimate(zoomLevel: Float, latLng: LatLng, animate: Boolean) {
        val cameraPositionBuilder = CameraPosition.Builder()
        cameraPositionBuilder.zoom(zoomLevel)
        cameraPositionBuilder.target(latLng)
        val camera = CameraUpdateFactory.newCameraPosition(cameraPositionBuilder.build())

        moveCamera(camera, animate)
    }

    /**
     * This cancels the timeout and unregisters the callback, so neither can deliver a location
     * after the view is gone.
     */
    override fun onDestroyView() {
        mLocationTimeoutHandler?.removeCallbacksAndMessages(null)
        mLocationCallback?.let { mFusedLocationProviderClient?.removeLocationUpdates(it) }
        super.onDestroyView()
    }

    protected fun moveMapCameraAnimate(zoomLevel: Float, location: Location, animate: Boolean) {
        moveMapCameraAnimate(zoomLevel, LatLng(location.latitude, location.longitude), animate)
    }

    /**
     * The list must not be empty, because first() throws on an empty list. Two or more markers are
     * framed together with padding; a single marker is handled as the existing comment says.
     */
    protected fun updateCameraBounds(markers: List<MarkerItem>, animate: Boolean) {
        val targetLocation = markers.first()
        val cameraPositionBuilder = CameraPosition.Builder()
        cameraPositionBuilder.target(LatLng(targetLocation.getLatitude(), targetLocation.getLongitude()))

        val latLngBounds = LatLngBounds.Builder()
        var cnt = 0
        for (marker in markers) {
            latLngBounds.include(marker.latLng)
            cnt++
        }

        var zoom = DEFAULT_CAMERA_ZOOM_LEVEL
        val googleMap = getMap(lastViewModelIndex)

        if (cnt > 0) {
            // Padding is the larger side of the measured marker text view, or 100 px while it is
            // unmeasured and measures 0. For example, a view of 80 by 60 px gives 80 px of
            // padding.
            val markerSize =
                mTvMarker.measuredWidth.coerceAtLeast(mTvMarker.measuredHeight).times(1.0)
                    .roundToInt()
                    .takeIf { it > 0 } ?: MAP_PADDING
            val bound = latLngBounds.build()
            // One marker gives zero-size bounds, so it is centred on that marker at zoom 10.
            val camera = if (markers.size == 1)
                CameraUpdateFactory.newLatLngZoom(bound.center, DEFAULT_CAMERA_ZOOM_LEVEL)
            else
                CameraUpdateFactory.newLatLngBounds(bound, markerSize)
            moveCamera(camera, animate)
        }

        zoom = getMap(lastViewModelIndex)?.cameraPosition?.zoom ?: DEFAULT_CAMERA_ZOOM_LEVEL
        cameraPositionBuilder.zoom(zoom)
    }

    /**
     * This always targets the map at lastViewModelIndex. It animates over 300 ms when asked and
     * does nothing while that map is null.
     */
    protected fun moveCamera(cu: CameraUpdate, animate: Boolean) {
        if (animate)
            getMap(lastViewModelIndex)?.animateCamera(cu, MAP_CAMERA_ANIM_DURATION, null)
        else
            getMap(lastViewModelIndex)?.moveCamera(cu)
    }

    abstract fun onMapViewResume()
    /**
     * The map goes into view model 0, and lastViewModelIndex becomes 0. Setting
     * isMyLocationEnabled without location permission throws SecurityException, which is caught
     * here, printed and reported.
     */
    override fun onMapReady(googleMap: GoogleMap?) {
        try {
            googleMap?.run {
                getMapViewModel().mMap = googleMap
                onChildMapReady(this)
            }
        } catch (e: SecurityException) {
            e.printStackTrace()
            CrashReport.log(e)
        }
    }

    protected fun setAddMarkerListener(
        index: Int = 0,
        listener: MarkerAddListener
    ) {
        getMapViewModel(index).setMarkerAddListener(listener)
    }

    /**
     * A MarkerItem is rebuilt from the marker's id, position and title. A tag that is not a
     * MarkerType becomes POI, and a null marker gives null.
     */
    private fun convertMarkerToItem(marker: Marker?): MarkerItem? {
        return marker?.run {
            return MarkerItem(
                id, null, latLng = position, markerTitle = title,
                type = tag as? MarkerType ?: MarkerType.POI, mGroupPos = null
            )
        }
    }

    protected fun addMarkerWithoutUpdate(marker: Marker?, isSelected: Boolean): Marker? {
        return addMarkerWithoutUpdate(convertMarkerToItem(marker), isSelected)
    }

    // 선택되어졌을때, 아닐때 각각의 이미지가 다름.
    protected fun addMarkerWithoutUpdate(mi: MarkerItem?, isSelected: Boolean): Marker? {
        // mTvMarker is one shared template, restyled and turned into a bitmap on every call, so
        // its styling carries over between calls. That is why padding and gravity are reset only
        // when they differ from the wanted state.
        if (mi == null) {
            return null
        }

        // Selected markers sit above unselected ones (z-index 1 against 0). They are anchored at
        // 0.85 of the icon height, while unselected ones are centred at 0.5, 0.5.
        val zIndex = if (isSelected) 1f else 0f
        val anchor = 0.5f
        val anchorV2 = if (isSelected) 0.85f else 0.5f
        mTvMarker.text = mi.markerTitle.toString()

        // The colour comes from the marker type. A null type falls back to the white colour
        // resource.
        var color = ContextCompat.getColor(requireContext(), mi.type?.colorId ?: R.color.tplib_c_ffffff)

        if (isSelected) {
            mTvMarker.setTextColor(color)
            mTvMarker.setBackgroundResource(mi.type?.pinResId ?: R.drawable.tplib_ic_marker_select_pin_tourism)
            // A top padding of 0 marks the unselected layout, so the 11 dp top padding and top
            // gravity are applied only when switching from that state.
            if (mTvMarker.paddingTop == 0) {
                mTvMarker.setPadding(0, DeviceUtil.dpToPx(requireContext(), 11), 0, 0)
                mTvMarker.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }

            return addMarkerByItem(mi, zIndex, anchor, anchorV2)
        } else {
            mTvMarker.setTextColor(Color.WHITE)
            // Unselected markers are a circle drawable tinted with the type colour, with white
            // text.
            setMarkerBackground(color, R.drawable.tplib_circle_black_width_height)
            if (mTvMarker.paddingTop != 0) {
                mTvMarker.setPadding(0, 0, 0, 0)
                mTvMarker.gravity = Gravity.CENTER
            }

            return addMarkerByItem(mi, zIndex, anchor, anchorV2)
        }
    }

    /**
     * The cast requires iResBg to inflate to a GradientDrawable; any other drawable throws
     * ClassCastException.
     */
    private fun setMarkerBackground(iColor: Int, iResBg: Int) {
        mTvMarker.setBackgroundResource(iResBg)
        val bg: Drawable = mTvMarker.getBackground()
        (bg as GradientDrawable).setColor(iColor)
    }

    /**
     * The item must have a latLng, or !! throws. The icon is a snapshot of mMarkerRootView, which
     * contains the restyled mTvMarker. The options go to the view model at lastViewModelIndex
     * together with the item.
     */
    private fun addMarkerByItem(mi: MarkerItem, zIndex: Float, anchor: Float, anchorV2: Float): Marker? {
        val markerOptions = MarkerOptions()
        markerOptions.position(mi.latLng!!)
        markerOptions.title(mi.markerTitle.toString())
        markerOptions.icon(
            BitmapDescriptorFactory.fromBitmap(
                createDrawableFromView(
                    requireContext(), mMarkerRootView
                )
            )
        )
        markerOptions.anchor(anchor, anchorV2)
        markerOptions.zIndex(zIndex)

        return getRecentMapViewModel().addMarker(markerOptions, mi)
    }

    /**
     * A non-null marker recentres the camera with animation and becomes the selected marker in
     * view model 0. A null marker clears every selection.
     */
    protected fun updateMapUI(marker: Marker?) {
        Log.d(TAG, "updateMapUI in marker = ${marker?.title}")
        if (marker != null) {
            moveCamera(marker.position, true)
            getMapViewModel().changeSelectedMarker(marker)
        } else {
            getMapViewModel().allUnSelectedMarker()
        }
    }

    /**
     * This checks whether the device settings allow a high-accuracy request every 1 second. On
     * success it starts updates, and a resolvable failure opens the system dialog. Other failures
     * end the flow without calling updateLocation.
     */
    private fun requestLocationSettings() {
        val locationRequest = LocationRequest()
        locationRequest.interval = 1000
        locationRequest.fastestInterval = 1000
        locationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY

        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)

        // requireActivity would throw when the fragment is detached, so that case reports null
        // instead.
        if (activity == null) {
            updateLocation(null)
            return
        }

        LocationServices.getSettingsClient(requireActivity()).checkLocationSettings(builder.build()).apply {
            addOnSuccessListener {
                requestLocationUpdates(locationRequest)
            }

            addOnFailureListener {
                if (it is ResolvableApiException) {
                    try {
                        // Show the resolution dialog; the result arrives in onActivityResult() as 1161.
                        startIntentSenderForResult(
                            it.resolution.intentSender,
                            1161,
                            null,
                            0,
                            0,
                            0,
                            null
                        )
                    } catch (sendEx: IntentSender.SendIntentException) {
                        updateLocation(null)
                    }
                }
            }
        }
    }


    @SuppressLint("MissingPermission")
    private fun requestLocationUpdates(locationRequest: LocationRequest?) {
        val request =
            locationRequest ?: LocationRequest().apply {
                interval = 1000
                fastestInterval = 1000
                priority = LocationRequest.PRIORITY_HIGH_ACCURACY
            }

        mFusedLocationProviderClient?.requestLocationUpdates(
            request,
            mLocationCallback,
            null
        )

        // If getting the location is not completed within 9 seconds, set the result to null.
        mLocationTimeoutHandler?.postDelayed({ mLocationCallback?.onLocationResult(null) }, 9000)
    }

    /**
     * The last known location is used first. Only when it is null does the flow go on to the
     * settings check and a live request.
     */
    @SuppressLint("MissingPermission")
    private fun startLocationListener() {
        mFusedLocationProviderClient?.lastLocation?.addOnSuccessListener { location: Location? ->
            if (location == null) {
                requestLocationSettings()
            } else {
                updateLocation(location)
            }
        }?.addOnFailureListener {
            updateLocation(null)
        }
    }

    /**
     * This alert cannot be cancelled. Its message includes the host app name from TourPlanManager,
     * or a fallback string. "Yes" opens the app details settings for the host package, with an
     * empty package name when no interface is set. "No" ends the flow with a null location.
     */
    private fun alertPermissionAlwaysDenied() {
        TourPlanAlertManager.showCenterAlert(
            context, title = null,
            regularDescription = String.format(
                requireActivity().getString(R.string.location_msg_ask_setting),
                TourPlanManager.getInterface(context)?.appName ?: "샘플앱",
            ), boldDescription = null, cancelAble = false,
            positiveButtonLabel = R.string.tplib_btn_yes,
            positiveButtonClick = {
                it.dismiss()
                val intent = Intent(
                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.parse("package:" + (TourPlanManager.getInterface(context)?.appPackageName ?: ""))
                )
                // The result arrives in onActivityResult() as 2000.
                startActivityForResult(
                    intent,
                    2000
                )
            },
            negativeButtonLabel = R.string.tplib_btn_no,
            negativeButtonClick = {
                it.dismiss()
                updateLocation(null)
            }
        )
    }

    /**
     * None of the LocationListener callbacks is registered anywhere here. Only onLocationChanged
     * is used, and updateLocation calls it directly.
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
    }

    override fun onProviderEnabled(provider: String) {
    }

    override fun onProviderDisabled(provider: String) {
    }

    /**
     * Speed is converted from m/s to km/h: 10 m/s gives 10 × 3600 / 1000 = 36 km/h. Altitude is
     * rounded to whole metres, and all of these values are only logged.
     */
    override fun onLocationChanged(location: Location) {
        mCurrentLocation = location

        val latitude = location.latitude
        val longitude = location.longitude
        var altitude = Math.round(location.altitude).toDouble()
        val hourSpeed = location.speed * 3600 / 1000

        Log.d(
            TAG,
            "lati =" + latitude + ", long =" + longitude + ", alti = " + altitude + ", speed =" + hourSpeed
        )
    }

    /**
     * null is the failure result of every path and does nothing here. With a location, the
     * subclass flag hook runs before mCurrentLocation is updated, so the hook still sees the
     * previous value.
     */
    private fun updateLocation(location: Location?) {

        location?.let {
            updateMapViewMyLocationFlag()
            onLocationChanged(location)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            // Back from the application details settings screen
            2000 -> {
                // The permission is checked again because the user may or may not have granted it
                // on the settings screen. Without it, the flow ends with null.
                if (Utils.isGrantedLocationAllPermission(requireContext())) {
                    startLocationListener()
                } else {
                    updateLocation(null)
                }
            }

            // Back from the location settings resolution dialog
            1161 -> {
                // RESULT_OK means the settings now allow the request, so updates start at once
                // without checking again.
                if (resultCode == Activity.RESULT_OK) {
                    requestLocationUpdates(null)
                } else {
                    updateLocation(null)
                }
            }
        }
    }

    /**
     * Request code 1010 matches requestLocationPermission. The outcome is read again through Utils
     * rather than from grantResults, and a refusal leads to the settings alert.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        if (requestCode == 1010) {
            if (Utils.isGrantedLocationAllPermission(requireContext())) {
                startLocationListener()
            } else {
                alertPermissionAlwaysDenied()
            }
        }
    }

    /**
     * This is the entry point of the location flow, and initLocationService must run first.
     * Otherwise the null client makes startLocationListener do nothing.
     */
    fun requestLocationPermission() {
        if (Utils.isGrantedLocationAllPermission(requireContext())) {
            startLocationListener()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                1010
            )
        }
    }

    abstract fun updateMapViewMyLocationFlag()

    /**
     * The context must be an Activity, or the cast throws. The view is measured and laid out
     * against the screen size, then drawn into a bitmap of its measured size. A measured width or
     * height of 0 makes createBitmap throw.
     */
    protected fun createDrawableFromView(context: Context, view: View): Bitmap? {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        view.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(
            0, 0, displayMetrics.widthPixels,
            displayMetrics.heightPixels
        )
        val bitmap = Bitmap.createBitmap(
            view.measuredWidth,
            view.measuredHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    /**
     * The layout is inflated with no parent, which is why createDrawableFromView sets layout
     * params itself. Each map-ready call replaces the template.
     */
    private fun initCustomMarkerView() {
        mMarkerRootView =
            LayoutInflater.from(requireContext()).inflate(R.layout.tplib_layout_map_marker, null)
        mTvMarker = mMarkerRootView.findViewById(R.id.tv_marker)
    }

    protected fun onChildMapReady(googleMap: GoogleMap) {
        onChildMapReady(googleMap, true)
    }

    /**
     * The built-in button is always hidden. The template is inflated before invokeMapReady, so a
     * subclass can add markers there. The my-location layer is enabled only if fine or coarse
     * permission is granted; for example, coarse alone is enough to reach the last line.
     */
    protected fun onChildMapReady(googleMap: GoogleMap, myLocationBtnEnable: Boolean) {
        googleMap.uiSettings.isMyLocationButtonEnabled = false

        onMapViewResume()
        initCustomMarkerView()
        invokeMapReady(googleMap)

        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // This toggles the my-location layer itself; its button stays disabled from the first
        // line.
        googleMap.isMyLocationEnabled = myLocationBtnEnable
    }

    abstract fun invokeMapReady(googleMap: GoogleMap?)

}
