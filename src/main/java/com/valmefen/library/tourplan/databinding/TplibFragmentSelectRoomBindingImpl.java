/*
 * Keeps a room-and-guest selection screen in step with a SelectRoomViewModel and a
 * CalculateAgeViewModel. It binds 44 view slots and watches nine observable slots: eight LiveData
 * values from the view model, plus the included age-calculation binding. Those values become count
 * texts, visibility and selected states, and eleven click targets are routed back to view-model
 * actions. Setters and change handlers only OR bits into mDirtyFlags under the instance lock and
 * ask for a rebind; executeBindings later takes and clears those bits in one step and refreshes
 * only the views whose inputs are marked. The included layout is bound as a child: invalidation,
 * pending checks, lifecycle owner and execution are all passed on to it, and it receives vmCalc.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implementing the listener interface lets every click listener built in the constructor report
 * back to _internalCallbackOnClick with its own source id, so one method handles all eleven
 * clickable views.
 */
public class TplibFragmentSelectRoomBindingImpl extends TplibFragmentSelectRoomBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    /**
     * Describes which slots hold included layouts: the LinearLayout in slot 14 contains one
     * included age-calculation layout, and its binding object goes into slot 23.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 24 through 43; these views are found by id rather than by binding
     * tag, and none of them is updated in executeBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 44 must match the slot count passed to mapBindings in the public constructor,
        // or the include lookup and the bindings array disagree.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(44);
        // The three arrays run in parallel, giving for each include its layout name, the slot its
        // binding lands in, and its layout resource.
        sIncludes.setIncludes(14, 
            new String[] {"tplib_dialog_select_room_age_calculate"},
            new int[] {23},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_dialog_select_room_age_calculate});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-based slots start at 24, just after the last tag-based slot (23), so the two kinds of
        // lookup never share a slot.
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.bottom_sheet, 24);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_select_room_adult_layout, 25);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.gl_select_room_adult, 26);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_adult, 27);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_adult_age, 28);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_select_room_child_layout, 29);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.gl_select_room_child, 30);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_child, 31);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_child_age, 32);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_child_man_age, 33);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_select_room_baby_layout, 34);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.gl_select_room_baby, 35);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_baby, 36);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_baby_age, 37);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_baby_man_age, 38);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.iv_select_room_divider, 39);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.cl_select_room_layout, 40);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.gl_select_room, 41);
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_select_room_title, 42);
        // Slot 43 is the highest index, one below the array size of 44.
        sViewsWithIds.put(com.valmefen.library.tourplan.R.id.ll_select_room_complete, 43);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback188;
    /**
     * Eleven click listeners, one per clickable view. The number in each field name differs from
     * the source id it is built with (mCallback188 carries id 7), so match listeners to actions by
     * the id in the constructor, not by the field name.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback192;
    @Nullable
    private final android.view.View.OnClickListener mCallback189;
    @Nullable
    private final android.view.View.OnClickListener mCallback186;
    @Nullable
    private final android.view.View.OnClickListener mCallback187;
    @Nullable
    private final android.view.View.OnClickListener mCallback191;
    @Nullable
    private final android.view.View.OnClickListener mCallback190;
    @Nullable
    private final android.view.View.OnClickListener mCallback184;
    @Nullable
    private final android.view.View.OnClickListener mCallback185;
    @Nullable
    private final android.view.View.OnClickListener mCallback182;
    @Nullable
    private final android.view.View.OnClickListener mCallback183;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the root view's tree and fills a 44-entry array using the tags, includes
     * and ids declared above, then hands that array to the private constructor.
     */
    public TplibFragmentSelectRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing sIncludes lets mapBindings inflate-time binding for slot 23 be created as a
        // child binding object instead of a plain view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private TplibFragmentSelectRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 9 is the number of observable slots this binding tracks, matching cases 0 to 8 in
        // onFieldChange and the slot numbers given to updateLiveDataRegistration; the views follow
        // in the order of the parent constructor's parameters, each taken from its fixed slot.
        super(bindingComponent, root, 9
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.Button) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40]
            , (com.valmefen.library.tourplan.databinding.TplibDialogSelectRoomAgeCalculateBinding) bindings[23]
            , (com.valmefen.library.tourplan.widget.FlowLayout) bindings[13]
            , (com.valmefen.library.tourplan.widget.FlowLayout) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[41]
            , (androidx.constraintlayout.widget.Guideline) bindings[26]
            , (androidx.constraintlayout.widget.Guideline) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[30]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[39]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[43]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the binding tags that mapBindings used to find these views, so the tags do not
        // linger on views that are now held in fields.
        this.btnSelectRoomComplete.setTag(null);
        this.clSelectRoomBabyCalLayout.setTag(null);
        this.clSelectRoomCalcAge.setTag(null);
        this.clSelectRoomChildCalLayout.setTag(null);
        // Links the included age-calculation binding to this one as its container, so its work can
        // run as part of this binding's passes.
        setContainedBinding(this.dialogSelectRoomAgeCalculate);
        this.flSelectRoomBabyAlmostLis.setTag(null);
        this.flSelectRoomChildAlmostLis.setTag(null);
        this.ivSelectRoomAdultMinus.setTag(null);
        this.ivSelectRoomAdultPlus.setTag(null);
        this.ivSelectRoomBabyMinus.setTag(null);
        this.ivSelectRoomBabyPlus.setTag(null);
        this.ivSelectRoomChildMinus.setTag(null);
        this.ivSelectRoomChildPlus.setTag(null);
        this.ivSelectRoomMinus.setTag(null);
        this.ivSelectRoomPlus.setTag(null);
        // The root ConstraintLayout sits in slot 0 and is kept in this class's own field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvSelectRoomDetail.setTag(null);
        this.tvAutoRoomText.setTag(null);
        this.tvSelectRoomAdultCount.setTag(null);
        this.tvSelectRoomBabyCount.setTag(null);
        this.tvSelectRoomChildAlmostAge.setTag(null);
        this.tvSelectRoomChildCount.setTag(null);
        this.tvSelectRoomCount.setTag(null);
        this.tvSelectRoomTitleDesc.setTag(null);
        // Tags the root view with this binding, so the binding can later be looked up from the
        // root view.
        setRootTag(root);
        // listeners
        mCallback188 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 7);
        // Listeners reach the view model only when clicked, so they can be built before any view
        // model is set; the id passed here selects the case in _internalCallbackOnClick.
        mCallback192 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 11);
        mCallback189 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 8);
        mCallback186 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallback187 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 6);
        mCallback191 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 10);
        mCallback190 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 9);
        mCallback184 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback185 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback182 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // The eleven ids run from 1 to 11 with no gaps, one for each case in
        // _internalCallbackOnClick.
        mCallback183 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        // Runs last so every field above exists before the first rebind is requested; it also
        // replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit.
        invalidateAll();
    }

    /**
     * A full refresh of this layout and of the included layout.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 11 (0x800) is part of every section mask checked in executeBindings, so this
                // one bit forces all views to refresh, and it is the only bit that attaches the
                // click listeners and sets the title text. Assigning rather than OR-ing drops bits
                // already set, and the full pass refreshes what they marked anyway.
                mDirtyFlags = 0x800L;
        }
        // The included binding is invalidated too, so it redraws on the same pass through
        // executeBindingsOn.
        dialogSelectRoomAgeCalculate.invalidateAll();
        // Only schedules the work; the views change when executeBindings runs.
        requestRebind();
    }

    /**
     * Reports whether either this binding or its included binding still has view updates to apply.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a setter whose pass has not run yet, means the
            // views are behind the variables.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this one.
        if (dialogSelectRoomAgeCalculate.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Lets callers set variables by their BR id instead of the typed setters.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns true only for the two variable ids this layout declares; any other id leaves
        // both view models untouched and yields false.
        if (BR.viewModel == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel) variable);
        }
        else if (BR.vmCalc == variableId) {
            setVmCalc((com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel) variable);
        }
        else {
            // Unknown ids are reported as not handled rather than raising an error.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the screen's view model and schedules a rebind of every section that reads from it.
     */
    @Override
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel ViewModel) {
        // Null is accepted: executeBindings then treats every LiveData as absent, so every count
        // reads as 0, and clicks on the bound views do nothing.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 9 is part of every section mask except the vmCalc one, so a new view model
            // re-reads all eight of its LiveData values and re-registers each in its slot.
            mDirtyFlags |= 0x200L;
        }
        // Tells observers of this binding that the viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }
    /**
     * Stores the age-calculation view model for hand-off to the included layout.
     */
    @Override
    public void setVmCalc(@Nullable com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel VmCalc) {
        this.mVmCalc = VmCalc;
        synchronized(this) {
            // Bit 10 triggers only the section that passes vmCalc to the included layout; none of
            // the view-model sections run for it.
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(BR.vmCalc);
        super.requestRebind();
    }

    /**
     * Called when something registered in one of the nine observable slots reports a change; the
     * return value decides whether a rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given at registration, and each case marks its own bit, slot n
        // setting bit n (1 << n), as the flag map at the end of the class lists.
        switch (localFieldId) {
            case 0 :
                // Slot 0 holds the included age-calculation binding rather than a LiveData.
                return onChangeDialogSelectRoomAgeCalculate((com.valmefen.library.tourplan.databinding.TplibDialogSelectRoomAgeCalculateBinding) object, fieldId);
            case 1 :
                // Casts are unchecked: the object is whatever was registered in that slot during
                // executeBindings, which always registers these slots with the matching LiveData
                // type.
                return onChangeViewModelIsAdditionalRoom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsAutoSeparateRoom((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelChildList((androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>>) object, fieldId);
            case 4 :
                return onChangeViewModelBabyList((androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>>) object, fieldId);
            case 5 :
                return onChangeViewModelIsShowCalcAgeSection((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelRoomList((androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Room>>) object, fieldId);
            case 7 :
                return onChangeViewModelIsAdditionalPerson((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelAdultList((androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>>) object, fieldId);
        }
        // Unknown slots report no change, so no rebind is requested for them.
        return false;
    }
    private boolean onChangeDialogSelectRoomAgeCalculate(com.valmefen.library.tourplan.databinding.TplibDialogSelectRoomAgeCalculateBinding DialogSelectRoomAgeCalculate, int fieldId) {
        // Only a BR._all notice marks the slot dirty; any other field id returns false and leaves
        // the flags as they are.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 is in none of the masks read by executeBindings, so this mark keeps
                    // hasPendingBindings true until the next pass clears it, while the included
                    // binding's own work runs through executeBindingsOn.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true makes the base class request a rebind.
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdditionalRoom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAdditionalRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 1 reruns the isAdditionalRoom read and the room plus icon's selected
                    // state.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAutoSeparateRoom(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAutoSeparateRoom, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 2 feeds only the selected state of the auto-separate text.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelChildList(androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>> ViewModelChildList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 3 refreshes the child count, the child age flow layout, the child minus
                    // icon and the child section's visibility.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBabyList(androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>> ViewModelBabyList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 4 refreshes the baby count, the baby age flow layout, the baby minus
                    // icon and the baby section's visibility.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowCalcAgeSection(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsShowCalcAgeSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 5 refreshes the included layout's visibility and the child-age text's
                    // selected state.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRoomList(androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Room>> ViewModelRoomList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 6 refreshes the room count, the room minus icon and the room detail list
                    // with its visibility.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAdditionalPerson(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAdditionalPerson, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 7 refreshes the selected state of all three traveler plus icons.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAdultList(androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>> ViewModelAdultList, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 8 refreshes the adult count, the adult minus icon and the auto-room
                    // text's visibility.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads every marked input first, then writes only the views whose inputs were marked, and
     * finally runs the included layout's pass.
     */
    @Override
    protected void executeBindings() {
        // Taking and clearing the flags in one locked step means a change that lands while views
        // are being written sets a fresh bit and gets its own later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read once into locals, so the whole pass uses the same view model
        // instances even if a setter runs meanwhile.
        com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
        com.valmefen.library.tourplan.ui.viewmodel.CalculateAgeViewModel vmCalc = mVmCalc;
        java.lang.Boolean viewModelIsAdditionalRoomGetValue = null;
        java.lang.Boolean viewModelIsAutoSeparateRoomGetValue = null;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler> viewModelChildListGetValue = null;
        java.lang.String stringValueOfChildListSize = null;
        boolean childListSizeGTZero = false;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler> viewModelBabyListGetValue = null;
        java.lang.String stringValueOfBabyListSize = null;
        boolean babyListSizeGTZero = false;
        int babyListSizeGTZeroViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsShowCalcAgeSectionGetValue = null;
        int isShowCalcAgeSectionViewVISIBLEViewGONE = 0;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Room> viewModelRoomListGetValue = null;
        java.lang.String stringValueOfRoomListSize = null;
        boolean roomListSizeGTOne = false;
        int roomListSizeGTZeroViewVISIBLEViewGONE = 0;
        java.lang.Boolean viewModelIsAdditionalPersonGetValue = null;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler> viewModelAdultListGetValue = null;
        java.lang.String stringValueOfAdultListSize = null;
        boolean adultListSizeGTZero = false;
        boolean adultListSizeGTTwo = false;

        // 0xbfe covers bits 1 to 9 and 11: every LiveData bit, the view-model bit and the
        // full-refresh bit. A pass marked only by vmCalc (bit 10) or by the included layout (bit
        // 0) skips all view-model reads.
        if ((dirtyFlags & 0xbfeL) != 0) {


            // Each section mask combines its own LiveData bit with bit 9 (new view model) and bit
            // 11 (full refresh); here 0xa02 = 0x800 | 0x200 | 0x2.
            if ((dirtyFlags & 0xa02L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> isAdditionalRoom = null;
                    // With no view model the LiveData stays null, and the value read below stays
                    // null too.
                    if (viewModel != null) {
                        // read viewModel.isAdditionalRoom
                        isAdditionalRoom = viewModel.isAdditionalRoom();
                    }
                    // Registration runs even when the LiveData is null, which drops any LiveData
                    // previously held in slot 1; with a lifecycle owner set, later value changes
                    // call onFieldChange with slot 1.
                    updateLiveDataRegistration(1, isAdditionalRoom);


                    // An absent LiveData leaves the value null, and that null reaches setSelected
                    // on the room plus icon unchanged.
                    if (isAdditionalRoom != null) {
                        // read viewModel.isAdditionalRoom.getValue()
                        viewModelIsAdditionalRoomGetValue = isAdditionalRoom.getValue();
                    }
            }

            if ((dirtyFlags & 0xa04L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> isAutoSeparateRoom = null;
                    if (viewModel != null) {
                        // read viewModel.isAutoSeparateRoom
                        isAutoSeparateRoom = viewModel.isAutoSeparateRoom();
                    }
                    // Re-registering on each pass keeps slot 2 pointed at the LiveData of the
                    // current view model.
                    updateLiveDataRegistration(2, isAutoSeparateRoom);


                    if (isAutoSeparateRoom != null) {
                        // read viewModel.isAutoSeparateRoom.getValue()
                        viewModelIsAutoSeparateRoomGetValue = isAutoSeparateRoom.getValue();
                    }
            }

            // The child count text, the greater-than-zero test and the list itself all come from
            // one getValue() read. A null list counts as 0: for example 2 children give the text
            // "2" and true, while no list gives "0" and false.
            if ((dirtyFlags & 0xa08L) != 0) {

                    androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>> childList = null;
                    if (viewModel != null) {
                        // read viewModel.childList
                        childList = viewModel.getChildList();
                    }
                    // Slot 3 must match case 3 in onFieldChange, which marks bit 3 for this
                    // section.
                    updateLiveDataRegistration(3, childList);


                    if (childList != null) {
                        // read viewModel.childList.getValue()
                        viewModelChildListGetValue = childList.getValue();
                    }


                    // read viewModel.childList.getValue().size()
                    int childListSize = viewModelChildListGetValue != null ? viewModelChildListGetValue.size() : 0;
                    // read String.valueOf(viewModel.childList.getValue().size())
                    stringValueOfChildListSize = String.valueOf(childListSize);
                    // read viewModel.childList.getValue().size() > 0
                    childListSizeGTZero = (childListSize) > (0);
            }

            // Baby list, same pattern as the children, but it also picks a visibility constant.
            // For example 1 baby gives "1", VISIBLE for the baby age layout and true for the minus
            // icon; 0 babies or no list give "0", GONE and false.
            if ((dirtyFlags & 0xa10L) != 0) {

                    androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>> babyList = null;
                    if (viewModel != null) {
                        // read viewModel.babyList
                        babyList = viewModel.getBabyList();
                    }
                    updateLiveDataRegistration(4, babyList);


                    if (babyList != null) {
                        // read viewModel.babyList.getValue()
                        viewModelBabyListGetValue = babyList.getValue();
                    }


                    // read viewModel.babyList.getValue().size()
                    int babyListSize = viewModelBabyListGetValue != null ? viewModelBabyListGetValue.size() : 0;
                    // read String.valueOf(viewModel.babyList.getValue().size())
                    stringValueOfBabyListSize = String.valueOf(babyListSize);
                    // read viewModel.babyList.getValue().size() > 0
                    babyListSizeGTZero = (babyListSize) > (0);
                // The branch bit is written only to the local copy, after mDirtyFlags was cleared,
                // so it does not outlive this pass.
                if((dirtyFlags & 0xa10L) != 0) {
                    if(babyListSizeGTZero) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read viewModel.babyList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    babyListSizeGTZeroViewVISIBLEViewGONE = ((babyListSizeGTZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // safeUnbox turns a null value into false, so an absent LiveData or a null value gives
            // GONE for the included age layout, while the raw Boolean, possibly null, still goes
            // to the child-age text's selected state.
            if ((dirtyFlags & 0xa20L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> isShowCalcAgeSection = null;
                    if (viewModel != null) {
                        // read viewModel.isShowCalcAgeSection
                        isShowCalcAgeSection = viewModel.isShowCalcAgeSection();
                    }
                    updateLiveDataRegistration(5, isShowCalcAgeSection);


                    if (isShowCalcAgeSection != null) {
                        // read viewModel.isShowCalcAgeSection.getValue()
                        viewModelIsShowCalcAgeSectionGetValue = isShowCalcAgeSection.getValue();
                    }


                    // read safeUnbox(viewModel.isShowCalcAgeSection.getValue())
                    boolean safeUnboxViewModelIsShowCalcAgeSectionGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsShowCalcAgeSectionGetValue);
                // As with the baby list, this branch bit stays in the local copy only.
                if((dirtyFlags & 0xa20L) != 0) {
                    if(safeUnboxViewModelIsShowCalcAgeSectionGetValue) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read safeUnbox(viewModel.isShowCalcAgeSection.getValue()) ? View.VISIBLE : View.GONE
                    isShowCalcAgeSectionViewVISIBLEViewGONE = ((safeUnboxViewModelIsShowCalcAgeSectionGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // Room list: the minus icon is marked only above one room, while the detail list shows
            // for any room. For example 1 room gives "1", VISIBLE and false for the minus icon; 2
            // rooms give "2", VISIBLE and true; 0 rooms or no list give "0" and GONE.
            if ((dirtyFlags & 0xa40L) != 0) {

                    androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Room>> roomList = null;
                    if (viewModel != null) {
                        // read viewModel.roomList
                        roomList = viewModel.getRoomList();
                    }
                    updateLiveDataRegistration(6, roomList);


                    if (roomList != null) {
                        // read viewModel.roomList.getValue()
                        viewModelRoomListGetValue = roomList.getValue();
                    }


                    // read viewModel.roomList.getValue().size()
                    int roomListSize = viewModelRoomListGetValue != null ? viewModelRoomListGetValue.size() : 0;
                    // read viewModel.roomList.getValue().size() > 1
                    roomListSizeGTOne = (roomListSize) > (1);
                    // read viewModel.roomList.getValue().size() > 0
                    boolean roomListSizeGTZero = (roomListSize) > (0);
                    // read String.valueOf(viewModel.roomList.getValue().size())
                    stringValueOfRoomListSize = String.valueOf(roomListSize);
                // This branch bit also stays in the local copy only.
                if((dirtyFlags & 0xa40L) != 0) {
                    if(roomListSizeGTZero) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read viewModel.roomList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                    roomListSizeGTZeroViewVISIBLEViewGONE = ((roomListSizeGTZero) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // One Boolean drives the selected state of all three traveler plus icons.
            if ((dirtyFlags & 0xa80L) != 0) {

                    androidx.lifecycle.LiveData<java.lang.Boolean> isAdditionalPerson = null;
                    if (viewModel != null) {
                        // read viewModel.isAdditionalPerson
                        isAdditionalPerson = viewModel.isAdditionalPerson();
                    }
                    updateLiveDataRegistration(7, isAdditionalPerson);


                    if (isAdditionalPerson != null) {
                        // read viewModel.isAdditionalPerson.getValue()
                        viewModelIsAdditionalPersonGetValue = isAdditionalPerson.getValue();
                    }
            }

            // Adult list, mask 0xb00 (bit 8 with bits 9 and 11). The auto-room text's visibility
            // needs more than two adults: 3 adults give "3" and true, 2 give "2" and false. The
            // adult minus icon needs at least one adult.
            if ((dirtyFlags & 0xb00L) != 0) {

                    androidx.lifecycle.LiveData<java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler>> adultList = null;
                    if (viewModel != null) {
                        // read viewModel.adultList
                        adultList = viewModel.getAdultList();
                    }
                    updateLiveDataRegistration(8, adultList);


                    if (adultList != null) {
                        // read viewModel.adultList.getValue()
                        viewModelAdultListGetValue = adultList.getValue();
                    }


                    // read viewModel.adultList.getValue().size()
                    int adultListSize = viewModelAdultListGetValue != null ? viewModelAdultListGetValue.size() : 0;
                    // read viewModel.adultList.getValue().size() > 0
                    adultListSizeGTZero = (adultListSize) > (0);
                    // read String.valueOf(viewModel.adultList.getValue().size())
                    stringValueOfAdultListSize = String.valueOf(adultListSize);
                    // read viewModel.adultList.getValue().size() > 2
                    adultListSizeGTTwo = (adultListSize) > (2);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x800L) != 0) {

                // Listeners and the title depend on no variable, so they are applied only on a
                // full refresh (bit 11), which the constructor's invalidateAll sets once.
                this.btnSelectRoomComplete.setOnClickListener(mCallback192);
                this.ivSelectRoomAdultMinus.setOnClickListener(mCallback183);
                this.ivSelectRoomAdultPlus.setOnClickListener(mCallback182);
                this.ivSelectRoomBabyMinus.setOnClickListener(mCallback187);
                this.ivSelectRoomBabyPlus.setOnClickListener(mCallback186);
                this.ivSelectRoomChildMinus.setOnClickListener(mCallback185);
                this.ivSelectRoomChildPlus.setOnClickListener(mCallback184);
                this.ivSelectRoomMinus.setOnClickListener(mCallback190);
                this.ivSelectRoomPlus.setOnClickListener(mCallback189);
                this.tvAutoRoomText.setOnClickListener(mCallback191);
                this.tvSelectRoomChildAlmostAge.setOnClickListener(mCallback188);
                // Formats a string resource with the constant arguments 6 and 3, read from the
                // view's own resources.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomTitleDesc, java.lang.String.format(tvSelectRoomTitleDesc.getResources().getString(R.string.option_room_desc), 6, 3));
        }
        // Each write block uses the same mask as its read section above, so default values of
        // skipped sections are never written to views.
        if ((dirtyFlags & 0xa10L) != 0) {

                // read viewModel.babyList.getValue().size() > 0 ? View.VISIBLE : View.GONE
                this.clSelectRoomBabyCalLayout.setVisibility(babyListSizeGTZeroViewVISIBLEViewGONE);
                // The flow layout receives both the baby list and the view model, and both can be
                // null when no view model is set.
                com.valmefen.library.tourplan.ui.viewext.FlowLayoutExtKt.setSelectChildAge(this.flSelectRoomBabyAlmostLis, viewModelBabyListGetValue, viewModel);
                // read viewModel.babyList.getValue().size() > 0
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomBabyMinus, babyListSizeGTZero);
                // read String.valueOf(viewModel.babyList.getValue().size())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomBabyCount, stringValueOfBabyListSize);
        }
        // The child section is shown through setVisible with a boolean, whereas the baby section
        // above sets a VISIBLE/GONE constant directly.
        if ((dirtyFlags & 0xa08L) != 0) {

                // read viewModel.childList.getValue().size() > 0
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.clSelectRoomChildCalLayout, childListSizeGTZero);
                // Same flow-layout helper as for babies, given the child list instead.
                com.valmefen.library.tourplan.ui.viewext.FlowLayoutExtKt.setSelectChildAge(this.flSelectRoomChildAlmostLis, viewModelChildListGetValue, viewModel);
                // read viewModel.childList.getValue().size() > 0
                com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomChildMinus, childListSizeGTZero);
                // read String.valueOf(viewModel.childList.getValue().size())
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomChildCount, stringValueOfChildListSize);
        }
        // Both updates here come from the same isShowCalcAgeSection read.
        if ((dirtyFlags & 0xa20L) != 0) {

            // read safeUnbox(viewModel.isShowCalcAgeSection.getValue()) ? View.VISIBLE : View.GONE
            this.dialogSelectRoomAgeCalculate.getRoot().setVisibility(isShowCalcAgeSectionViewVISIBLEViewGONE);
            // read viewModel.isShowCalcAgeSection.getValue()
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvSelectRoomChildAlmostAge, viewModelIsShowCalcAgeSectionGetValue);
        }
        // Mask 0xc00 is bit 10 with bit 11, so vmCalc is passed on a full refresh or after
        // setVmCalc.
        if ((dirtyFlags & 0xc00L) != 0) {

            // vmCalc may be null; the included binding schedules its own rebinding from whatever
            // it receives.
            this.dialogSelectRoomAgeCalculate.setCalculateViewModel(vmCalc);
        }
        // tvAutoRoomText gets its visibility here from the adult count and its selected state in
        // the 0xa04 block below, so each input touches only its own attribute.
        if ((dirtyFlags & 0xb00L) != 0) {

            // read viewModel.adultList.getValue().size() > 0
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomAdultMinus, adultListSizeGTZero);
            // read viewModel.adultList.getValue().size() > 2
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.tvAutoRoomText, adultListSizeGTTwo);
            // read String.valueOf(viewModel.adultList.getValue().size())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomAdultCount, stringValueOfAdultListSize);
        }
        // The same possibly null Boolean is passed to all three plus icons.
        if ((dirtyFlags & 0xa80L) != 0) {

            // read viewModel.isAdditionalPerson.getValue()
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomAdultPlus, viewModelIsAdditionalPersonGetValue);
            // read viewModel.isAdditionalPerson.getValue()
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomBabyPlus, viewModelIsAdditionalPersonGetValue);
            // read viewModel.isAdditionalPerson.getValue()
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomChildPlus, viewModelIsAdditionalPersonGetValue);
        }
        // The detail list gets both its visibility and its data in one block, from the same
        // roomList read.
        if ((dirtyFlags & 0xa40L) != 0) {

            // read viewModel.roomList.getValue().size() > 1
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomMinus, roomListSizeGTOne);
            // read viewModel.roomList.getValue().size() > 0 ? View.VISIBLE : View.GONE
            this.rvSelectRoomDetail.setVisibility(roomListSizeGTZeroViewVISIBLEViewGONE);
            // read viewModel.roomList.getValue()
            com.valmefen.library.tourplan.ui.viewext.RecyclerViewExtKt.setSelectRoomDetail(this.rvSelectRoomDetail, viewModelRoomListGetValue);
            // read String.valueOf(viewModel.roomList.getValue().size())
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomCount, stringValueOfRoomListSize);
        }
        // Room plus icon state follows isAdditionalRoom alone.
        if ((dirtyFlags & 0xa02L) != 0) {

            // read viewModel.isAdditionalRoom.getValue()
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.ivSelectRoomPlus, viewModelIsAdditionalRoomGetValue);
        }
        // The auto-room text's selected state follows isAutoSeparateRoom alone.
        if ((dirtyFlags & 0xa04L) != 0) {

            // read viewModel.isAutoSeparateRoom.getValue()
            com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.tvAutoRoomText, viewModelIsAutoSeparateRoomGetValue);
        }
        // Runs the included binding's pending work last, after it got vmCalc and its root
        // visibility in this pass; it runs even when none of this layout's bits were set.
        executeBindingsOn(dialogSelectRoomAgeCalculate);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to each listener in the constructor: 1/2 adult plus/minus, 3/4
        // child plus/minus, 5/6 baby plus/minus, 7 the child-age text, 8/9 room plus/minus, 10 the
        // auto-room text, 11 the complete button.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // mViewModel is read at click time, so listeners attached once still call the
                // current view model; when none is set, the click is ignored.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.addAdult()
                    viewModel.addAdult();
                }
                // No case changes views directly; any visible result comes back through the
                // observed LiveData and the next executeBindings pass.
                break;
            }
            case 2: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // Adult minus calls deleteAdult whatever the current adult count; no count check
                // happens here.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.deleteAdult()
                    viewModel.deleteAdult();
                }
                break;
            }
            case 3: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.addChild()
                    viewModel.addChild();
                }
                break;
            }
            case 4: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.deleteChild()
                    viewModel.deleteChild();
                }
                break;
            }
            case 5: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.addBaby()
                    viewModel.addBaby();
                }
                break;
            }
            case 6: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.deleteBaby()
                    viewModel.deleteBaby();
                }
                break;
            }
            // The child-age text is the only text view whose click goes to a show/hide action
            // rather than add or delete.
            case 7: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.swapCalcShowHidden()
                    viewModel.swapCalcShowHidden();
                }
                break;
            }
            case 8: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.addRoom()
                    viewModel.addRoom();
                }
                break;
            }
            case 9: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // viewModel.deleteRoom()
                    viewModel.deleteRoom();
                }
                break;
            }
            case 10: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The auto-room text calls switchAutoSeparate even though its visibility depends
                // on the adult count; a click only reaches it while it can be clicked.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.switchAutoSeparate()
                    viewModel.switchAutoSeparate();
                }
                break;
            }
            case 11: {
                // viewModel
                com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // The complete button's action is the last case, id 11.
                if (viewModelJavaLangObjectNull) {


                    // viewModel.selectComplete()
                    viewModel.selectComplete();
                }
                break;
            }
        }
    }
    /**
     * Passing the owner on lets the included layout's LiveData bindings follow the same lifecycle;
     * without an owner, LiveData-bound views do not follow value changes.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.dialogSelectRoomAgeCalculate.setLifecycleOwner(lifecycleOwner);
    }
    /* flag mapping
        flag 0 (0x1L): dialogSelectRoomAgeCalculate
        flag 1 (0x2L): viewModel.isAdditionalRoom
        flag 2 (0x4L): viewModel.isAutoSeparateRoom
        flag 3 (0x8L): viewModel.childList
        flag 4 (0x10L): viewModel.babyList
        flag 5 (0x20L): viewModel.isShowCalcAgeSection
        flag 6 (0x40L): viewModel.roomList
        flag 7 (0x80L): viewModel.isAdditionalPerson
        flag 8 (0x100L): viewModel.adultList
        flag 9 (0x200L): viewModel
        flag 10 (0x400L): vmCalc
        flag 11 (0x800L): null
        flag 12 (0x1000L): viewModel.babyList.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): viewModel.babyList.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): viewModel.roomList.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): viewModel.roomList.getValue().size() > 0 ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): safeUnbox(viewModel.isShowCalcAgeSection.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): safeUnbox(viewModel.isShowCalcAgeSection.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
