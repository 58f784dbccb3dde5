/*
 * Base for the app's fragments: it reports view creation and destruction to an optional listener,
 * gives each fragment a StatusManager from its own ViewModel scope, and calls the refreshByLogin
 * hook when the observed login time moves past the last one recorded. It also offers back-stack
 * helpers that pop the top entry, clear the whole stack before opening the home URL in
 * MainActivity, or hand pops to BaseActivity. Subclasses overriding onViewCreated must call super
 * so the listener and login observer are set up.
 */
package com.valmefen.tour.mobile.main.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.valmefen.library.systemcheck.periodicinspection.SystemCheckerFragment;
import com.valmefen.tour.mobile.main.activity.BaseActivity;
import com.valmefen.tour.mobile.main.activity.MainActivity;
import com.valmefen.tour.mobile.main.consts.UrlConst;
import com.valmefen.tour.mobile.main.util.StatusManager;

/**
 * Fragment Base Class.
 */
public class BaseFragment extends SystemCheckerFragment {

    /**
     * Fragment Life Cycle Interface.
     */
    public interface IFragmentListener {
        void onFragmentClose();

        void onFragmentOpen();
    }

    private IFragmentListener listener;

    protected StatusManager statusManager;

    protected void closeFragment() {
        try {
            // Pops the top back-stack entry synchronously; any exception, such as requireActivity
            // failing when the fragment is not attached, is only printed.
            requireActivity().getSupportFragmentManager().popBackStackImmediate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void moveToHome() {
        FragmentActivity activity = getActivity();

        if (activity == null) return;

        FragmentManager fragmentManager = activity.getSupportFragmentManager();

        if (fragmentManager.getBackStackEntryCount() >= 1) {
            // Pops entries one at a time until the count reaches zero, so every fragment on the
            // back stack is gone before the home URL is opened.
            while (fragmentManager.getBackStackEntryCount() > 0) {
                activity.getSupportFragmentManager().popBackStackImmediate();
            }
        }

        // Only MainActivity can open the home URL; with any other host the stack is still cleared.
        if (activity instanceof MainActivity) {
            ((MainActivity) activity).openUrl(UrlConst.URL_HOME);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        Window window = activity.getWindow();
        if (window == null) {
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with onFragmentOpen in onViewCreated: both follow the view, so a view recreated
        // from the back stack opens again.
        if (null != listener) {
            listener.onFragmentClose();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The listener only gets the open event if setFragmentListener was called before the view.
        if (null != listener) {
            listener.onFragmentOpen();
        }

        // The provider is scoped to this fragment, so a view recreated while the fragment lives
        // gets the same StatusManager instance back, and init runs on it again.
        statusManager = ViewModelProviders.of(this).get(StatusManager.class);
        statusManager.init(view.getContext());

        // Observing with the view's lifecycle owner removes the observer when the view is
        // destroyed, so a recreated view does not add a second one. A login time that differs from
        // the stored one triggers refreshByLogin and is then stored, so the same value delivered
        // again does not refresh twice.
        statusManager.getLoginTime().observe(getViewLifecycleOwner(), new Observer<Long>() {
            @Override
            public void onChanged(Long loginTime) {
                if (statusManager.getLastLoginTime() == loginTime) {
                    return;
                }

                refreshByLogin();

                statusManager.updateLastLoginTime(loginTime);
            }
        });
    }

    /**
     * Empty hook for subclasses; the login-time observer calls it only when the time has changed.
     */
    protected void refreshByLogin() {

    }


    public void popFragment(Fragment... fragment) {
        FragmentActivity activity = getActivity();
        if (activity != null
                && activity instanceof BaseActivity) {
            ((BaseActivity) activity).popFragment(fragment);
        }
    }

    public void setFragmentListener(IFragmentListener listener) {
        this.listener = listener;
    }
}
