/*
 * Concrete binding for the add-hotel screen: it maps the inflated views into the base fields,
 * creates five listener objects that send clicks and text input back to the view models, and
 * tracks pending work in a bit mask. Setters and observable-field callbacks set bits and request a
 * rebind. executeBindings takes and clears the mask under a lock, reads only the view-model values
 * whose bits are set, and pushes them into views. It then runs the included search section's
 * bindings. Listener wiring and label text are applied only on a pass with bit 0x20, which
 * invalidateAll sets.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.valmefen.library.tourplan.BR;

public class TplibActivityDirectAddHotelBindingImpl extends TplibActivityDirectAddHotelBinding implements com.valmefen.library.tourplan.generated.callback.OnClickListener.Listener, com.valmefen.library.tourplan.generated.callback.OnInputChangeListener.Listener {

  /**
   * Slot 6 (clActivityAddress) contains the search-section include, which mapBindings places at
   * slot 11; 25 is the total slot count, indices 0 to 24.
   */
  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  /**
   * Views that only have an id, with no binding expression, are mapped to slots 12 to 24 so
   * mapBindings can fill those array entries.
   */
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(6, 
            new String[] {"tplib_section_search_name_or_address"},
            new int[] {11},
            new int[] {com.valmefen.library.tourplan.R.layout.tplib_section_search_name_or_address});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.scroll_view, 12);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.fbl_hotel_city, 13);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_room_name_title, 14);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.et_f_select_date_start, 15);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.start_date_picker, 16);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.et_f_select_date_end, 17);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.end_date_picker, 18);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_hotel_address_title, 19);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_hotel_price_title, 20);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.tv_hotel_memo_title, 21);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.etMemo, 22);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.ll_button, 23);
    sViewsWithIds.put(com.valmefen.library.tourplan.R.id.pb_loading, 24);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  /**
   * Each callback wraps this object with a source id and calls back into _internalCallbackOnClick
   * or _internalCallbackOnChange with it: 1 is hotel name, 2 is room name, 3 is address search, 4
   * is back and 5 is confirm.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback196;
  @Nullable
  private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback194;
  @Nullable
  private final android.view.View.OnClickListener mCallback197;
  @Nullable
  private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback195;
  @Nullable
  private final com.valmefen.library.widget.textView.OnInputChangeListener mCallback193;

  /**
   * Starts with every bit set until the constructor's invalidateAll replaces it. All reads and
   * writes happen inside synchronized(this).
   */
  private long mDirtyFlags = -1L;
  /* flag mapping
      flag 0 (0x1L): inclSearchAddress
      flag 1 (0x2L): viewModel.isFormValidation
      flag 2 (0x4L): viewModel.showBack
      flag 3 (0x8L): vmSearch
      flag 4 (0x10L): viewModel
      flag 5 (0x20L): null
    flag mapping end*/

  public TplibActivityDirectAddHotelBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root's view tree and fills a 25-entry array by binding tag, by the id
    // table, or by include.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private TplibActivityDirectAddHotelBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The three local fields are ids 0 to 2 in onFieldChange. The array indices pick views
    // positionally; for example, bindings[0] is the root, parentView.
    super(bindingComponent, root, 3
        , (android.widget.TextView) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
        , (com.valmefen.library.widget.picker.DatePicker) bindings[18]
        , (com.valmefen.library.widget.textView.LineEditText) bindings[7]
        , (com.valmefen.library.widget.textView.LineEditText) bindings[17]
        , (com.valmefen.library.widget.textView.LineEditText) bindings[15]
        , (com.valmefen.library.widget.textView.LineEditText) bindings[8]
        , (com.valmefen.library.widget.textView.EditTextBox) bindings[22]
        , (com.google.android.flexbox.FlexboxLayout) bindings[13]
        , (com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding) bindings[11]
        , (com.valmefen.library.widget.textView.LineEditText) bindings[3]
        , (com.valmefen.library.widget.textView.LineEditText) bindings[4]
        , (android.widget.LinearLayout) bindings[23]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.valmefen.library.ui.view.ProgressView) bindings[24]
        , (android.widget.ScrollView) bindings[12]
        , (com.valmefen.library.widget.picker.DatePicker) bindings[16]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[19]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[14]
        );
    // Clears the tags that mapBindings used to find views with expressions, freeing the tag for
    // other use.
    this.btnFTrafficAdd.setTag(null);
    this.btnFTrafficBack.setTag(null);
    this.clActivityAddress.setTag(null);
    this.etAddAddress.setTag(null);
    this.etHotelPrice.setTag(null);
    // Links the included binding as local field 0, so its changes reach onFieldChange here.
    setContainedBinding(this.inclSearchAddress);
    this.letHotelName.setTag(null);
    this.letRoomName.setTag(null);
    this.mboundView1 = (android.widget.TextView) bindings[1];
    this.mboundView1.setTag(null);
    this.parentView.setTag(null);
    this.tvDate.setTag(null);
    this.tvHotelNameTitle.setTag(null);
    // Stores this binding on the root view so a later lookup by view returns this instance instead
    // of creating a new one.
    setRootTag(root);
    // listeners
    mCallback196 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 4);
    mCallback194 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 2);
    mCallback197 = new com.valmefen.library.tourplan.generated.callback.OnClickListener(this, 5);
    mCallback195 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 3);
    mCallback193 = new com.valmefen.library.tourplan.generated.callback.OnInputChangeListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs. Every mask tested in executeBindings includes 0x20, so this
        // single bit makes the next pass re-run every branch. The included section is invalidated
        // too.
        mDirtyFlags = 0x20L;
    }
    inclSearchAddress.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Work is pending if either this binding or the included section has dirty bits.
    if (inclSearchAddress.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.vmSearch == variableId) {
      setVmSearch((com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel) variable);
    }
    else if (BR.viewModel == variableId) {
      setViewModel((com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel) variable);
    }
    else {
      // Any other variable id is not handled here, so false is returned and the variable is
      // ignored.
      variableSet = false;
    }
    return variableSet;
  }

  public void setVmSearch(@Nullable com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel VmSearch) {
    this.mVmSearch = VmSearch;
    synchronized(this) {
        // Bit 0x8 matches only the 0x28 mask, which forwards the model to the included section.
        mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.vmSearch);
    super.requestRebind();
  }
  public void setViewModel(@Nullable com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // Bit 0x10 matches the 0x30, 0x32 and 0x34 masks, so a new model re-reads all three values
        // and re-registers its observable fields.
        mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Keeps the included section on the same lifecycle owner, so its observed data starts and
    // stops with this screen.
    inclSearchAddress.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The ids match the updateRegistration slots: 0 is the contained section, 1 is
    // isFormValidation and 2 is showBack. Returning true marks a change and leads to a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeInclSearchAddress((com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding) object, fieldId);
      case 1 :
        return onChangeViewModelIsFormValidation((androidx.databinding.ObservableBoolean) object, fieldId);
      case 2 :
        return onChangeViewModelShowBack((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }
  private boolean onChangeInclSearchAddress(com.valmefen.library.tourplan.databinding.TplibSectionSearchNameOrAddressBinding InclSearchAddress, int fieldId) {
    // Only a whole-object change counts. Any other field id returns false and sets no bit.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelIsFormValidation(androidx.databinding.ObservableBoolean ViewModelIsFormValidation, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeViewModelShowBack(androidx.databinding.ObservableBoolean ViewModelShowBack, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared atomically, so a change arriving during this pass sets bits
    // for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
    com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel viewModel = mViewModel;
    boolean viewModelIsFormValidationGet = false;
    java.lang.String viewModelDoneButtonText = null;
    boolean viewModelShowBackGet = false;
    androidx.databinding.ObservableBoolean viewModelIsFormValidation = null;
    androidx.databinding.ObservableBoolean viewModelShowBack = null;

    // doneButtonText is a plain value, not an observable, so it is re-read only when the model
    // itself changes or on a full refresh.
    if ((dirtyFlags & 0x30L) != 0) {

            if (viewModel != null) {
                // read viewModel.doneButtonText
                viewModelDoneButtonText = viewModel.getDoneButtonText();
            }
    }
    // For example, isFormValidation.set(true) leads to onFieldChange(1), which sets bit 0x2. Mask
    // 0x32 then matches, the value is re-read and btnFTrafficAdd becomes selected. A null model
    // leaves the value false.
    if ((dirtyFlags & 0x32L) != 0) {

            if (viewModel != null) {
                // read viewModel.isFormValidation
                viewModelIsFormValidation = viewModel.isFormValidation();
            }
            // This runs even with null so the previous model's field stops notifying; a non-null
            // field reports through local field 1.
            updateRegistration(1, viewModelIsFormValidation);


                if (viewModelIsFormValidation != null) {
                    // read viewModel.isFormValidation.get()
                    viewModelIsFormValidationGet = viewModelIsFormValidation.get();
                }
    }
    if ((dirtyFlags & 0x34L) != 0) {

            if (viewModel != null) {
                // read viewModel.showBack
                viewModelShowBack = viewModel.getShowBack();
            }
            // Same pattern as slot 1: a changed or replaced showBack field re-registers under slot
            // 2.
            updateRegistration(2, viewModelShowBack);


                if (viewModelShowBack != null) {
                    // read viewModel.showBack.get()
                    viewModelShowBackGet = viewModelShowBack.get();
                }
    }
    if ((dirtyFlags & 0x32L) != 0) {

        // The add button's selected state follows form validity, and is false when the model or
        // its field is null.
        com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setSelected(this.btnFTrafficAdd, java.lang.Boolean.valueOf(viewModelIsFormValidationGet));
    }
    if ((dirtyFlags & 0x30L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnFTrafficAdd, viewModelDoneButtonText);
    }
    // One-time setup runs only on a full pass: click and input listeners, the price field's input
    // type, and the HTML-formatted labels.
    if ((dirtyFlags & 0x20L) != 0) {

        this.btnFTrafficAdd.setOnClickListener(mCallback197);
        this.btnFTrafficBack.setOnClickListener(mCallback196);
        com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.etAddAddress, mCallback195, java.lang.Boolean.valueOf(false));
        com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setEditTextInputType(this.etHotelPrice, 2);
        com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.letHotelName, mCallback193, null);
        com.valmefen.library.tourplan.ui.viewext.EditTextExtKt.setOnInputChangeListener(this.letRoomName, mCallback194, null);
        com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.mboundView1, this.mboundView1.getResources().getString(com.valmefen.library.tourplan.R.string.add_hotel_city_name_list_title));
        com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvDate, this.tvDate.getResources().getString(com.valmefen.library.tourplan.R.string.str_traffic_label_datetime));
        com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setHtmlTextValueFormat(this.tvHotelNameTitle, this.tvHotelNameTitle.getResources().getString(com.valmefen.library.tourplan.R.string.str_hotel_label_hotel_name_title));
    }
    if ((dirtyFlags & 0x34L) != 0) {

        // The back button is visible only when showBack is true; it is false when the model or
        // field is null.
        com.valmefen.library.tourplan.ui.viewext.ViewExtKt.setVisible(this.btnFTrafficBack, java.lang.Boolean.valueOf(viewModelShowBackGet));
    }
    // Mask 0x28 matches a vmSearch change or a full refresh.
    if ((dirtyFlags & 0x28L) != 0) {

        this.inclSearchAddress.setVmSearch(vmSearch);
    }
        // Runs the included section's pending bindings inside this pass, so both layouts update
        // together.
        executeBindingsOn(inclSearchAddress);
  }
  /**
   * Source 4 is back and source 5 is confirm. mViewModel is read once into a local, so a
   * concurrent setViewModel cannot null it between the check and the call. With no model, a click
   * does nothing.
   */
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    switch(sourceId) {
      case 4: {
        // localize variables for thread safety
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.invokeBack();
        }
        break;
      }
      case 5: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.invokeConfirm();
        }
        break;
      }
    }
  }
  /**
   * Sources 1 and 2 send hotel and room name text to the hotel model. Source 3 sends address text
   * to the search model's onSearch instead, so address typing drives the search section. Each case
   * does nothing when its model is null.
   */
  public final void _internalCallbackOnChange(int sourceId , java.lang.String callbackArg_0) {
    switch(sourceId) {
      case 2: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.inputRoomName(callbackArg_0);
        }
        break;
      }
      case 3: {
        // localize variables for thread safety
        // vmSearch
        com.valmefen.library.tourplan.ui.viewmodel.SearchKeywordViewModel vmSearch = mVmSearch;
        // vmSearch != null
        boolean vmSearchJavaLangObjectNull = false;



        vmSearchJavaLangObjectNull = (vmSearch) != (null);
        if (vmSearchJavaLangObjectNull) {




            vmSearch.onSearch(callbackArg_0);
        }
        break;
      }
      case 1: {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.valmefen.library.tourplan.ui.viewmodel.DirectAddHotelViewModel viewModel = mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.inputHotelName(callbackArg_0);
        }
        break;
      }
    }
  }
}
