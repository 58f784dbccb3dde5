/*
 * Implements the city row binding. It writes the city name and switches the row between a selected
 * and an unselected look, and it sends clicks on the option layout to the view model. setCity and
 * setBaseVM each mark their own dirty bit and schedule a rebind. executeBindings uses those bits
 * to skip work that did not change, and the click callback reads the current fields at click time,
 * so the view model and city do not have to be set in any given order.
 */
package com.valmefen.library.tourplan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmefen.library.tourplan.BR;
import com.valmefen.library.tourplan.R;
import com.valmefen.library.tourplan.generated.callback.OnClickListener;

public class TplibItemAddScheduleCityBindingImpl extends TplibItemAddScheduleCityBinding implements OnClickListener.Listener {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = null;
  }
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  /**
   * Click listener created once in the constructor; it forwards clicks to _internalCallbackOnClick
   * with source id 1.
   */
  @Nullable
  private final android.view.View.OnClickListener mCallback47;
  /**
   * Bit 0x1 marks a city change, 0x2 a view model change and 0x4 a full invalidation; bits 0x8 to
   * 0x100 record the selected or unselected branch within one pass.
   */
  private long mDirtyFlags = -1L;
  public TplibItemAddScheduleCityBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TplibItemAddScheduleCityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root LinearLayout, 1 the option layout and 2 the name; all are found through
    // binding tags.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.itemSelectOptionLayout.setTag(null);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // The listener is built before invalidateAll so it exists when the first pass attaches it.
    mCallback47 = new OnClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Setting only the full bit still triggers every write below, because each mask includes
        // 0x4.
        mDirtyFlags = 0x4L;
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
    if (BR.city == variableId) {
      setCity((com.valmefen.library.tourplan.model.mioji.City.ValueInfo) variable);
    }
    else if (BR.baseVM == variableId) {
      setBaseVM((com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBaseVM(@Nullable com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel BaseVM) {
    this.mBaseVM = BaseVM;
    synchronized(this) {
      // The view model's bit is separate from the city's so that a view model change restyles the
      // row without rewriting the name.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.baseVM);
    super.requestRebind();
  }
  @Override
  public void setCity(@Nullable com.valmefen.library.tourplan.model.mioji.City.ValueInfo City) {
    this.mCity = City;
    synchronized(this) {
      // A city change touches both masks: 0x5 for the name and 0x7 for the selected look.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.city);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the bits under the lock means a setter that runs mid-pass marks bits for
    // the next pass.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean baseVMIsSelectedCityCity = false;
    com.valmefen.library.widget.InterparkFont.FontType baseVMIsSelectedCityCityBOLDBaseVMIsSelectedCityCityREGULAR = null;
    java.lang.String androidXDatabindingViewsTextViewBindingAdapterSetTextTvNameCityName = null;
    java.lang.String baseVMIsSelectedCityCityBOLDBaseVMIsSelectedCityCityREGULARString = null;
    com.valmefen.library.tourplan.model.mioji.City.ValueInfo city = mCity;
    int baseVMIsSelectedCityCityTvNameColor666666TvNameColorffffff = 0;
    android.graphics.drawable.Drawable baseVMIsSelectedCityCityItemSelectOptionLayoutColorTintItemSelectOptionLayoutColor8b6bffItemSelectOptionLayoutColorItemSelectOptionLayoutColorF3f3f3 = null;
    com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel baseVM = mBaseVM;

    // The selected look depends on both inputs, so any of the three bits recomputes it.
    if ((dirtyFlags & 0x7L) != 0) {

        // The name is read only on a city or full change; for example setBaseVM alone sets 0x2,
        // and 0x2 & 0x5 is 0.
        if ((dirtyFlags & 0x5L) != 0) {

          if (city != null) {
            // read city.name
            androidXDatabindingViewsTextViewBindingAdapterSetTextTvNameCityName = city.getName();
          }
        }
        // With a null view model the row counts as unselected, whatever the city is.
        if (baseVM != null) {
          // read baseVM.isSelectedCity(city)
          baseVMIsSelectedCityCity = baseVM.isSelectedCity(city);
        }
        if((dirtyFlags & 0x7L) != 0) {
          if(baseVMIsSelectedCityCity) {
              dirtyFlags |= 0x10L;
                  dirtyFlags |= 0x40L;
              dirtyFlags |= 0x100L;
          }
          else {
              dirtyFlags |= 0x8L;
                  dirtyFlags |= 0x20L;
              dirtyFlags |= 0x80L;
          }
        }
        // The font is passed to setTextFont as the enum constant's name, BOLD or REGULAR, and not
        // as the enum itself.
        if(baseVMIsSelectedCityCity) {
            baseVMIsSelectedCityCityBOLDBaseVMIsSelectedCityCityREGULAR = com.valmefen.library.widget.InterparkFont.FontType.BOLD;
        }
        else {
            baseVMIsSelectedCityCityBOLDBaseVMIsSelectedCityCityREGULAR = com.valmefen.library.widget.InterparkFont.FontType.REGULAR;
        }
        baseVMIsSelectedCityCityBOLDBaseVMIsSelectedCityCityREGULARString = baseVMIsSelectedCityCityBOLDBaseVMIsSelectedCityCityREGULAR.name();
        // Selected rows use tplib_shape_corner_radius_20_dp_8b6bff and unselected rows use
        // tplib_shape_corner_radius_20_dp_f3f3f3; each is loaded through AppCompatResources with
        // the option layout's context.
        if(baseVMIsSelectedCityCity) {
            baseVMIsSelectedCityCityItemSelectOptionLayoutColorTintItemSelectOptionLayoutColor8b6bffItemSelectOptionLayoutColorItemSelectOptionLayoutColorF3f3f3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSelectOptionLayout.getContext(), R.drawable.tplib_shape_corner_radius_20_dp_8b6bff);
        }
        else {
            baseVMIsSelectedCityCityItemSelectOptionLayoutColorTintItemSelectOptionLayoutColor8b6bffItemSelectOptionLayoutColorItemSelectOptionLayoutColorF3f3f3 = androidx.appcompat.content.res.AppCompatResources.getDrawable(itemSelectOptionLayout.getContext(), R.drawable.tplib_shape_corner_radius_20_dp_f3f3f3);
        }

        // Selected rows use text color tplib_c_ffffff and unselected rows use tplib_c_666666, both
        // read with the name view's context.
        if(baseVMIsSelectedCityCity) {
            // read getColorFromResource(tvName, R.color.tplib_c_ffffff)
            baseVMIsSelectedCityCityTvNameColor666666TvNameColorffffff = getColorFromResource(tvName, R.color.tplib_c_ffffff);
        }
        else {
            // read getColorFromResource(tvName, R.color.tplib_c_666666)
            baseVMIsSelectedCityCityTvNameColor666666TvNameColorffffff = getColorFromResource(tvName, R.color.tplib_c_666666);
        }
    }
    // Background, text color and font are applied together, so the row never shows a mix of the
    // two looks.
    if ((dirtyFlags & 0x7L) != 0) {
      androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.itemSelectOptionLayout, baseVMIsSelectedCityCityItemSelectOptionLayoutColorTintItemSelectOptionLayoutColor8b6bffItemSelectOptionLayoutColorItemSelectOptionLayoutColorF3f3f3);
      this.tvName.setTextColor(baseVMIsSelectedCityCityTvNameColor666666TvNameColorffffff);
      com.valmefen.library.tourplan.ui.viewext.TextViewExtKt.setTextFont(this.tvName, baseVMIsSelectedCityCityBOLDBaseVMIsSelectedCityCityREGULARString);
    }
    // The listener is attached only on a full invalidation, which happens in the constructor;
    // later city or view model changes keep the same listener.
    if ((dirtyFlags & 0x4L) != 0) {
      this.itemSelectOptionLayout.setOnClickListener(mCallback47);
    }
    // A null city writes a null name into tvName.
    if ((dirtyFlags & 0x5L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, androidXDatabindingViewsTextViewBindingAdapterSetTextTvNameCityName);
    }
  }

  /**
   * sourceId is ignored because this binding registers only one callback.
   */
  @Override
  public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
    // Fields are read at click time, so a click uses the city and view model set most recently and
    // not the ones from the last rebind.
    com.valmefen.library.tourplan.model.mioji.City.ValueInfo city = mCity;
    boolean baseVMJavaLangObjectNull = false;
    com.valmefen.library.tourplan.ui.viewmodel.BaseAddViewModel baseVM = mBaseVM;

    baseVMJavaLangObjectNull = (baseVM) != (null);
    // Without a view model the click does nothing; the city is passed on even if it is null.
    if (baseVMJavaLangObjectNull) {
        baseVM.switchCitySelected(city);
    }
  }
}
