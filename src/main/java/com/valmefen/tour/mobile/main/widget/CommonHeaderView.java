/*
 * Inflates a shared header layout into this LinearLayout and offers chainable setters that show or
 * hide its title, logo, back and close buttons, progress bar and bottom line. The child views are
 * looked up once during construction and kept in fields. Each setter then changes only that view's
 * visibility, text or listener and returns this, so calls can be chained. The lookup and every
 * setter catch any exception, print it and record it with Crashlytics instead of throwing. If a
 * view id is missing, the affected setter does nothing rather than crashing.
 */
package com.valmefen.tour.mobile.main.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.valmefen.tour.mobile.main.R;

public class CommonHeaderView extends LinearLayout {

    private View headerContainer, bottomLine;
    private TextView title;
    private ProgressBar progressBar;
    private ImageView back, close, logo;

    public CommonHeaderView(Context context) {
        // Both shorter constructors delegate to the three-argument one, so initLayout runs exactly
        // once per instance whichever constructor inflation uses.
        this(context, null, 0);
    }

    public CommonHeaderView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }


    public CommonHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context);
    }

    private void initLayout(Context context) {
        try {
            // Passing true for attachToRoot adds the layout's views as children of this view and
            // returns this view itself, so the following lookups search this header's own subtree.
            headerContainer = ((LayoutInflater) context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                    .inflate(R.layout.common_header, this, true);
            title = headerContainer.findViewById(R.id.header_title);
            logo = headerContainer.findViewById(R.id.header_logo);
            back = headerContainer.findViewById(R.id.header_back);
            close = headerContainer.findViewById(R.id.header_close);
            progressBar = headerContainer.findViewById(R.id.progress_bar);
            bottomLine = headerContainer.findViewById(R.id.header_bottom_line);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Returns null if inflation or the lookup failed, because the field is then never assigned.
     */
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    /**
     * A non-null listener makes the back icon visible. Null hides it with GONE, so it takes no
     * space, and also clears any listener set earlier.
     */
    public CommonHeaderView setBack(OnClickListener backClickListener) {
        try {
            if (backClickListener != null) {
                back.setVisibility(View.VISIBLE);
            } else {
                back.setVisibility(View.GONE);
            }
            // Setting a non-null listener also makes the view clickable.
            back.setOnClickListener(backClickListener);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return this;
    }

    public CommonHeaderView setBottomLine(boolean enable) {
        try {
            if (enable) {
                bottomLine.setVisibility(View.VISIBLE);
            } else {
                bottomLine.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return this;
    }

    /**
     * Works the same way as setBack, but for the close icon.
     */
    public CommonHeaderView setClose(OnClickListener closeClickListener) {
        try {
            if (closeClickListener != null) {
                close.setVisibility(View.VISIBLE);
            } else {
                close.setVisibility(View.GONE);
            }
            close.setOnClickListener(closeClickListener);
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return this;
    }

    public CommonHeaderView setLogo(boolean enable) {
        try {
            if (enable) {
                logo.setVisibility(View.VISIBLE);
            } else {
                logo.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return this;
    }

    /**
     * GONE rather than INVISIBLE, so a hidden progress bar gives up its space in the header.
     */
    public CommonHeaderView setProgress(boolean enable) {
        try {
            if (enable) {
                progressBar.setVisibility(View.VISIBLE);
            } else {
                progressBar.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return this;
    }

    /**
     * Null hides the title and leaves its previous text in place. An empty string still shows the
     * title, with nothing in it.
     */
    public CommonHeaderView setTitle(String text) {
        try {
            if (text != null) {
                title.setText(text);
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return this;
    }

}
