/*
 * Builds a header bar as a LinearLayout that inflates its layout into itself and reads its setup
 * from the headerStyle XML attributes: title, left and right text, and four boolean icon flags.
 * All three constructors funnel into initLayout. A tap is mapped from its view id to a
 * HeaderConfig.DefaultHeader value before it reaches the single OnHeaderClickListener. The same
 * values pick which part setVisible(HeaderConfig.DefaultHeader, boolean) shows or hides, and NONE
 * toggles the whole header. Failures in setup and in callbacks are caught and printed rather than
 * thrown.
 */
package com.valmefen.library.ui.header;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.valmefen.library.ui.R;
import com.valmefen.library.ui.config.HeaderConfig;
import com.valmefen.library.ui.interfaces.OnHeaderClickListener;

public class DefaultHeader extends LinearLayout implements View.OnClickListener {

    /**
     * Read at tap time; while it is null, taps are ignored.
     */
    public OnHeaderClickListener mListener;

    public View mRootView;
    public TextView mTitle, mClose, mLeftText, mRightText;
    public ImageView mBack, mHome, mSearch;

    public DefaultHeader(Context context) {
        super(context);
        initLayout(context, null, 0);
    }

    public DefaultHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs, 0);
    }

    public DefaultHeader(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs, defStyleAttr);
    }

    public void initLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        try {
            LayoutInflater li = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // With attachToRoot true the content becomes children of this header, so mRootView is
            // this layout itself and the lookups below search its children.
            mRootView = li.inflate(R.layout.interpark_ui_header_default, this, true);

            mTitle = mRootView.findViewById(R.id.title);
            mClose = mRootView.findViewById(R.id.close);
            mBack = mRootView.findViewById(R.id.back);
            mHome = mRootView.findViewById(R.id.home);
            mSearch = mRootView.findViewById(R.id.search);
            mLeftText = mRootView.findViewById(R.id.left_text);
            mRightText = mRootView.findViewById(R.id.right_text);

            // Missing attributes give null strings and false flags. An undeclared title therefore
            // only has its text cleared, while every icon without its flag starts GONE.
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.headerStyle, defStyleAttr, defStyleAttr);

            String title = a.getString(R.styleable.headerStyle_title);
            setTextView(mTitle, title);

            String leftText = a.getString(R.styleable.headerStyle_leftText);
            setTextView(mLeftText, leftText);

            String rightText = a.getString(R.styleable.headerStyle_rightText);
            setTextView(mRightText, rightText);

            setVisible(mClose, a.getBoolean(R.styleable.headerStyle_close, false));
            setVisible(mBack, a.getBoolean(R.styleable.headerStyle_back, false));
            setVisible(mHome, a.getBoolean(R.styleable.headerStyle_home, false));
            setVisible(mSearch, a.getBoolean(R.styleable.headerStyle_search, false));

            // Recycled after the last read, so the TypedArray must not be used past this point.
            a.recycle();

            // All six clickable parts share this header as their handler; mTitle is not among them
            // and gets no click listener.
            View[] v_id = {mClose, mBack, mHome, mSearch, mLeftText, mRightText};
            for (int i = 0; i < v_id.length; i++) {
                v_id[i].setOnClickListener(this);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        try {
            if (mListener != null) {
                int id = view.getId();

                // An id outside the six listed falls through without any callback.
                if (id == R.id.back) {
                    mListener.onClick(view, HeaderConfig.DefaultHeader.BACK);
                } else if (id == R.id.home) {
                    mListener.onClick(view, HeaderConfig.DefaultHeader.HOME);
                } else if (id == R.id.close) {
                    mListener.onClick(view, HeaderConfig.DefaultHeader.CLOSE);
                } else if (id == R.id.search) {
                    mListener.onClick(view, HeaderConfig.DefaultHeader.SEARCH);
                } else if (id == R.id.left_text) {
                    mListener.onClick(view, HeaderConfig.DefaultHeader.LEFT_TEXT);
                } else if (id == R.id.right_text) {
                    mListener.onClick(view, HeaderConfig.DefaultHeader.RIGHT_TEXT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setOnHeaderClickListener(OnHeaderClickListener listener) {
        mListener = listener;
    }

    /**
     * Non-null text also makes the view visible. Null only clears the text and leaves the
     * visibility as it was, so a view hidden earlier stays hidden.
     */
    public void setTextView(TextView textView, String msg) {
        try {
            if (textView != null) {
                if (msg != null) {
                    textView.setText(msg);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    textView.setText("");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike setTextView, this neither changes visibility nor treats null specially, and it
     * returns this for chaining.
     */
    public DefaultHeader setTitle(String title) {
        try {
            mTitle.setText(title);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }

    /**
     * Null views are ignored; hiding uses GONE, so the hidden part takes no space in the bar.
     */
    public void setVisible(View view, boolean isVisible) {
        try {
            if (view != null) {
                if (isVisible) {
                    view.setVisibility(View.VISIBLE);
                } else {
                    view.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps a HeaderConfig value to one child view and returns this for chaining; a value with no
     * matching branch changes nothing.
     */
    public DefaultHeader setVisible(HeaderConfig.DefaultHeader header, boolean isVisible) {
        try {
            if (header == HeaderConfig.DefaultHeader.BACK) {
                setVisible(mBack, isVisible);
            } else if (header == HeaderConfig.DefaultHeader.HOME) {
                setVisible(mHome, isVisible);
            } else if (header == HeaderConfig.DefaultHeader.CLOSE) {
                setVisible(mClose, isVisible);
            } else if (header == HeaderConfig.DefaultHeader.SEARCH) {
                setVisible(mSearch, isVisible);
            } else if (header == HeaderConfig.DefaultHeader.LEFT_TEXT) {
                setVisible(mLeftText, isVisible);
            } else if (header == HeaderConfig.DefaultHeader.RIGHT_TEXT) {
                setVisible(mRightText, isVisible);
            } else if (header == HeaderConfig.DefaultHeader.NONE) {
                if (isVisible) {
                    super.setVisibility(VISIBLE);
                } else {
                    super.setVisibility(GONE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return this;
    }
}
