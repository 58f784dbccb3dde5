/*
 * Lists notification messages from NotiCenterManager in a RecyclerView, loading them page by page
 * through data binding. onViewCreated binds the screen ViewModel, sets up the header and layout
 * manager, resets the stored notification count, builds the adapter over mList and then loads page
 * 1. The scroll listener requests later pages when the end of the list is reached while idle,
 * guarded by mIsLoading and mIsLast. The inner ViewModel serves both the screen (paging, empty
 * state, scroll and click handlers) and each row, where a fresh instance carries that item's icon
 * and background. Tapping a row opens its link, closes this fragment and marks the message read.
 */
package com.valmefen.tour.mobile.main.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableInt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.valmefen.library.noticenter.NotiCenterManager;
import com.valmefen.library.noticenter.model.PushMessage;
import com.valmefen.library.noticenter.model.PushMessageItem;
import com.valmefen.library.noticenter.util.MessageListListener;
import com.valmefen.library.tourplan.TourPlanManager;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.activity.BaseActivity;
import com.valmefen.tour.mobile.main.adapter.GenericRecyclerViewAdapter;
import com.valmefen.tour.mobile.main.consts.GCMConst;
import com.valmefen.tour.mobile.main.databinding.FragmentNotificationsBinding;
import com.valmefen.tour.mobile.main.databinding.NotificationsListItemBinding;
import com.valmefen.tour.mobile.main.util.ActivityManager;
import com.valmefen.tour.mobile.main.util.Logger;
import com.valmefen.tour.mobile.main.util.ObjectUtils;
import com.valmefen.tour.mobile.main.widget.CommonHeaderView;
import com.valmefen.tour.mobile.main.widget.CustomProgressDialog;
import com.valmefen.tour.mobile.main.widget.SubWebActivity;

import java.net.URLDecoder;
import java.util.ArrayList;

/**
 * 알림목록 Fragment Class
 */
public class NotificationsFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener {

    /**
     * LOG TAG
     */
    private final static String LOG_TAG = NotificationsFragment.class.getName();

    /**
     * View Binding 객체
     */
    private FragmentNotificationsBinding mBinding;

    /**
     * ViewModel 객체
     */
    private ViewModel mViewModel;

    /**
     * 알림리스트 Adapter 객체
     */
    private GenericRecyclerViewAdapter mAdapter;

    /**
     * 메시지리스트 조회 진행 다이얼로그
     */
    private CustomProgressDialog mProgress;

    /**
     * LinearLayout Manager 객체
     */
    private LinearLayoutManager mLayoutManager;

    /**
     * 알림 리스트 데이터
     */
    private ArrayList<PushMessageItem> mList;

    /**
     * pagination - 데이터 로딩 여부를 알리는 변수값
     */
    private boolean mIsLoading = false;

    /**
     * pagination - 마지막 페이지 여부를 알리는 변수값
     */
    private boolean mIsLast = false;

    /**
     * pagination - 스크롤 상태를 알리는 Flag 값
     */
    private boolean mLastItemVisibleFlag = false;

    /**
     * 페이지 번호
     */
    private int mPageNo = 1;

    /**
     * limit size
     */
    private int mLimitSize = 100;

    /**
     * DataBinding init
     */
    private void initDataBinding() {
        try {
            mViewModel = new ViewModel();
            // The page load, the empty-state flag and the click handlers all run on this bound
            // ViewModel, so it must exist before onRefresh calls mViewModel.getData.
            mBinding.setViewModel(mViewModel);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Layout Init
     *
     * @param view
     */
    private void initLayout(View view) {
        try {
            ((CommonHeaderView) view.findViewById(R.id.cv_header))
                    .setTitle(getString(R.string.history_title))
                    .setClose(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Close goes through BaseActivity's popFragment when the host is one;
                            // otherwise it pops the back stack directly.
                            if (getActivity() instanceof BaseActivity) {
                                ((BaseActivity) (getActivity())).popFragment();
                            } else {
                                getActivity().getSupportFragmentManager().popBackStackImmediate();
                            }
                        }
                    });

            mLayoutManager = new LinearLayoutManager(getActivity());
            mBinding.rvNotification.setLayoutManager(mLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variable Init
     */
    private void initVariable() {
        try {
            // Opening the list resets the stored notification count to zero.
            GCMConst.setNotificationCount(getActivity(), 0);

            mList = new ArrayList<>();

            // mList is handed to the adapter, and getData appends each page to this same list
            // before calling notifyDataSetChanged.
            mAdapter = new GenericRecyclerViewAdapter(getActivity(), R.layout.notifications_list_item, mList) {
                @Override
                public void onBindData(int position, Object item, Object holder) {
                    try {
                        NotificationsListItemBinding binding = (NotificationsListItemBinding) holder;
                        // Each row gets its own ViewModel holding only that item, so its icon and
                        // background are worked out from that item's group id and read flag; the
                        // screen's paging state is not used here.
                        NotificationsFragment.ViewModel viewModel = new NotificationsFragment.ViewModel();
                        viewModel.mModel = (PushMessageItem) item;
                        viewModel.setMsgType();
                        viewModel.setNofiBackgroudColor();
                        binding.setViewModel(viewModel);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            };

            mBinding.rvNotification.setAdapter(mAdapter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setArguments(Bundle bundle) {
        super.setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated through data binding so that mBinding is ready for initDataBinding, which
        // onViewCreated runs next.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_notifications, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onRefresh() {
        try {
            // Restarts paging at page 1; getData appends the loaded page to mList.
            mPageNo = 1;
            mViewModel.getData();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Order matters: the ViewModel must be bound before onRefresh uses it, and the adapter and
        // list must exist before the first page arrives.
        initDataBinding();
        initLayout(view);
        initVariable();

        onRefresh();
    }

    public class ViewModel {
        /**
         * View에서 호출할 Model 객체
         */
        public PushMessageItem mModel;

        public ObservableInt mMsgIcon = new ObservableInt(); // 메시지 타입 아이콘
        public ObservableInt mNotiBack = new ObservableInt(); // 알림 배경 색상
        public ObservableBoolean mIsExist = new ObservableBoolean(); // 알림 데이터 존재 여부

        /**
         * pagination - 메시지 리스트 조회
         */
        private void getData() {
            // Set before the request so the scroll listener neither starts a second load nor
            // updates its last-item flag while this one is pending.
            mIsLoading = true;

            try {
                // A dialog left from an earlier load is dismissed before a new one replaces it in
                // mProgress.
                if (mProgress != null) {
                    mProgress.dismiss();
                }
                mProgress = CustomProgressDialog.show(getActivity(), null, null, true);
                // Requests page mPageNo with mLimitSize (100) messages; the listener below runs
                // when the request completes.
                NotiCenterManager.getInstance(getActivity()).messageList(
                        mPageNo, mLimitSize, new MessageListListener() {
                            @Override
                            public void onFailed(int errorCode, Throwable throwable) {
                                Logger.e(LOG_TAG, errorCode + " / " + throwable.getMessage());
                                mProgress.dismiss();
                                mIsLoading = false;
                            }

                            @Override
                            public void onSuccess(PushMessage pushMessage) {
                                try {
                                    Logger.e(LOG_TAG, String.valueOf(pushMessage == null ? null : pushMessage.getParams()));
                                    // A null response or an empty list marks the last page and
                                    // shows the empty state; this path returns before the adapter
                                    // is notified.
                                    if (ObjectUtils.isEmpty(pushMessage)
                                            || ObjectUtils.isEmpty(pushMessage.getList())) {
                                        mIsLast = true;
                                        mProgress.dismiss();
                                        mIsExist.set(false);
                                        return;
                                    }

                                    mIsExist.set(true);

                                    // More pages remain while the items covered so far are fewer
                                    // than the total: with a limit of 100 and a total of 250, page
                                    // 1 gives 100 < 250 and page 2 gives 200 < 250, so both
                                    // continue, and page 3 gives 300 >= 250, which marks the last
                                    // page.
                                    if ((mPageNo * mLimitSize) < pushMessage.getParams().getTotal()) { // 페이지 번호 감지
                                        mIsLast = false;
                                    } else {
                                        mIsLast = true;
                                    }

                                    mList.addAll(pushMessage.getList());
                                    // Advanced only after a page with items has been added, so the
                                    // next scroll-triggered load asks for the following page.
                                    mPageNo++;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // Also reached when handling the page threw, so the dialog is
                                // closed and loading is cleared in that case too.
                                mProgress.dismiss();
                                mAdapter.notifyDataSetChanged();
                                mIsLoading = false;
                            }
                        });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * pagination - 스크롤 변화 감지
         */
        public RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // A new page is requested only when scrolling has stopped with the last item in
                // view, more pages remain and no load is running.
                if (newState == RecyclerView.SCROLL_STATE_IDLE
                        && mLastItemVisibleFlag && !mIsLast && !mIsLoading) {
                    mViewModel.getData(); // 데이터 조회
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!mIsLoading) {
                    int visibleItemCount = mLayoutManager.getChildCount();
                    int totalItemCount = mLayoutManager.getItemCount();
                    int pastVisibleItems = mLayoutManager.findFirstVisibleItemPosition();

                    // When scrolling down, the flag is set once the first visible position plus
                    // the visible count reaches the total, for example 90 + 10 >= 100.
                    if (dy > 0) { //check for scroll down
                        mLastItemVisibleFlag = totalItemCount > 0 && (pastVisibleItems + visibleItemCount >= totalItemCount);
                    } else {
                        // Otherwise the flag is set only if every item fits on screen, such as 5
                        // visible of 5 in total.
                        mLastItemVisibleFlag = (visibleItemCount == totalItemCount);
                    }
                }
            }
        };

        /**
         * Click Event Listener
         *
         * @param view
         */
        public void onClick(View view) {
            try {
                int i = view.getId();
                // Only the settings control is handled, and only when the host is a BaseActivity:
                // it closes this fragment and opens the settings screen.
                if (i == R.id.rl_setting) {
                    if (getActivity() instanceof BaseActivity) {
                        ((BaseActivity) (getActivity())).popFragment();
                        ActivityManager.callSettingActivity(getContext());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setMsgType() {
            try {
                // Picks the row icon from the group id; any other id, including null, falls back
                // to the same icon as notice.
                if ("event".equals(mModel.getGrpId())) {
                    mMsgIcon.set(R.drawable.ico_notification_sale);
                } else if ("notice".equals(mModel.getGrpId())) {
                    mMsgIcon.set(R.drawable.ico_notification_push);
                } else if ("etc".equals(mModel.getGrpId())) {
                    mMsgIcon.set(R.drawable.ico_notification_coupon);
                } else {
                    mMsgIcon.set(R.drawable.ico_notification_push);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        public void setNofiBackgroudColor() {
            try {
                // Read messages (flag Y) get one background color; all others, including a null
                // flag, get the other.
                if ("Y".equals(mModel.getReadYn())) {
                    mNotiBack.set(R.color.color_ffffff);
                } else {
                    mNotiBack.set(R.color.color_fefff8);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * 알림메시지 클릭 이벤트 처리
         *
         * @param view
         * @param item
         */
        public void onClick(View view, PushMessageItem item) {
            try {
                int i = view.getId();

                if (i == R.id.ll_notification) {
                    String link = item.getLink();

                    // fitmake
                    if ("plan".equals(item.getGrpId())) {
                        // A plan-group message without a link falls back to a fixed scheme link,
                        // so it is still routed through the tour plan check below.
                        if (TextUtils.isEmpty(link)) {
                            link = "interparkapp://fitmakeplan";
                        }
                    }

                    Activity activity = getActivity();
                    // Scheme links go to TourPlanManager. Other links open as they are in the
                    // current SubWebActivity, or else start a new one with the link URL-decoded as
                    // UTF-8 under the subWebViewURL extra.
                    if (TourPlanManager.isTourPlanScheme(link)) {
                        TourPlanManager.executeTourPlanScheme(activity, link);
                    } else {
                        if (activity instanceof SubWebActivity) {
                            ((SubWebActivity) activity).openUrl(link);
                        } else {
                            Intent intent = new Intent(activity, SubWebActivity.class);
                            intent.putExtra("subWebViewURL", URLDecoder.decode(link, "UTF-8"));
                            activity.startActivity(intent);
                        }
                    }

                    // The list closes after navigation, and then the message is marked read by its
                    // id; an exception anywhere before this point, such as one from decoding,
                    // skips both steps.
                    if (activity instanceof BaseActivity) {
                        ((BaseActivity) activity).popFragment();
                    }

                    // 읽음 처리
                    NotiCenterManager.getInstance(getActivity()).messageRead(item.getMsgId());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
