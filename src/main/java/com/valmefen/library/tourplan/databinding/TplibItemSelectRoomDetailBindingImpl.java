/*
 * Binds one room row. The header shows the formatted room number (position + 1), three texts show
 * the formatted sizes of the room's adult, child and baby lists, and six ImageButtons each get an
 * image chosen by the view model for the room plus a click that adds or removes one traveler.
 * Setters set one bit each (position 0x1, room 0x2, view model 0x4) and request a rebind;
 * invalidateAll sets 0x8, the only bit that attaches the click listeners. executeBindings reads
 * and clears the flags under the lock, computes only the values whose masks match, then writes
 * them to the views. Clicks reach _internalCallbackOnClick through the shared OnClickListener
 * stub, which reads the current room and view model at click time.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;

/**
 * Implements the callback Listener so the six shared click stubs can report source ids 1 to 6 back
 * into this binding.
 */
public class TplibItemSelectRoomDetailBindingImpl extends TplibItemSelectRoomDetailBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with an id but no binding expression go after the tagged ones: cl_select_room_detail
     * takes slot 11, one past the last tagged slot 10.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_select_room_detail, 11);
    }

    /**
     * The field suffix minus 9 gives the source id, so mCallback10 is id 1 and mCallback15 is id
     * 6; the click switch depends on these ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public TplibItemSelectRoomDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: tagged views 0 to 10 plus the id-only layout at 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TplibItemSelectRoomDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order differs from parameter order: adult minus/plus are 3 and 4, child 6 and 7,
        // baby 9 and 10, and the texts are 1 (room), 2 (adult), 5 (child) and 8 (baby); any change
        // to the layout must keep these casts matched.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Each tagged view has its tag cleared; clSelectRoomDetail is skipped because it was found
        // by id, not by tag.
        this.ibSelectRoomDetailAdultMinus.setTag(null);
        this.ibSelectRoomDetailAdultPlus.setTag(null);
        this.ibSelectRoomDetailBabyMinus.setTag(null);
        this.ibSelectRoomDetailBabyPlus.setTag(null);
        this.ibSelectRoomDetailChildMinus.setTag(null);
        this.ibSelectRoomDetailChildPlus.setTag(null);
        this.itemSelectOptionLayout.setTag(null);
        this.tvSelectRoomAdult.setTag(null);
        this.tvSelectRoomDetailAdult.setTag(null);
        this.tvSelectRoomDetailBaby.setTag(null);
        this.tvSelectRoomDetailChild.setTag(null);
        setRootTag(root);
        // listeners
        mCallback15 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
        mCallback11 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
        mCallback12 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 1);
        // Runs after the listeners exist, so the first pass, driven by bit 0x8, can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with 0x8; every block still runs on the
                // first pass because each mask (0x9, 0xe, 0xa) includes 0x8.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.position == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else if (BR.room == variableId) {
            setRoom((com.valmefen.library.tourplan.model.mioji.Room) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // Bit 0x1 feeds only the header text, whose mask is 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.position);
        super.requestRebind();
    }
    public void setRoom(@Nullable com.valmefen.library.tourplan.model.mioji.Room Room) {
        this.mRoom = Room;
        synchronized(this) {
            // Bit 0x2 refreshes the three count texts (mask 0xa) and, through mask 0xe, the six
            // button images, which depend on the room as well.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.room);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 refreshes only the button images (mask 0xe); the count texts do not depend
            // on the view model.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared together under the lock, so a setter running during this
        // pass leaves its bit set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Variables are read into locals once, so the whole pass works from one snapshot even if a
        // setter runs meanwhile.
        java.lang.Integer position = mPosition;
        com.valmefen.library.tourplan.model.mioji.Room room = mRoom;
        com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;
        java.lang.String roomStringFormatPositionR1StringXmlJavaLangObjectJavaLangString = null;
        int viewModelChildPlusButtonImageRoomViewModelInt = 0;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler> roomBabyList = null;
        int viewModelAdultMinusButtonImageRoomViewModelInt = 0;
        java.lang.String roomStringFormatRoomBabyListSizeR1StringXmlJavaLangObjectJavaLangString = null;
        int roomBabyListSize = 0;
        int viewModelBabyPlusButtonImageRoomViewModelInt = 0;
        java.lang.String roomStringFormatRoomChildListSizeR1StringXmlJavaLangObjectJavaLangString = null;
        java.lang.String roomStringFormatRoomAdultListSizeR1StringXmlJavaLangObjectJavaLangString = null;
        int viewModelAdultPlusButtonImageRoomViewModelInt = 0;
        int viewModelChildMinusButtonImageRoomViewModelInt = 0;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler> roomAdultList = null;
        int viewModelBabyMinusButtonImageRoomViewModelInt = 0;
        java.util.ArrayList<com.valmefen.library.tourplan.model.mioji.Traveler> roomChildList = null;
        int roomStringFormatPositionR1StringXmlJavaLangObjectJavaLangStringInt1 = 0;
        int roomChildListSize = 0;
        int roomAdultListSize = 0;

        // Example: position 2 gives safeUnbox(2) + 1 = 3 as the argument to the room-count format;
        // a null position unboxes to 0 and shows room 1.
        if ((dirtyFlags & 0x9L) != 0) {


                // read ViewDataBinding.safeUnbox(position)
                roomStringFormatPositionR1StringXmlJavaLangObjectJavaLangStringInt1 = androidx.databinding.ViewDataBinding.safeUnbox(position) + 1;


                // read String.format(tvSelectRoomAdult.getResources().getString(R.string.option_room_room_count), ViewDataBinding.safeUnbox(position) + 1)
                roomStringFormatPositionR1StringXmlJavaLangObjectJavaLangString = java.lang.String.format(tvSelectRoomAdult.getResources().getString(R.string.option_room_room_count), roomStringFormatPositionR1StringXmlJavaLangObjectJavaLangStringInt1);
        }
        // Mask 0xe is room, view model or initial; the nested 0xa check narrows the list reads and
        // formatting to room or initial, so a view-model-only change skips them.
        if ((dirtyFlags & 0xeL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {


                    // A null room or a null list counts as 0, so each count text is formatted with
                    // 0 rather than failing.
                    if (room != null) {
                        // read room.babyList
                        roomBabyList = room.getBabyList();
                        // read room.childList
                        roomChildList = room.getChildList();
                        // read room.adultList
                        roomAdultList = room.getAdultList();
                    }


                    // read room.babyList.size()
                    roomBabyListSize = roomBabyList != null ? roomBabyList.size() : 0;
                    // read room.childList.size()
                    roomChildListSize = roomChildList != null ? roomChildList.size() : 0;
                    // read room.adultList.size()
                    roomAdultListSize = roomAdultList != null ? roomAdultList.size() : 0;


                    // read String.format(tvSelectRoomDetailBaby.getResources().getString(R.string.option_room_baby_count), room.babyList.size())
                    roomStringFormatRoomBabyListSizeR1StringXmlJavaLangObjectJavaLangString = java.lang.String.format(tvSelectRoomDetailBaby.getResources().getString(R.string.option_room_baby_count), roomBabyListSize);
                    // read String.format(tvSelectRoomDetailChild.getResources().getString(R.string.option_room_child_count), room.childList.size())
                    roomStringFormatRoomChildListSizeR1StringXmlJavaLangObjectJavaLangString = java.lang.String.format(tvSelectRoomDetailChild.getResources().getString(R.string.option_room_child_count), roomChildListSize);
                    // read String.format(tvSelectRoomDetailAdult.getResources().getString(R.string.option_room_adult_count), room.adultList.size())
                    roomStringFormatRoomAdultListSizeR1StringXmlJavaLangObjectJavaLangString = java.lang.String.format(tvSelectRoomDetailAdult.getResources().getString(R.string.option_room_adult_count), roomAdultListSize);
            }
            // With no view model every image value stays 0 and setImage receives 0; the room
            // passed to these getters may itself be null.
            if (viewModel != null) {
                // read viewModel.getChildPlusButtonImage(room)
                viewModelChildPlusButtonImageRoomViewModelInt = viewModel.getChildPlusButtonImage(room);
                // read viewModel.getBabyPlusButtonImage(room)
                viewModelBabyPlusButtonImageRoomViewModelInt = viewModel.getBabyPlusButtonImage(room);
                // read viewModel.getAdultPlusButtonImage(room)
                viewModelAdultPlusButtonImageRoomViewModelInt = viewModel.getAdultPlusButtonImage(room);
                // read viewModel.getAdultMinusButtonImage(room)
                viewModelAdultMinusButtonImageRoomViewModelInt = viewModel.getAdultMinusButtonImage(room);
                // read viewModel.getChildMinusButtonImage(room)
                viewModelChildMinusButtonImageRoomViewModelInt = viewModel.getChildMinusButtonImage(room);
                // read viewModel.getBabyMinusButtonImage(room)
                viewModelBabyMinusButtonImageRoomViewModelInt = viewModel.getBabyMinusButtonImage(room);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.ibSelectRoomDetailAdultMinus.setOnClickListener(mCallback10);
            // Listeners are attached only on the initial bit; later passes keep the same listener
            // objects on the buttons.
            this.ibSelectRoomDetailAdultPlus.setOnClickListener(mCallback11);
            this.ibSelectRoomDetailBabyMinus.setOnClickListener(mCallback14);
            this.ibSelectRoomDetailBabyPlus.setOnClickListener(mCallback15);
            this.ibSelectRoomDetailChildMinus.setOnClickListener(mCallback12);
            this.ibSelectRoomDetailChildPlus.setOnClickListener(mCallback13);
        }
        // On any 0xe pass both room and view model are re-read above, so an image never reflects
        // only one of the two inputs.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ibSelectRoomDetailAdultMinus, viewModelAdultMinusButtonImageRoomViewModelInt);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ibSelectRoomDetailAdultPlus, viewModelAdultPlusButtonImageRoomViewModelInt);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ibSelectRoomDetailBabyMinus, viewModelBabyMinusButtonImageRoomViewModelInt);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ibSelectRoomDetailBabyPlus, viewModelBabyPlusButtonImageRoomViewModelInt);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ibSelectRoomDetailChildMinus, viewModelChildMinusButtonImageRoomViewModelInt);
            com.valmefen.library.tourplan.ui.viewext.ImageViewExtKt.setImage(this.ibSelectRoomDetailChildPlus, viewModelChildPlusButtonImageRoomViewModelInt);
        }
        // Same 0x9 mask as the header computation, so the header is never written with a value
        // this pass did not compute.
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomAdult, roomStringFormatPositionR1StringXmlJavaLangObjectJavaLangString);
        }
        // Uses 0xa, matching the nested block, not 0xe; a view-model-only pass would otherwise
        // write null into the three count texts.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomDetailAdult, roomStringFormatRoomAdultListSizeR1StringXmlJavaLangObjectJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomDetailBaby, roomStringFormatRoomBabyListSizeR1StringXmlJavaLangObjectJavaLangString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSelectRoomDetailChild, roomStringFormatRoomChildListSizeR1StringXmlJavaLangObjectJavaLangString);
        }
    }
    // Listener Stub Implementations
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // room
        com.valmefen.library.tourplan.model.mioji.Room room = mRoom;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.SelectRoomViewModel viewModel = mViewModel;


        // Room and view model are read at click time, so a click acts on the latest values; with
        // no view model nothing happens, while a null room is still passed on.
        switch(sourceId) {
            case 6: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addBaby(room);
                }
                break;
            }
            case 4: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addChild(room);
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.addAdult(room);
                }
                break;
            }
            case 5: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteBaby(room);
                }
                break;
            }
            case 3: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteChild(room);
                }
                break;
            }
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.deleteAdult(room);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): position
        flag 1 (0x2L): room
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
