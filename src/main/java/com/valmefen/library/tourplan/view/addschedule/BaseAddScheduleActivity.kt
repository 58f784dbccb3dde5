/*
 * Serves as the shared base for the add and edit schedule screens. It ties soft-keyboard toggles
 * to edit-field focus styling, scrolling and bottom-button visibility, and asks for confirmation
 * before closing with unsaved input. When useMap is set, it also drives a Google Map held by the
 * subclass's MapViewModel list. The keyboard listener registered in onCreate writes
 * isVisibleKeyboard, focusingView and scrolledToId, which scrollTo and doneEditTextUi read back.
 * Location moves from a stored consent flag, through the permission request and updateLocation,
 * into mCurrentLocation. Map helpers pick their view model through lastViewModelIndex, which every
 * getMapViewModel call overwrites.
 */
package com.valmefen.library.tourplan.view.addschedule

import android.Manifest
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ScrollView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.UiSettings
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.PlacesClient
import com.valmefen.library.extension.setVisible
import com.valmefen.library.openid.PermissionUtil
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.model.livedata.TSLiveData
import com.valmefen.library.tourplan.model.mioji.RouteItem
import com.valmefen.library.tourplan.model.schedule.MarkerItem
import com.valmefen.library.tourplan.ui.viewmodel.MapViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MarkerAddListener
import com.valmefen.library.tourplan.util.CrashReport
import com.valmefen.library.tourplan.util.PrefUtil
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.util.Utils
import com.valmefen.library.utility.KeyboardUtils
import com.valmefen.library.widget.overlaystatus.OverlayStatusActivity
import com.valmefen.library.widget.textView.EditTextBox
import com.valmefen.library.widget.textView.LineEditText

/**
 * Subclasses supply the layout and choose whether Places is set up (useMap). The gradient flag
 * goes straight to OverlayStatusActivity, and the activity itself receives both location updates
 * and the map-ready callback.
 */
@Suppress("OVERRIDE_DEPRECATION")
abstract class BaseAddScheduleActivity<T : ViewDataBinding>(
    @LayoutRes private val contentLayoutId : Int,
    private val useMap: Boolean = false,
    private val isHideBackgroundGradient: Boolean = false,
) : OverlayStatusActivity<T>(
    contentLayoutId,
    isHideBackgroundGradient = isHideBackgroundGradient
), LocationListener, OnMapReadyCallback
{

    companion object {
        private val TAG: String = BaseAddScheduleActivity::class.java.simpleName
        /**
         * Result code set on close when allClose is true; it differs from RESULT_CANCELED, so a
         * caller can tell a full close from a plain cancel.
         */
        const val ALL_CLOSE = 100

        /**
         * Only this request code is handled in onRequestPermissionsResult; any other code gets
         * just the superclass handling.
         */
        private const val I_REQ_LOCATION_PERMIT = 0x03F2 // 1010 Request Code
        /**
         * Together with MIN_DIST, this is passed to requestLocationUpdates, so GPS updates come at
         * most every 1000 ms and only after 5 m of movement.
         */
        private const val MIN_TIME: Long = 1000//!< 갱신 간격 시분초 단위(1초)
        private const val MIN_DIST = 5f//!< 갱신 거리 5미터

        /**
         * Held in the companion, so one value is shared by every instance of every subclass and
         * outlives any single activity.
         */
        var intentPlanItem: RouteItem? = null
    }

    // scrollTo skips a request whose target id equals this value until the keyboard closes and
    // resets it to 0. Views without an id all report View.NO_ID, so they count as the same target.
    protected var scrolledToId: Int = 0 // scrollView가 스크롤링 됐을 때 체크하는 value (number 0<)

    // Subclasses fill this list; the focus-clearing helpers restyle only entries that are
    // LineEditText or EditTextBox and ignore other view types.
    protected var editTextViews : ArrayList<View> = arrayListOf() // EditText Views
    protected var focusingView: View? = null // 현재 포커스 되어있는 EditText View
    // Read by camera moves and getRecentMapViewModel. Every getMapViewModel call rewrites it,
    // including default-argument calls that set it back to 0.
    private var lastViewModelIndex = 0

    protected var isVisibleKeyboard: Boolean = false // 키보드가 보여지고 있는 중인지 여부
    // Copied from the KEY_NO_ANIMATION extra in onCreate.
    protected var showBack: Boolean = false  // 시작 애니메이션 없이 열렸는지 여부

    // Created lazily in updateLocation, and only when the GPS service check passes. onDestroy
    // removes this activity's updates only if the manager exists.
    private var mLocationManager: LocationManager? = null
    // Holds the latest fix from either a GPS update or the network provider's last known location;
    // nothing here clears it.
    private var mCurrentLocation: Location? = null

    // A single inflated view reused for every marker. Each add rewrites its text, colours and
    // padding and then renders it to a bitmap, so styling must be applied before addMarkerByItem
    // runs.
    private var mMarkerRootView: View? = null
    private var mTvMarker: TextView? = null

    /* Google Places */
    private val mPlace: TSLiveData<Place>  = TSLiveData()
    // Created only when useMap is true; otherwise it stays null.
    protected var mPlacesClient: PlacesClient? = null

    // Index 0 receives the GoogleMap in onMapReady, and most helpers use that entry. With an empty
    // list, every map helper does nothing, because lookups go through getOrNull.
    protected open fun getMapViewModels(): List<MapViewModel> =  arrayListOf()
    // The returned view is hidden while the keyboard shows and shown again when it closes.
    open fun getBottomButtonContainer(): View? = null

    open fun onToggledSoftKeyboard(isVisible: Boolean) {}

    // Picks between the edit-cancel and add-cancel messages in the close alert.
    abstract fun isEdited(): Boolean
    // Returning false makes closing skip the alert and finish at once.
    open fun hasEdit(): Boolean = true
    open fun hideKeyboard() {}

    // Called after the location permission is granted, before updateLocation.
    open fun updateMapViewMyLocationFlag(){}
    // Called during map setup, before the marker view is inflated and before invokeMapReady.
    open fun onMapViewResume() {}

    // The no-animation extra sets the gradient background and showBack right after super.onCreate.
    // Places is initialised only on map screens, using the API key string resource.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        intent?.run {
            // A missing extra reads as false.
            val bNoAnimation = getBooleanExtra("KEY_NO_ANIMATION", false)
            setBackgroundGradientVisibility(bNoAnimation) // 초기 noAnimation 상태인 경우 그레이디언트 배경 보여주게 설정함
            showBack = bNoAnimation
        }

        if (useMap) {
            Places.initialize(this, getString(R.string.tplib_google_api_key))
            mPlacesClient = Places.createClient(this)
        }

        setKeyboardListener()
    }

    override fun onDestroy() {
        hideKeyboard()
        KeyboardUtils.removeAllKeyboardToggleListeners()
        mLocationManager?.removeUpdates(this)
        super.onDestroy()
    }

    private fun setKeyboardListener() {
        KeyboardUtils.addKeyboardToggleListener(this, object :
            KeyboardUtils.SoftKeyboardToggleListener {
            // On show, the subclass hook runs first, then ADJUST_RESIZE is set. On hide, focus
            // styling is cleared, scrolledToId is reset and ADJUST_PAN is restored before the
            // hook, so the subclass sees focusingView already null.
            override fun onToggleSoftKeyboard(isVisible: Boolean) {
                isVisibleKeyboard = isVisible
                if (isVisible) {
                    onToggledSoftKeyboard(true)
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
                } else {
                    doneEditTextUi()
                    scrolledToId = 0 // 키보드가 닫혔을 경우 scrolled된 id를 초기화 시켜야 한다
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
                    onToggledSoftKeyboard(false)
                }
                // Runs for both states, after the mode change and the hook.
                getBottomButtonContainer().setVisible(!isVisible) //키보드 상태에 따라 하단 버튼 숨김/노출 처리
            }
        })
    }

    /**
     * 현재포커스가 있는 EditText 포커스 제거
     */

    private fun doneEditTextUi() {
        // Only the recorded focused field is restyled. If focusingView is null or not in the list,
        // nothing is restyled, but focusingView is still cleared.
        val editTextView = editTextViews.find { it == focusingView }

        if (editTextView is LineEditText) {
            editTextView.updateUiByFocus(false)
        } else if (editTextView is EditTextBox) {
            editTextView.updateUiByFocus(false)
        }

        focusingView = null
    }

    /**
     * view 이외의 EditText 포커스 제거
     *
     * @param view : EditText 대상이 아닌 객체.
     */
    protected fun doneEditTextUiWithoutView(view: View) {
        // Compared by reference: passing the field that keeps focus leaves it styled and unfocuses
        // every other listed field.
        editTextViews.forEach {
            if (it != view) {
                when (it) {
                    is LineEditText -> it.updateUiByFocus(false)
                    is EditTextBox -> it.updateUiByFocus(false)
                }
            }
        }
    }

    // Both clearMapObserve and setAddMarkerListener go through getMapViewModel with index 0, so
    // lastViewModelIndex is 0 when the bounds observer is attached below.
    protected fun setMapObserve() {
        clearMapObserve()
        setAddMarkerListener(0, object : MarkerAddListener {
            override fun addMarker(marker: Marker?, isSelected: Boolean): Marker? {
                // Redraws an existing marker in the custom pin style by first converting it to a
                // MarkerItem.
                return addMarkerWithoutUpdate(marker, isSelected)
            }

            override fun addMarkerOnMapView(mo: MarkerOptions?): Marker? {
                // Adds the options unchanged to the first view model's map, bypassing the custom
                // marker view.
                return this@BaseAddScheduleActivity.getMapViewModel()?.mMap?.addMarker(mo)
            }
        })
        getMapViewModel(lastViewModelIndex)?.let { mapViewModel ->
            mapViewModel.mLocationCameraBounds?.observe(this, Observer { location ->
                if(location.isNotEmpty()) moveMapCameraAnimate(14f, location[0] ?: return@Observer, false)
            })
        }
    }


    private fun clearMapObserve() {
        getMapViewModel()?.run {
            // When isMapClear emits true, GoogleMap.clear removes every marker and shape from the
            // first map.
            isMapClear?.observe(this@BaseAddScheduleActivity, Observer {
                if(it) {
                    getMapViewModel()?.mMap?.clear()
                }
            })
        }
    }

    // Example: a back press uses allClose=true, so confirming sets ALL_CLOSE (100); allClose=false
    // sets RESULT_CANCELED. When an alert is shown, only its OK button closes the screen.
    protected fun showCloseWarningAlert(allClose: Boolean = true) {
        if(hasEdit().not()) {
            setResult(if(allClose) ALL_CLOSE else Activity.RESULT_CANCELED)
            finish()
            return
        }
        TourPlanAlertManager.showCenterAlert(
            this,
            null,
            R.string.tplib_reset_inputted_data,
            if(isEdited()) R.string.tplib_want_to_cancel_edit_schedule else R.string.tplib_want_to_cancel_add_schedule,
            false,
            R.string.tplib_btn_ok,
            { dialog: Dialog ->
                dialog.dismiss()
                setResult(if (allClose) ALL_CLOSE else Activity.RESULT_CANCELED)
                finish()
            },
            R.string.tplib_btn_cancel,
            { dialog: Dialog ->
                dialog.dismiss()
            }
        )
    }

    /**
     * 닫기 버튼 클릭
     */
    override fun onClickCloseButton() {
        // Sends the X button through the same path as back, so both show the same warning.
        onBackPressed()
    }

    // 뒤로 가기 버튼 눌렀을 때 및 X 버튼 눌렀을 때
    override fun onBackPressed() {
        showCloseWarningAlert()//alert창 출력
    }

    // 컨텐츠가 스크롤될 때 이벤트 처리
    protected fun scrollTo(toView: View, editTextView: View? , scrollView: ScrollView, delay: Long = 200) {
        // Repeated focus events on the same target don't queue another scroll.
        if (scrolledToId == toView.id) return // 이미 스크롤 된 view 이기 때문에 패스
        scrolledToId = toView.id // scrollTo 된 id
        // Recorded so that closing the keyboard can restyle this field.
        focusingView = editTextView // 포커스 된 Views

        // Positions are measured when the posted action runs, after the delay, not at call time.
        scrollView.postDelayed({
            scrollView.smoothScrollTo(0, computeDistanceToView(scrollView, toView))
        }, delay)
    }

    // Animates the scroll by exactly the keyboard height, over a duration equal to that height in
    // dp, taken as milliseconds. Example: an 840 px keyboard at density 3 scrolls over 280 ms.
    // ScrollView clamps values past its content.
    protected fun scrollBottom(scrollView: ScrollView) {
        val keyboard = KeyboardUtils.getKeyboardHeight(this)
        val fromY = scrollView.bottom + scrollView.scrollY
        val toY = fromY + keyboard
        ValueAnimator.ofInt(fromY, toY)
            .setDuration((keyboard / resources.displayMetrics.density).toLong())
            .apply {
                addUpdateListener { scrollView.scrollTo(0, it.animatedValue as Int) }
            }.start()
    }

    // Yields toView's top relative to the scroll content: its screen top plus scrollY, minus the
    // scroll view's screen top. Example: scroll view top 300, toView top 900, scrollY 100 gives
    // |300 - 1000| = 700.
    private fun computeDistanceToView(scrollView: ScrollView, toView: View): Int {
        val firstScrollViewRect = calculateRectOnScreen(scrollView)
        val distance = scrollView.scrollY + calculateRectOnScreen(toView).top
        return Math.abs(firstScrollViewRect.top - distance)
    }

    // Uses measured sizes, so the rect reflects the last measure pass.
    private fun calculateRectOnScreen(view: View): Rect {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return Rect(location[0], location[1], location[0] + view.measuredWidth, location[1] + view.measuredHeight)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array < out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            I_REQ_LOCATION_PERMIT -> {
                // A denial ends here with no further prompt.
                if (PermissionUtil.verifyPermissions(grantResults)) {
                    /* 권한 허용됬을때 위치정보 얻기 및 세팅하기 */
                    updateMapViewMyLocationFlag()
                    updateLocation()
                }
            }
        }
    }

    // Returns true right after starting the permission request and location update when consent is
    // stored. Otherwise it shows the consent alert and returns false, even though that alert's Yes
    // button may start the same request later.
    protected fun checkLocationStatus(): Boolean {
        return if (PrefUtil.getInstance().isLocationStatus(this, false)) {
            requestLocationPermission()
            true
        } else {
            alertLocationAgree()
            false
        }
    }

    // On API 23 and above, the request is made only when the location permissions are not all
    // granted. updateLocation runs immediately either way, so without a grant it may find nothing
    // or throw, which it catches; the grant callback runs it again.
    private fun requestLocationPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Utils.isGrantedLocationAllPermission(this)) {
                requestPermissions(
                    arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
                    I_REQ_LOCATION_PERMIT
                )
            }
        }
        updateLocation()
    }

    // GPS updates are requested only when the GPS service check passes. The last known fix is read
    // from the network provider, and only through an existing manager, so if GPS is off before any
    // manager was made, mCurrentLocation becomes null.
    @SuppressLint("MissingPermission")
    private fun updateLocation() {
        try {
            if (Utils.isGpsServiceOn(this)) {
                if (mLocationManager == null) mLocationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
                mLocationManager?.requestLocationUpdates(LocationManager.GPS_PROVIDER, MIN_TIME, MIN_DIST, this)
            }
            mCurrentLocation = mLocationManager?.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)

            mCurrentLocation?.let {
                // Routed through onLocationChanged so a subclass override also sees the initial
                // fix.
                onLocationChanged(it)
            }

        } catch (e: Exception) {
            // Any failure, including a missing permission, is printed and swallowed.
            e.printStackTrace()
        }
    }

    private fun alertLocationAgree() {
        // Outside RESUMED, nothing is shown and the consent flag stays unchanged.
        if (lifecycle.currentState != Lifecycle.State.RESUMED)
            return

        val alertBuilder = AlertDialog.Builder(this@BaseAddScheduleActivity)

        alertBuilder
            .setMessage(String.format(getString(R.string.location_msg_ask), TourPlanManager.getInterface(this@BaseAddScheduleActivity)?.appName ?: "여행노트"))
            .setPositiveButton(R.string.tplib_btn_yes, DialogInterface.OnClickListener { dialogInterface, i ->
                PrefUtil.getInstance().setLocationStatus(this@BaseAddScheduleActivity, true)
                requestLocationPermission()
                dialogInterface.dismiss()
            })
            .setNegativeButton(R.string.tplib_btn_no, DialogInterface.OnClickListener { dialogInterface, i ->
                PrefUtil.getInstance().setLocationStatus(this@BaseAddScheduleActivity, false)
                dialogInterface.dismiss()
            })
            .show()
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        googleMap?.let {
            try {
                // The map is stored on view model 0 before setup, so a SecurityException caught
                // below still leaves it stored.
                getMapViewModel()?.mMap = it
                onChildMapReady(it)
            } catch (e: SecurityException) {
                e.printStackTrace()
                CrashReport.log(e)
            }
        }
    }

    private fun onChildMapReady(googleMap: GoogleMap) {
        onChildMapReady(googleMap, true)
    }

    // Order of steps: hide the built-in button, run the subclass resume hook, inflate the marker
    // view, run invokeMapReady, and finally enable the my-location layer if either permission is
    // granted. The one-argument overload always passes true.
    private fun onChildMapReady(googleMap: GoogleMap, myLocationBtnEnable: Boolean) {
        val mUiSettings: UiSettings = googleMap.uiSettings
        mUiSettings.isMyLocationButtonEnabled = false    //내위치 버튼 비활성화(우측 상단에 생김)
        onMapViewResume()
        initCustomMarkerView()
        invokeMapReady(googleMap)
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {

        } else {
            // With neither fine nor coarse location granted, the my-location layer stays off.
            if(myLocationBtnEnable) googleMap.isMyLocationEnabled = true //내위치 표시 활성화
        }
    }

    // Hook for subclasses; it runs after the marker view exists but before the my-location layer
    // is enabled.
    open fun invokeMapReady(googleMap: GoogleMap?) {

    }

    override fun onLocationChanged(location: Location) {
        // Only stores the fix; the camera does not follow it here.
        mCurrentLocation = location
    }

    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    // Records index even when it is out of range and the result is null.
    private fun getMapViewModel(index: Int = 0): MapViewModel? {
        lastViewModelIndex = index
        return getMapViewModels().getOrNull(index)
    }

    // Reads without touching lastViewModelIndex.
    private fun getRecentMapViewModel(): MapViewModel? {
        return getMapViewModels().getOrNull(lastViewModelIndex)
    }

    private fun getMap(index : Int) : GoogleMap? {
        return getMapViewModel(index)?.mMap
    }

    private fun setAddMarkerListener(index : Int, listener: MarkerAddListener) {
        getMapViewModel(index)?.setMarkerAddListener(listener)
    }

    /**
     * 지도 내에 불러지는 custom 마커이미지 값 초기화
     */
    private fun initCustomMarkerView() {
        // Inflated without a parent; createDrawableFromView sets its layout params before
        // measuring.
        mMarkerRootView = LayoutInflater.from(this).inflate(R.layout.tplib_layout_map_marker, null)
        mTvMarker = mMarkerRootView?.findViewById(R.id.tv_marker)
    }

    /**
     * 마커를 지도상에 그리기
     *
     * @param mi 적용할 마커 정보 model
     * @param ix markerOption zIndex
     * @param ax markerOption anchorX
     * @param ay markerOption anchorY
     * @return Marker
     */
    private fun addMarkerByItem(mi: MarkerItem, ix : Float, ax : Float, ay : Float): Marker? {
        // Returns null until the marker view is inflated. mi.latLng must be non-null. The bitmap
        // captures whatever styling addMarkerWithoutUpdate just applied to the shared view.
        return mMarkerRootView?.run {
            getRecentMapViewModel()?.addMarker(MarkerOptions()
                .position(mi.latLng!!)
                .title(mi.markerTitle.toString())
                .icon(BitmapDescriptorFactory.fromBitmap(createDrawableFromView(this@BaseAddScheduleActivity, mMarkerRootView!!)))
                .anchor(ax, ay)
                .zIndex(ix),mi)
        }
    }

    /**
     * 마커를 custom View를 통해 bitmap를 생성
     *
     * @param context activity
     * @param view 생성하고자 하는 View (LayoutView)
     * @return Bitmap
     */
    private fun createDrawableFromView(context: Context, view: View): Bitmap {
        val displayMetrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(displayMetrics)
        view.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Raw pixel counts used as measure specs leave the mode bits at zero, which means
        // UNSPECIFIED, so the view measures to the size it wants; the bitmap uses that measured
        // size.
        view.measure(displayMetrics.widthPixels, displayMetrics.heightPixels)
        view.layout(0, 0, displayMetrics.widthPixels, displayMetrics.heightPixels)
        val bitmap = Bitmap.createBitmap(view.measuredWidth, view.measuredHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    private fun convertMarkerToItem(marker: Marker?) : MarkerItem {
        // A tag that is set must be a RouteItem.MarkerType; an untagged marker becomes POI. The
        // marker itself must be non-null.
        val type = if (marker?.tag != null) marker.tag as RouteItem.MarkerType else RouteItem.MarkerType.POI
        return MarkerItem(
            marker!!.id,
            null,
            marker.position,
            marker.title,
            type,
            null
        )
    }

    private fun addMarkerWithoutUpdate(marker: Marker?, isSelected : Boolean): Marker? {
        return addMarkerWithoutUpdate(convertMarkerToItem(marker), isSelected)
    }

    private fun addMarkerWithoutUpdate(mi: MarkerItem, isSelected : Boolean): Marker? {
        mTvMarker?.text = mi.markerTitle.toString()
        // Used as the zIndex: 1 for the selected marker and 0 otherwise, so the selected one draws
        // on top.
        val alpha = if(isSelected) 1f else 0f //선택된 마커가 위에 그려지도록 zIndex 설정
        // mi.type must be non-null and supply a colour resource.
        val bgColor = ContextCompat.getColor(this, mi.type?.colorId!!) // 마커 타입별 색상

        if (isSelected) {
            //선택이면 큰 마커로 변경
            mTvMarker?.setTextColor(bgColor)
            mTvMarker?.setBackgroundResource(mi.type?.pinResId!!)
            // Padding is added only when the top padding is 0, so repeated selected renders don't
            // stack it. It is 10/25 of the last laid-out height in integer math; for example, a
            // height of 50 px gives 20 px.
            mTvMarker?.takeIf { it.paddingTop == 0  }?.let {
                it.setPadding(0, (it.height * 10 / 25), 0, 0)
                it.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
            }
            // A vertical anchor of 0.85 puts the map point near the pin's bottom; the small marker
            // below is centred with 0.5.
            return addMarkerByItem(mi, alpha, 0.5f, 0.85f)
        } else {
            //아니면 작은 마커로 변경
            mTvMarker?.setTextColor(Color.WHITE)
            setMarkerBackground(bgColor, R.drawable.tplib_circle_black_width_height)

            // Resets only when a previous selected render left padding.
            mTvMarker?.takeIf { it.paddingTop != 0 }?.let {
                it.setPadding(0, 0, 0, 0)
                it.gravity = Gravity.CENTER
            }
            return addMarkerByItem(mi, alpha, 0.5f, 0.5f)
        }
    }

    //여러개 좌표들이 화면 맨 위와 아래에 나타날 수 있도록 자동으로 확대/축소 및 이동
    private fun updateCameraBounds(markers: List<MarkerItem>, animation: Boolean) {
        val builder = LatLngBounds.Builder()
        markers.forEach {
            builder.include(it.latLng)
        }
        val bounds = builder.build()
        moveCamera(animation, CameraUpdateFactory.newLatLngBounds(bounds, 200))
    }

    private fun moveCamera(animation: Boolean, position: LatLng) {
        moveCamera(animation, CameraUpdateFactory.newLatLng(position))
    }

    private fun moveCamera(animation: Boolean, cu : CameraUpdate){
        if (animation) {
            // getMap passes lastViewModelIndex back to getMapViewModel, which rewrites the same
            // value.
            getMap(lastViewModelIndex)?.animateCamera(cu)
        } else {
            getMap(lastViewModelIndex)?.moveCamera(cu)
        }
    }

    private fun moveMapCameraAnimate(zLevel: Float, currentLocation: Location, animate: Boolean) {
        moveMapCameraAnimate(zLevel, LatLng(currentLocation.latitude, currentLocation.longitude), animate)
    }

    private fun moveMapCameraAnimate(zLevel: Float, latLng: LatLng, animate: Boolean) {
        val builder = CameraPosition.Builder()
        // Only zoom and target are set; bearing and tilt are left at the builder's defaults.
        builder.zoom(zLevel)
        builder.target(latLng)
        moveCamera(animate, CameraUpdateFactory.newCameraPosition(builder.build()))
    }

    private fun updateMapUI(marker: Marker?) {
        // Animates to the marker, then tells view model 0, which also resets lastViewModelIndex to
        // 0.
        marker?.run {
            //선택된 마커 위치로 카메라 이동
            moveCamera(true, marker.position)
            // 선택 된 마커 표시하기 위해 지도 뷰에서 선택된 마커 변경을 알림
            getMapViewModel()?.changeSelectedMarker(this)
        }
    }

    private fun setMarkerBackground(iColor: Int, iResBg: Int) {
        mTvMarker?.setBackgroundResource(iResBg)
        (mTvMarker?.background as? GradientDrawable)?.run {
            setColor(iColor)
        }
    }

}
