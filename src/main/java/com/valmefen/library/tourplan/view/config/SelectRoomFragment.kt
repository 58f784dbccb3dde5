/*
 * Shows an overlay screen for editing a tour plan's travelers (adults, children, babies) and
 * rooms, with a panel that calculates ages from dates. It copies the room list from the
 * activity-wide config view model, or a default one, into SelectRoomViewModel. It then reacts to
 * that view model's events: a newly added child or baby opens the age picker, errors appear as a
 * toast or as an alert, and Done validates the rooms, writes them back to the config view model
 * and closes the screen. The calls must run in order: injection in onCreate, binding setup in
 * onViewCreated, then the adapter and observers in onActivityCreated.
 */
package com.valmefen.library.tourplan.view.config

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.NumberPicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.valmefen.library.extension.hideKeyboard
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.TourPlanManager
import com.valmefen.library.tourplan.dagger.inject
import com.valmefen.library.tourplan.databinding.TplibFragmentSelectRoomBinding
import com.valmefen.library.tourplan.model.mioji.Room
import com.valmefen.library.tourplan.model.mioji.Traveler
import com.valmefen.library.tourplan.ui.adapter.SelectRoomDetailAdapter
import com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel
import com.valmefen.library.tourplan.ui.viewmodel.MakePlanViewModel
import com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel
import com.valmefen.library.tourplan.ui.viewmodel.TourPlanConfigViewModel
import com.valmefen.library.tourplan.util.LoginManager
import com.valmefen.library.tourplan.util.TourPlanAlertManager
import com.valmefen.library.tourplan.view.BaseOverlayStatusFragment
import com.valmefen.library.tourplan.view.TourPlanActivity
import com.valmefen.library.utility.log.LineBreakLog
import com.valmefen.library.widget.toast.InterparkToast
import java.lang.reflect.InvocationTargetException
import java.util.Calendar
import javax.inject.Inject

class SelectRoomFragment : BaseOverlayStatusFragment<TplibFragmentSelectRoomBinding>(R.layout.tplib_fragment_select_room, R.color.tplib_c_8b6bff, R.color.tplib_c_8b6bff), TourPlanActivity.OnFragmentKeyListener {
    companion object {
        val TAG = SelectRoomFragment::class.java.simpleName

        /**
         * Argument key for the initial day, which onActivityCreated reads and passes on to the age
         * calculator.
         */
        const val KEY_INIT_DAY = "INIT_DAY"

        /**
         * Request code for the login screen; onActivityResult uses it to continue the talk inquiry
         * after login succeeds.
         */
        const val REQUEST_CODE_LOGIN_SESLECT_ROOM_TALK = 72123
    }

    /**
     * Filled by inject in onCreate, so it must not be read before onCreate has run.
     */
    @Inject
    lateinit var selectRoomViewModel: SelectRoomViewModel

    @Inject
    lateinit var calculateAgeViewModel: CalculateAgeViewModel

    /**
     * Holds the most recently shown date picker; each call to showDialogWithCalendar replaces it.
     */
    private var dialog: DatePickerDialog? = null

    /**
     * Scoped to the activity, so it keeps its state after this fragment is popped.
     */
    private val makePlanViewModel by activityViewModels<MakePlanViewModel>()

    private val configViewModel by activityViewModels<TourPlanConfigViewModel>()

    var initDay: String? = null

    /**
     * Created in onActivityCreated; Notify actions call it, which is safe only after that point.
     */
    private lateinit var selectRoomDetailAdapter: SelectRoomDetailAdapter

    private fun initSelectRoomDetailAdapter() {
        // binding.viewModel is set in onViewCreated, which runs before onActivityCreated; if that
        // order changes, this throws.
        val viewModel = binding.viewModel ?: throw IllegalArgumentException("ViewModel required.")
        selectRoomDetailAdapter = SelectRoomDetailAdapter(viewModel)

        binding.rvSelectRoomDetail.adapter = selectRoomDetailAdapter
        binding.rvSelectRoomDetail.setHasFixedSize(true)
    }

    private fun observe() {
        // Uses the default room set when the config view model has no list yet, then passes the
        // flattened adults, children and babies of every room together with the rooms themselves.
        val rooms = configViewModel.roomList.value ?: Room.default().second
        selectRoomViewModel.set(
            rooms.flatMap { it.adultList },
            rooms.flatMap { it.childList },
            rooms.flatMap { it.babyList },
            rooms
        )

        selectRoomViewModel.addedChild.observe(viewLifecycleOwner, Observer { traveler ->
            showAgePickerDialog(traveler)
        })

        selectRoomViewModel.addedBaby.observe(viewLifecycleOwner, Observer { traveler ->
            showAgePickerDialog(traveler)
        })

        selectRoomViewModel.planAction.observe(viewLifecycleOwner, Observer { planAction ->
            when (planAction) {
                is MakePlanViewModel.PlanAction.ErrorToast ->
                    if (planAction.message == SelectRoomViewModel.Error.TRAVELER_MAX.message)
                        // The traveler-maximum error is found by comparing message text. It opens
                        // a non-cancelable alert that offers a talk inquiry instead of the usual
                        // toast.
                        context?.run {
                            TourPlanAlertManager.showCenterAlert(
                                this,
                                negativeButtonLabel = R.string.tplib_btn_cancel,
                                negativeButtonClick = { dialog ->
                                    dialog.dismiss()
                                },
                                title = null, boldDescription = null, cancelAble = false,
                                regularDescription = planAction.message,
                                positiveButtonLabel = R.string.tplib_btn_do_inquire_talkzipsa,
                                positiveButtonClick = { dialog ->
                                    dialog.dismiss()
                                    if (LoginManager.isLogin(context)) {
                                        // When the user is already logged in, the inquiry starts
                                        // immediately. Otherwise the login screen's result resumes
                                        // it in onActivityResult.
                                        startTalkZipsa()
                                    } else {
                                        TourPlanManager.getInterface(context)?.startLoginActivity(
                                            this@SelectRoomFragment,
                                            REQUEST_CODE_LOGIN_SESLECT_ROOM_TALK,
                                            ""
                                        )
                                    }
                                })
                        }
                    else
                        InterparkToast.show(context, planAction.message)

                is MakePlanViewModel.PlanAction.ChangeAge -> showAgePickerDialog(planAction.traveler)
                is MakePlanViewModel.PlanAction.Notify -> selectRoomDetailAdapter.notifyDataSetChanged()

                is MakePlanViewModel.PlanAction.Done -> updateData()?.let {
                    // A non-null string is a validation message, so the screen stays open. Null
                    // means the rooms were saved, and the fragment closes.
                    InterparkToast.show(context, it)
                } ?: run {
                    closeFragment()
                }
            }
        })

        selectRoomViewModel.roomList.observe(viewLifecycleOwner) { _ ->

        }

        binding.viewModel = selectRoomViewModel

        //달력, 날짜 변경 관련 Observing
        calculateAgeViewModel.pairFormatRes.observe(viewLifecycleOwner, Observer { it ->
            if (it.first != -1 && it.second != -1) {
                val str = getString(it.first, it.second)
                calculateAgeViewModel.updateResultText(str)
            }
        })

        calculateAgeViewModel.msgToast.observe(viewLifecycleOwner) {
            // -1 is the sentinel for "no message" and is skipped.
            if (it == -1) return@observe
            InterparkToast.show(requireContext(), it)
        }
    }

    /**
     * A null traveler is ignored. The callback sends the picked age to the baby list or the child
     * list according to isBaby, using the traveler's index.
     */
    fun showAgePickerDialog(traveler: Traveler?) {
        traveler?.run {
            getFragmentMgr()?.let {
                AgePickerDialog(this) {
                    if (it.isBaby) {
                        selectRoomViewModel.updateBabyAge(it.index, it.age)
                    } else {
                        selectRoomViewModel.updateChildAge(it.index, it.age)
                    }
                }.show(it, "age picker")
            }
        }
    }

    /**
     * Calendar.MONTH is zero-based, and DatePickerDialog expects a zero-based month as well, so
     * the value passes through unchanged.
     */
    private fun showDialogWithCalendar(it: Calendar, listener: DatePickerDialog.OnDateSetListener) {
        val year = it.get(Calendar.YEAR)
        val month = it.get(Calendar.MONTH)
        val day = it.get(Calendar.DAY_OF_MONTH)

        dialog = DatePickerDialog(requireContext(), listener, year, month, day)
        dialog?.show()
    }

    fun startTalkZipsa() {
        // Builds the inquiry from the rooms and travelers currently being edited, not from the
        // saved config, plus the config's preference.
        val planForTalkInquiry = makePlanViewModel.getPlanForTalkInquiry(
            selectRoomViewModel.roomList.value,
            selectRoomViewModel.adultList.value,
            selectRoomViewModel.childList.value,
            selectRoomViewModel.babyList.value,
            configViewModel.prefer.value
        )
        val jsonStr = Gson().toJson(planForTalkInquiry)
        LineBreakLog.d(TAG, "톡집사 문의하기 jsonStr = $jsonStr")
        // If no manager interface is available, the safe call does nothing and no inquiry starts.
        TourPlanManager.getInterface(context)?.startTalk(
            context,
            makePlanViewModel.getPlanSeq(),
            jsonStr
        )
    }

    fun updateData(): String? {
        // A non-null result from validRoomCondition stops the save and returns its message. Only
        // valid rooms, or the default set when the list is null, are written to the config view
        // model.
        return selectRoomViewModel.validRoomCondition()?.let {
            return it.message
        } ?: run {
            configViewModel.updateRoomList(selectRoomViewModel.roomList.value
                    ?: Room.default().second, true)
            return null
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The initial day must reach calculateAgeViewModel before the observers are attached.
        initDay = arguments?.getString(KEY_INIT_DAY)
        calculateAgeViewModel.initDay = initDay

        initSelectRoomDetailAdapter()

        observe()

        TourPlanManager.getInterface(context)?.sendGtmEvent(context, "인원_객실>페이지뷰", "페이지뷰")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login leaves the screen as it is.
        if (resultCode != Activity.RESULT_OK) return

        if (requestCode == REQUEST_CODE_LOGIN_SESLECT_ROOM_TALK) {
            startTalkZipsa()
        }
    }

    //region OnFragmentKeyListener
    override fun onBackPressed(): Boolean {
        // Closes the keyboard for both date fields of the age calculator before popping. Returning
        // true tells the activity that the back press was handled.
        hideKeyboard(binding.dialogSelectRoomAgeCalculate.etDepartday)
        hideKeyboard(binding.dialogSelectRoomAgeCalculate.etBirthday)
        popFragment()
        return true
    }
    //endregion

    //<editor-fold desc="LifeCycle">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injects the dependencies here so the @Inject view models exist before onViewCreated
        // binds them.
        inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = selectRoomViewModel
        binding.vmCalc = calculateAgeViewModel        // 날짜 계산하기

        // Lets data binding observe LiveData for only as long as the view lives.
        binding.lifecycleOwner = viewLifecycleOwner

        setPopHeaderTitle(R.string.option_room_title)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    //</editor-fold>

    class AgePickerDialog(private var traveler: Traveler, private var callback: (Traveler) -> Unit) : DialogFragment() {

        // The system recreates the dialog through this constructor, without its traveler and
        // callback; onCreate then closes it, and the age is picked again.
        constructor() : this(Traveler.child(null), {})

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            // On recreation the traveler and callback come from the no-argument constructor, so
            // the dialog is dismissed instead of being shown with placeholder data.
            if (savedInstanceState != null) dismiss()
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            // The dialog cannot be cancelled, so the only way to close it is the positive button,
            // which always delivers the traveler to the callback.
            setCancelable(false)

            val picker = NumberPicker(activity)
            //picker 수정안됨, picker 클릭해서 돌리기만 작동
            picker.isClickable = false
            picker.descendantFocusability = NumberPicker.FOCUS_BLOCK_DESCENDANTS
            picker.setOnClickListener { }

            // Babies pick between 0 and 1 and children between 2 and 11. The formatter labels each
            // value as an age.
            if (traveler.isBaby) {
                picker.minValue = 0
                picker.maxValue = 1
            } else {
                picker.minValue = 2
                picker.maxValue = 11
            }
            picker.wrapSelectorWheel = false
            picker.setFormatter { value ->
                "만 ${value}세"
            }

            try {
                // Calls NumberPicker's private changeValueByOne through reflection. If a
                // reflection step fails, the exception is printed and the dialog is still built.
                var f = picker.javaClass.getDeclaredMethod("changeValueByOne", Boolean::class.javaPrimitiveType)
                f.isAccessible = true
                f.invoke(picker, true)

                // mInputText is NumberPicker's internal EditText. Disabling it stops users from
                // typing a value, so the value changes only by scrolling.
                val inputText = NumberPicker::class.java.getDeclaredField("mInputText")
                inputText.isAccessible = true
                (inputText.get(picker) as EditText).run {
                    filters = arrayOfNulls(0)
                    isClickable = false
                    isEnabled = false
                    isFocusableInTouchMode = false
                    isFocusable = false
                    isLongClickable = false
                    isCursorVisible = false
                }

            } catch (e: NoSuchMethodException) {
                e.printStackTrace()
            } catch (e: IllegalArgumentException) {
                e.printStackTrace()
            } catch (e: IllegalAccessException) {
                e.printStackTrace()
            } catch (e: InvocationTargetException) {
                e.printStackTrace()
            }


            // No listener is attached while the starting value is set. The shown starting value is
            // written to traveler.age once, and after that the user's scrolling updates it.
            picker.setOnValueChangedListener(null)
            // NumberPicker clamps the value to its range while wrapping is off. A child stored as
            // 15, for example, is shown as 11, and the next line writes 11 back.
            picker.value = traveler.age
                    ?: if (traveler.isBaby) {
                        0
                    } else {
                        2
                    }
            traveler.age = picker.value
            picker.setOnValueChangedListener { picker, oldVal, newVal ->
                traveler.age = newVal
            }

            val builder = AlertDialog.Builder(activity).apply {
                // Dismisses the dialog and then passes the same traveler object, now holding the
                // picked age, to the callback.
                setPositiveButton("확인") { dialog, _ ->
                    dialog.dismiss()
                    callback(traveler)
                }
                setView(picker)
            }

            return builder.create().apply {
                // Clears the dim flag, so the screen behind stays undimmed while the picker is
                // open.
                window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
                setCanceledOnTouchOutside(false)
            }
        }
    }
}
