/*
 * Binds one notification list row to a NotificationsFragment.ViewModel. It shows the push item's
 * title, or its body when the title is empty, passes the push date to a formatting helper, sets
 * the row background and icon from two ObservableInt fields, and forwards row clicks to the view
 * model. Setters and observable callbacks only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits and updates only the views they cover. Bit 0x1
 * tracks mNotiBack, 0x2 tracks mMsgIcon, 0x4 tracks the view model itself, and 0x8 marks a full
 * bind.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.valmefen.library.noticenter.model.PushMessageItem;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.fragment.NotificationsFragment;
import com.valmefen.tour.mobile.main.generated.callback.OnClickListener;
import com.valmefen.tour.mobile.main.util.BindingAdapterUtils;

public class NotificationsListItemBindingImpl extends NotificationsListItemBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the item layout is found by id, into slot 4; slots 0 to 3 are filled from tagged
        // views, for five slots in all as passed to mapBindings.
        sViewsWithIds.put(R.id.item, 4);
    }
    // views
    @NonNull
    private final TextView titleView;
    @NonNull
    private final TextView pushDateView;
    // variables
    @Nullable
    private final View.OnClickListener mCallback1;

    public NotificationsListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The bindings array is indexed by slot: 0 is the row root, 1 the icon, 2 the title, 3 the
        // date and 4 the item layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private NotificationsListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable fields this binding can register, matching
        // localFieldId 0 and 1 in onFieldChange.
        super(bindingComponent, root, 2
            , (ImageView) bindings[1]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[0]
            );
        // The tags used to locate views while mapping are cleared once the views are held in
        // fields.
        this.icon.setTag(null);
        this.llNotification.setTag(null);
        this.titleView = (TextView) bindings[2];
        this.titleView.setTag(null);
        this.pushDateView = (TextView) bindings[3];
        this.pushDateView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        // Schedules the first bind, so the views are filled before the row is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough for a full refresh, because each mask tested in
                // executeBindings (0xc, 0xd, 0xe) includes that bit.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, including the 0x8 full-bind bit, means a rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so a caller can tell that the variable does not
        // belong to this layout.
        boolean variableSet = true;
        // 81: id of the viewModel variable
        if (81 == variableId) {
            setViewModel((NotificationsFragment.ViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable NotificationsFragment.ViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is part of masks 0xc, 0xd and 0xe, so replacing the view model re-reads the
            // title, date, background and icon.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(81);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for mNotiBack and 1 for
        // mMsgIcon.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMNotiBack((ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelMMsgIcon((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelMNotiBack(ObservableInt ViewModelMNotiBack, int fieldId) {
        // An ObservableInt reports a change to its value with field id 0; any other id is ignored
        // and returns false, so no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMMsgIcon(ObservableInt ViewModelMMsgIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // bind sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMNotiBackGet = 0;
        int viewModelMMsgIconGet = 0;
        String viewModelModelBody = null;
        String viewModelModelTitle = null;
        ObservableInt viewModelMNotiBack = null;
        NotificationsFragment.ViewModel viewModel = mViewModel;
        ObservableInt viewModelMMsgIcon = null;
        PushMessageItem viewModelModel = null;
        String viewModelModelPushDate = null;
        boolean titleEmpty = false;
        String titleText = null;
        String pushDateText = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xc means the view model was replaced or a full bind is due; only then are the
            // model's title, date and body read.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mModel
                        viewModelModel = viewModel.mModel;
                    }
                    if (viewModelModel != null) {
                        // read viewModel.mModel.title
                        viewModelModelTitle = viewModelModel.getTitle();
                        // read viewModel.mModel.pushDate
                        viewModelModelPushDate = viewModelModel.getPushDate();
                    }

                    // read TextUtils.isEmpty(viewModel.mModel.title)
                    titleEmpty = TextUtils.isEmpty(viewModelModelTitle);
                    // The body is read only when it will be shown; with no view model or no model,
                    // titleText stays null.
                    if (titleEmpty && viewModelModel != null) {
                        // read viewModel.mModel.body
                        viewModelModelBody = viewModelModel.getBody();
                    }
                    // the body is shown when the title is empty
                    titleText = (titleEmpty) ? (viewModelModelBody) : (viewModelModelTitle);
                    // A null date becomes an empty string before it reaches the date helper.
                    pushDateText = (viewModelModelPushDate == null) ? ("") : (viewModelModelPushDate);
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mNotiBack
                        viewModelMNotiBack = viewModel.mNotiBack;
                    }
                    // Moves the change listener in slot 0 to whichever ObservableInt the current
                    // view model holds, or drops it when that is null; a null field leaves the
                    // resource id at 0.
                    updateRegistration(0, viewModelMNotiBack);
                    if (viewModelMNotiBack != null) {
                        // read viewModel.mNotiBack.get()
                        viewModelMNotiBackGet = viewModelMNotiBack.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mMsgIcon
                        viewModelMMsgIcon = viewModel.mMsgIcon;
                    }
                    updateRegistration(1, viewModelMMsgIcon);
                    if (viewModelMMsgIcon != null) {
                        // read viewModel.mMsgIcon.get()
                        viewModelMMsgIconGet = viewModelMMsgIcon.get();
                    }
            }
        }
        // For example, a change to mMsgIcon sets only 0x2, so this icon update runs while the
        // title, date and background are skipped.
        if ((dirtyFlags & 0xeL) != 0) {

            BindingAdapterUtils.setBackgroundResource(this.icon, viewModelMMsgIconGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The click listener is attached only on a full bind, since mCallback1 never changes.
            this.llNotification.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // With no view model or no mNotiBack, resource id 0 is passed here.
            this.llNotification.setBackgroundResource(viewModelMNotiBackGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.titleView, titleText);
            // The date text, empty when the item has none, goes to the helper together with both
            // pattern strings.
            BindingAdapterUtils.getConvertDateFormat(this.pushDateView, pushDateText
                , "yyyy/MM/dd", "yyyy.MM.dd");
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        NotificationsFragment.ViewModel viewModel = mViewModel;
        boolean viewModelNotNull = false;

        // No click is forwarded while no view model is bound; the model passed on is the one held
        // when the click happens.
        viewModelNotNull = (viewModel) != (null);
        if (viewModelNotNull) {

            viewModel.onClick(callbackArg_0, viewModel.mModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
