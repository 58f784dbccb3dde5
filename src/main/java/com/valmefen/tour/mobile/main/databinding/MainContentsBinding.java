/*
 * Binds the main_contents layout, a RelativeLayout root with header views, five footer
 * ImageButtons, a ProgressBar, a TourWebView and an included bottom tab bound through
 * TplibViewBottomTabBinding. Both inflate overloads create the tree and delegate to bind. bind
 * resolves all fifteen children in a fixed order and stops at the first missing ID with a
 * NullPointerException. Callers therefore get either a binding with every field set or no binding
 * at all.
 */
package com.valmefen.tour.mobile.main.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.valmefen.library.tourplan.databinding.TplibViewBottomTabBinding;
import com.valmefen.tour.mobile.main.R;
import com.valmefen.tour.mobile.main.widget.TourWebView;

public final class MainContentsBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RelativeLayout mainContent;

    @NonNull
    public final LinearLayout mainFooter;

    @NonNull
    public final ImageButton mainFooterMenuBack;

    @NonNull
    public final ImageButton mainFooterMenuHome;

    @NonNull
    public final ImageButton mainFooterMenuNext;

    @NonNull
    public final ImageButton mainFooterMenuRefresh;

    @NonNull
    public final ImageButton mainFooterMenuTop;

    @NonNull
    public final RelativeLayout mainHeader;

    @NonNull
    public final ImageView mainHeaderBtnCategory;

    @NonNull
    public final ImageView mainHeaderBtnLogo;

    @NonNull
    public final ImageView mainHeaderBtnMy;

    @NonNull
    public final ImageView mainHeaderBtnSearch;

    @NonNull
    public final ProgressBar progressBar;

    /**
     * This field holds a nested binding rather than a view. It is built in bind from the view
     * found under R.id.view_bottom_tab, and its own fields come from
     * TplibViewBottomTabBinding.bind.
     */
    @NonNull
    public final TplibViewBottomTabBinding viewBottomTab;

    /**
     * Typed as TourWebView, so the view under R.id.webView must be that class or a subclass.
     * Otherwise the assignment in bind throws ClassCastException instead of the missing-view
     * exception.
     */
    @NonNull
    public final TourWebView webView;

    /**
     * The constructor is private, is called only from bind once every lookup has succeeded, and
     * stores its arguments without further checks. The parameter order must match the argument
     * order at the return in bind. Several parameters share a type (five ImageButtons, four
     * ImageViews, two RelativeLayouts), so a misordered argument would still compile and wire the
     * wrong view to a field.
     */
    private MainContentsBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mainContent, @NonNull LinearLayout mainFooter,
            @NonNull ImageButton mainFooterMenuBack, @NonNull ImageButton mainFooterMenuHome,
            @NonNull ImageButton mainFooterMenuNext, @NonNull ImageButton mainFooterMenuRefresh,
            @NonNull ImageButton mainFooterMenuTop, @NonNull RelativeLayout mainHeader,
            @NonNull ImageView mainHeaderBtnCategory, @NonNull ImageView mainHeaderBtnLogo,
            @NonNull ImageView mainHeaderBtnMy, @NonNull ImageView mainHeaderBtnSearch,
            @NonNull ProgressBar progressBar,
            @NonNull TplibViewBottomTabBinding viewBottomTab, @NonNull TourWebView webView) {
        this.rootView = rootView;
        this.mainContent = mainContent;
        this.mainFooter = mainFooter;
        this.mainFooterMenuBack = mainFooterMenuBack;
        this.mainFooterMenuHome = mainFooterMenuHome;
        this.mainFooterMenuNext = mainFooterMenuNext;
        this.mainFooterMenuRefresh = mainFooterMenuRefresh;
        this.mainFooterMenuTop = mainFooterMenuTop;
        this.mainHeader = mainHeader;
        this.mainHeaderBtnCategory = mainHeaderBtnCategory;
        this.mainHeaderBtnLogo = mainHeaderBtnLogo;
        this.mainHeaderBtnMy = mainHeaderBtnMy;
        this.mainHeaderBtnSearch = mainHeaderBtnSearch;
        this.progressBar = progressBar;
        this.viewBottomTab = viewBottomTab;
        this.webView = webView;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainContentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainContentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource chosen here fixes which view tree is built, and bind then requires each of
        // its fifteen IDs. An ID renamed or removed in the layout without a matching change in
        // bind makes every inflate call throw.
        View root = inflater.inflate(R.layout.main_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainContentsBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup writes its ID to id before searching, which is what lets the single throw
        // after the block name the right view. The lookups follow the field order, and the first
        // absent view ends the block at once.
        missingId: {
            id = R.id.main_content;
            RelativeLayout mainContent = rootView.findViewById(id);
            if (mainContent == null) {
                break missingId;
            }
            id = R.id.main_footer;
            LinearLayout mainFooter = rootView.findViewById(id);
            if (mainFooter == null) {
                break missingId;
            }
            id = R.id.main_footer_menu_back;
            ImageButton mainFooterMenuBack = rootView.findViewById(id);
            if (mainFooterMenuBack == null) {
                break missingId;
            }
            id = R.id.main_footer_menu_home;
            ImageButton mainFooterMenuHome = rootView.findViewById(id);
            if (mainFooterMenuHome == null) {
                break missingId;
            }
            id = R.id.main_footer_menu_next;
            ImageButton mainFooterMenuNext = rootView.findViewById(id);
            if (mainFooterMenuNext == null) {
                break missingId;
            }
            id = R.id.main_footer_menu_refresh;
            ImageButton mainFooterMenuRefresh = rootView.findViewById(id);
            if (mainFooterMenuRefresh == null) {
                break missingId;
            }
            id = R.id.main_footer_menu_top;
            ImageButton mainFooterMenuTop = rootView.findViewById(id);
            if (mainFooterMenuTop == null) {
                break missingId;
            }
            id = R.id.main_header;
            RelativeLayout mainHeader = rootView.findViewById(id);
            if (mainHeader == null) {
                break missingId;
            }
            id = R.id.main_header_btn_category;
            ImageView mainHeaderBtnCategory = rootView.findViewById(id);
            if (mainHeaderBtnCategory == null) {
                break missingId;
            }
            id = R.id.main_header_btn_logo;
            ImageView mainHeaderBtnLogo = rootView.findViewById(id);
            if (mainHeaderBtnLogo == null) {
                break missingId;
            }
            id = R.id.main_header_btn_my;
            ImageView mainHeaderBtnMy = rootView.findViewById(id);
            if (mainHeaderBtnMy == null) {
                break missingId;
            }
            id = R.id.main_header_btn_search;
            ImageView mainHeaderBtnSearch = rootView.findViewById(id);
            if (mainHeaderBtnSearch == null) {
                break missingId;
            }
            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }
            id = R.id.view_bottom_tab;
            // Found as a plain View because it is the root of an included layout. The typed
            // children come from the nested bind call below, not from this lookup.
            View viewBottomTab = rootView.findViewById(id);
            if (viewBottomTab == null) {
                break missingId;
            }
            // This call happens before webView is checked, so anything it throws is raised even if
            // webView is also missing. Its result, not the raw view, is what the binding stores.
            TplibViewBottomTabBinding binding_viewBottomTab = TplibViewBottomTabBinding.bind(viewBottomTab);
            id = R.id.webView;
            // If every earlier view exists but R.id.webView does not, id holds R.id.webView at the
            // break, and the message names the webView resource.
            TourWebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new MainContentsBinding((RelativeLayout) rootView, mainContent, mainFooter,
                    mainFooterMenuBack, mainFooterMenuHome, mainFooterMenuNext, mainFooterMenuRefresh, mainFooterMenuTop, mainHeader, mainHeaderBtnCategory, mainHeaderBtnLogo, mainHeaderBtnMy, mainHeaderBtnSearch, progressBar, binding_viewBottomTab, webView);
        }
        // Reached only through a break, with id naming the first absent view in lookup order. If
        // both main_header and progressBar are missing, main_header is reported because it is
        // checked first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
