/*
 * Exercises the library's UI pieces under Robolectric: the alert builder in its centre,
 * action-sheet, bottom and spinner forms, the permission dialog, the toast helper, the emoji and
 * JSON helpers, the two text inputs, the date picker, the header and a bottom sheet that is shown
 * when its screen is recreated. Each test builds its view or dialog on a plain activity, drives it
 * with clicks, focus changes or taps, and reads the resulting texts, visibilities or listener
 * calls. Tests that check `isShown` or measure views first set the view as the activity's content.
 * Tests whose effects are posted idle the main looper before they assert.
 */
package com.valmefen.library.widget

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import com.valmefen.library.extension.decodeEmoji
import com.valmefen.library.extension.encodeEmoji
import com.valmefen.library.ui.config.HeaderConfig
import com.valmefen.library.ui.config.PermissionConfig
import com.valmefen.library.ui.header.DefaultHeader
import com.valmefen.library.ui.dialog.PermissionDialog
import com.valmefen.library.utility.JsonParserUtil
import com.valmefen.library.widget.bottomsheet.BaseBottomSheetFragment
import com.valmefen.library.widget.picker.DatePicker
import com.valmefen.library.widget.popup.InterparkActionSheetClickListener
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkAlretButtonClickListener
import com.valmefen.library.widget.popup.InterparkAlretCancelListener
import com.valmefen.library.widget.popup.InterparkBottomAlretCustomSettingListener
import com.valmefen.library.widget.popup.InterparkSpinnerClickListener
import com.valmefen.library.widget.textView.LabeledEditText
import com.valmefen.library.widget.textView.LineEditText
import com.valmefen.library.widget.toast.InterparkToast
import com.valmefen.tour.mobile.main.tapAt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CommonJobsTest {
    /**
     * JUnit makes a new instance for each test, so every test gets its own activity, already taken
     * through `setup()` to the resumed state.
     */
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Builds a button listener that appends "name:button text" to the log, so an assertion can
     * tell which button fired and what label it carried.
     */
    private fun clicks(log: MutableList<String>, name: String) = object : InterparkAlretButtonClickListener {
        override fun onClick(view: TextView, dialog: Dialog) {
            log += "$name:${view.text}"
        }
    }

    @Test
    fun alertShowsTextsAndCallsTheClickedButtonsListener() {
        val log = mutableListOf<String>()
        val dialog = InterparkAlert.Builder(activity, "CENTER")
            .setMainTitle("Title").setRegularDescription("Message")
            .setPositiveButton("OK", clicks(log, "pos")).setNegativeButton("No", clicks(log, "neg"))
            .show()
        assertTrue(dialog.isShowing)
        assertEquals("Title", dialog.findViewById<TextView>(R.id.tvMainTitle)!!.text.toString())
        assertEquals("Message", dialog.findViewById<TextView>(R.id.tvRegularDesc)!!.text.toString())
        // Only the positive and negative buttons were set here, so the neutral button stays
        // hidden.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.btnNeutral)!!.visibility)
        // Clicking only the positive button must leave exactly one entry, "pos:OK". A stray call
        // to the negative listener would add a second entry.
        dialog.findViewById<View>(R.id.btnPositive)!!.performClick()
        assertEquals(listOf("pos:OK"), log)
    }

    @Test
    fun alertButtonWithoutListenerDismissesAndBackPressFollowsItsSetting() {
        val cancelled = mutableListOf<Dialog>()
        // A neutral button with a null listener still has to close the dialog, as the second half
        // of this test checks.
        val dialog = InterparkAlert.Builder(activity, "CENTER").setNeutralButton("OK", null)
            .setBackPressCancelAble(true, object : InterparkAlretCancelListener {
                override fun onCancel(dialog: Dialog) { cancelled += dialog }
            }).show()
        // The two-button row stays hidden when only the neutral button is set.
        assertEquals(View.GONE, dialog.findViewById<View>(R.id.twoButtonContainer)!!.visibility)
        dialog.onBackPressed()
        // `Dialog` delivers its cancel callback through a handler message, so the looper must run
        // before the listener's list can hold the dialog.
        ShadowLooper.idleMainLooper()
        assertEquals(listOf(dialog), cancelled)

        // This dialog has no back-press setting, so back press leaves it open, and only the button
        // closes it.
        val fixed = InterparkAlert.Builder(activity, "CENTER").setNeutralButton("OK", null).show()
        fixed.onBackPressed()
        assertTrue(fixed.isShowing)
        fixed.findViewById<View>(R.id.btnNeutral)!!.performClick()
        assertFalse(fixed.isShowing)
    }

    @Test
    fun actionSheetReportsThePickedItem() {
        var picked = ""
        val anchor = View(activity)
        // Only the two items and the click listener are checked. The gravity and the numeric
        // arguments are not asserted on.
        val dialog = InterparkAlert.Builder(activity, "ACTION_SHEET").setActionSheet(anchor, listOf("Edit", "Delete"), Gravity.START, 7, 20, 45,
            object : InterparkActionSheetClickListener {
                override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) { picked = "$selectIndex:$selectName" }
            }).show()
        val sheet = dialog.findViewById<LinearLayout>(R.id.llSheet)!!
        assertEquals(2, sheet.childCount)
        // The row at index 1 is "Delete", so the listener receives index 1 and name "Delete",
        // which it formats as "1:Delete".
        sheet.getChildAt(1).findViewById<View>(R.id.tvAction).performClick()
        assertEquals("1:Delete", picked)
    }

    @Test
    fun permissionDialogListsItsItems() {
        var confirmed = false
        val dialog = PermissionDialog(activity, "Tour")
        // With the flag true, both items end up in the optional list, which gives it two children,
        // and the no-permission note is visible.
        dialog.setItems(arrayListOf(PermissionConfig.CALL, PermissionConfig.CAMERA), true)
        dialog.setOnPermissionClickListener { confirmed = true }
        dialog.show()
        val optional = dialog.findViewById<LinearLayout>(R.id.ll_perm_opt_list)
        assertEquals(2, optional.childCount)
        assertEquals(PermissionConfig.CAMERA.title, optional.getChildAt(1).findViewById<TextView>(R.id.tv_perm_title).text.toString())
        assertEquals(View.VISIBLE, dialog.findViewById<View>(R.id.tv_no_perm).visibility)
        // The heading is built from the name given to the constructor, so "Tour" appears at its
        // start.
        assertEquals("Tour 앱 이용을 위한 권한 안내", dialog.findViewById<TextView>(R.id.tv_perm_top).text.toString())
        // The confirm button both fires the click listener and dismisses the dialog.
        dialog.findViewById<View>(R.id.tv_ok).performClick()
        assertTrue(confirmed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun toastShowsItsTextAndNothingForAnEmptyMessage() {
        InterparkToast.show(activity, "saved")
        assertEquals("saved", ShadowToast.getTextOfLatestToast())
        // The reset clears the recorded toasts, so the null check below covers only the empty
        // message and the null context, neither of which may show a toast.
        ShadowToast.reset()
        InterparkToast.show(activity, "")
        InterparkToast.show(null, "x")
        assertNull(ShadowToast.getLatestToast())
    }

    @Test
    fun emojiJsonAndBindingMapperRules() {
        val text = "여행 \uD83D\uDE00 ok &#65;"
        // The surrogate pair U+D83D U+DE00 is the code point 0x1F600, which is 128512, so it
        // becomes "&#128512;". The "&#65;" already in the text is left as it is.
        assertEquals("여행 &#128512; ok &#65;", text.encodeEmoji())
        // The round trip is exact: decoding turns "&#128512;" back into the emoji but does not
        // turn "&#65;" into a letter.
        assertEquals(text, text.encodeEmoji().decodeEmoji())
        // Malformed JSON yields null rather than an exception.
        assertNull(JsonParserUtil.jsonToMap("{broken"))
        // Numbers come back as `Double`, so the JSON 2 reads as 2.0.
        assertEquals(2.0, JsonParserUtil.jsonToMap("{\"a\":2}")!!["a"])
        // Id 0 in the binding mapper is the `_all` field.
        assertEquals("_all", DataBindingUtil.convertBrIdToString(0))
    }

    @Test
    fun lineInputShowsDecodedEmojiAndHandsOutTheEncodedForm() {
        val input = LineEditText(activity)
        input.setText("여행 &#128512;")
        // The field shows the decoded emoji, and the plain `text` property returns the same
        // decoded form. `getText(true)` returns the encoded form instead.
        assertEquals("여행 \uD83D\uDE00", input.getEditTextView()!!.text.toString())
        assertEquals("여행 \uD83D\uDE00", input.text)
        assertEquals("여행 &#128512;", input.getText(true))
    }

    @Test
    fun labeledInputShowsItsSmallLabelWhileFocusedOrFilled() {
        // The label text "Name" is supplied as an XML attribute, the way a layout file would set
        // it.
        val input = LabeledEditText(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.interlib_lbet_labelText, "Name").build())
        // `isShown` is true only for a view attached to a window through visible ancestors, hence
        // the content view.
        activity.setContentView(input)
        val small = input.getSmallLabelView()!!
        val large = input.getLargeLabelView()!!
        val field = input.getEditTextView()!!
        // empty and unfocused, the large label stands in the field and the small one is hidden
        assertTrue(large.isShown && !small.isShown)
        assertTrue(field.isShown && field.isEnabled)
        field.requestFocus()
        // Runs any posted label update before the small and large labels are checked.
        ShadowLooper.idleMainLooper()
        assertTrue(small.isShown && !large.isShown)
        // Once the field holds text, losing focus must not bring the large label back.
        field.setText("Kim")
        field.clearFocus()
        ShadowLooper.idleMainLooper()
        assertTrue(small.isShown && !large.isShown)
    }

    @Test
    fun datePickerKeepsTheChosenTimeWhenReopened() {
        val picker = DatePicker(activity)
        activity.setContentView(picker)
        picker.setInitPickerRange("20270501", 3)
        // The start date with hour "23" shows as 23:00, because the minute starts at 00.
        picker.setInitPicker("20270501", "23")
        picker.showPicker(true)
        ShadowLooper.idleMainLooper()
        assertEquals("2027.05.01 (토) 23:00", picker.displayDateTime)
        // a finger on the minute above the chosen one turns the wheel back from 00 to 55
        val minute = picker.findViewById<NumberPicker>(R.id.np_minute)
        tapAt(minute, 1 / 6f)
        // Each pass advances the clock 300 ms and draws the picker, so the wheel's scroll
        // animation can run to its end before the value is read.
        repeat(3) { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300)); picker.draw(android.graphics.Canvas(android.graphics.Bitmap.createBitmap(picker.width, picker.height, android.graphics.Bitmap.Config.ARGB_8888))) }
        assertEquals("2027.05.01 (토) 23:55", picker.displayDateTime)
        picker.showPicker(false)
        // Hiding and reopening must keep 23:55 and not fall back to the initial 23:00.
        picker.showPicker(true)
        ShadowLooper.idleMainLooper()
        assertEquals("2027.05.01 (토) 23:55", picker.displayDateTime)
        // The minute wheel's value 11 stands for 55 minutes here, which matches a wheel that steps
        // in fives (11 × 5 = 55).
        assertEquals(listOf(23, 11), listOf(picker.findViewById<NumberPicker>(R.id.np_hour).value, minute.value))
    }

    @Test
    fun headerReportsTheTappedControl() {
        val header = DefaultHeader(activity)
        var tapped: HeaderConfig.DefaultHeader? = null
        header.setOnHeaderClickListener { _, which -> tapped = which }
        // The back control reports itself as `BACK` through the single header listener.
        header.mBack.performClick()
        assertEquals(HeaderConfig.DefaultHeader.BACK, tapped)
    }

    @Test
    fun bottomAlertHoldsItsContentUnderTheHeaderAndCloses() {
        var content: View? = null
        var closed = false
        val dialog = InterparkAlert.Builder(activity, "BOTTOM_TRANSPARENT")
            .setBottomViewLayout(contentViewId = R.layout.interpark_ui_permission_item, listener = object : InterparkBottomAlretCustomSettingListener {
                override fun onSetting(dialog: Dialog, parentView: View?) { content = parentView }
                override fun closeAlert() { closed = true }
            }).setBottomViewHeader("Pick a member", "").show()
        assertEquals(content, dialog.findViewById<LinearLayout>(R.id.llBottomBody)!!.getChildAt(0))
        assertEquals("Pick a member", dialog.findViewById<TextView>(R.id.tv_title)!!.text.toString())
        // The close icon both calls `closeAlert` and dismisses the dialog.
        dialog.findViewById<View>(R.id.iv_close)!!.performClick()
        assertTrue(closed)
        assertFalse(dialog.isShowing)
    }

    @Test
    fun spinnerShowsItsListUnderTheHeaderAndReportsThePick() {
        var picked = -1
        // Only the three items and the click listener are checked. The other arguments are not
        // asserted on.
        val dialog = InterparkAlert.Builder(activity, "SPINNER_RADIUS_6").setSpinner(View(activity), TextView(activity), 160, "B", null,
            listOf("A", "B", "C"), 15, 225, false, object : InterparkSpinnerClickListener {
                override fun onClick(dialog: Dialog, view: View, selectIndex: Int, selectName: String) { picked = selectIndex }
            }).show()
        val items = dialog.findViewById<LinearLayout>(R.id.llSpinner)!!
        assertEquals(3, items.childCount)
        // Clicking the third row reports index 2.
        items.getChildAt(2).findViewById<View>(R.id.tvSpinner).performClick()
        assertEquals(2, picked)
    }

    /** A sheet as a subclass makes one, with the no-argument constructor the system recreates it through. */
    class Sheet : BaseBottomSheetFragment {
        /**
         * The sheet rebuilt through this constructor has no body view.
         */
        constructor() : super()
        constructor(body: View) : super(body)
    }

    @Test
    fun aBottomSheetShownWhenItsScreenIsRecreatedCloses() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The sheet is shown with a body view, and the looper is idled so the fragment transaction
        // commits before the screen is recreated.
        Sheet(TextView(screen.get())).show(screen.get().supportFragmentManager, null)
        ShadowLooper.idleMainLooper()
        screen.recreate()
        ShadowLooper.idleMainLooper()
        // After recreation the fragment manager rebuilds the sheet through the no-argument
        // constructor. The test requires that no `Sheet` is left, so the body-less instance has to
        // close itself.
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is Sheet })
    }
}
