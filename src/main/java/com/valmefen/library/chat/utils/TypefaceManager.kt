/*
 * Loads a font from assets or a file into one process-wide TypefaceManager and applies it to
 * TextViews, view trees, text paints and AlertDialog parts. The single instance lives in the
 * companion and is created lazily by getInstance. The Context it uses is also kept in the
 * companion: every getInstance call replaces it, and the instance methods read it, so load and
 * apply calls do nothing until some getInstance call has passed a non-null context. A load method
 * first fills mTypeface, and recursiveSetTypeface or setmTypeface then push it to views, while
 * setFont and setAlertFont build a typeface from an asset name on each call. The font name fields
 * stay null until assigned elsewhere.
 */
package com.valmefen.library.chat.utils

import android.app.AlertDialog
import android.content.Context
import android.database.DataSetObserver
import android.graphics.Typeface
import android.text.TextPaint
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ListAdapter
import android.widget.TextView
import java.io.File

/**
 * Description : 폰트 관련 클래스
 */
class TypefaceManager {
  /**
   * Shared typeface used by recursiveSetTypeface and setmTypeface; null until a load method
   * succeeds, and each load replaces it.
   */
  private var mTypeface: Typeface? = null

  fun getTypeface(): Typeface? {
    return mTypeface
  }

  /**
   * Writes the companion context, so it changes what every user of the singleton sees.
   */
  private fun setContext(context: Context?) {
    if (context != mContext) {
      mContext = context
    }
  }

  // 폰트 세팅
  fun loadTypefaceFromAsset(fontName: String?) {
    // The name is an asset path resolved through the shared context's AssetManager.
    if (mContext != null && fontName != null) {
      mTypeface = Typeface.createFromAsset(
          mContext?.assets,
          fontName
      )
    }
  }

  // 폰트 세팅
  fun loadTypefaceFromFile(fontPath: String?) {
    // The context is not used for loading, but the method still does nothing while no context has
    // been set.
    if (mContext != null && fontPath != null) {
      mTypeface = Typeface.createFromFile(fontPath)
    }
  }

  /**
   * Walks the tree depth-first and gives every TextView, including subclasses such as Button and
   * EditText, the loaded typeface; nothing happens while no typeface is loaded.
   */
  fun recursiveSetTypeface(view: View?) {
    if (mTypeface != null && view != null) {
      if (view is ViewGroup) {
        val viewGroup = view
        val childCount = viewGroup.childCount
        for (k in 0 until childCount) {
          val child = viewGroup.getChildAt(k)
          recursiveSetTypeface(child)
        }
      }
      if (view is TextView) {
        view.typeface = mTypeface
      }
    }
  }

  // 알림창에 폰트 적용
  fun setAlertFont(alert: AlertDialog, typefaceFontName: String?) {
    // Views are looked up in the dialog, so parts that do not exist are skipped by the null
    // checks; any exception is caught and ignored, which leaves the dialog partly styled.
    try {
      if (mContext == null) return
      var message: TextView? = null
      message = alert
          .findViewById<View>(android.R.id.message) as TextView?
      if (message != null) {
        TypefaceManager.getInstance(mContext)?.setFont(
            message,
            typefaceFontName
        )
        // Message and buttons get 15dp text; the title below gets 18dp.
        message.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
      }
      val button1 = alert
          .findViewById<View>(android.R.id.button1) as TextView?
      if (button1 != null) {
        TypefaceManager.getInstance(mContext)?.setFont(
            button1,
            typefaceFontName
        )
        button1.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
      }
      val button2 = alert
          .findViewById<View>(android.R.id.button2) as TextView?
      if (button2 != null) {
        TypefaceManager.getInstance(mContext)?.setFont(
            button2,
            typefaceFontName
        )
        button2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
      }
      val button3 = alert
          .findViewById<View>(android.R.id.button3) as TextView?
      if (button3 != null) {
        TypefaceManager.getInstance(mContext)?.setFont(
            button3,
            typefaceFontName
        )
        button3.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15f)
      }
      //we have access directly to the adapter for the ListView inside the alertDialog, so we can set the cell Textviews individually..
      val listView = alert.listView
      if (listView != null) {
        val listViewAdapter = listView.adapter
        // Wraps the existing adapter and delegates every call unchanged except getView, which sets
        // the font on each cell as it is created or recycled; each cell view is cast to TextView.
        listView.adapter = object : ListAdapter {
          override fun getCount(): Int {
            return listViewAdapter.count
          }

          override fun getItem(position: Int): Any {
            return listViewAdapter.getItem(position)
          }

          override fun getItemId(position: Int): Long {
            return listViewAdapter.getItemId(position)
          }

          override fun getItemViewType(position: Int): Int {
            return listViewAdapter.getItemViewType(position)
          }

          override fun getView(
              position: Int,
              convertView: View?,
              parent: ViewGroup?
          ): View {
            val cellTextView = listViewAdapter.getView(
                position,
                convertView,
                parent
            ) as TextView
            TypefaceManager.getInstance(mContext)?.setFont(
                cellTextView,
                typefaceFontName
            )
            return cellTextView
          }

          override fun getViewTypeCount(): Int {
            return listViewAdapter.viewTypeCount
          }

          override fun hasStableIds(): Boolean {
            return listViewAdapter.hasStableIds()
          }

          override fun isEmpty(): Boolean {
            return listViewAdapter.isEmpty
          }

          override fun areAllItemsEnabled(): Boolean {
            return listViewAdapter.areAllItemsEnabled()
          }

          override fun isEnabled(position: Int): Boolean {
            return listViewAdapter.isEnabled(position)
          }

          override fun registerDataSetObserver(observer: DataSetObserver?) {
            listViewAdapter.registerDataSetObserver(observer)
          }

          override fun unregisterDataSetObserver(observer: DataSetObserver?) {
            listViewAdapter.unregisterDataSetObserver(observer)
          }
        }
      }
      // set the alertTitle font and size
      if (mContext != null) {
        // The title's id is looked up by name in the android package; 0 means no such id, and the
        // title is then left alone.
        val alertTitleId: Int =
          mContext!!.resources.getIdentifier("alertTitle", "id", "android")
        if (alertTitleId > 0) {
          val alertTitle = alert
              .findViewById<View>(alertTitleId) as? TextView
          if (alertTitle != null) {
            TypefaceManager.getInstance(mContext)
                ?.setFont(
                    alertTitle,
                    typefaceFontName
                )
            alertTitle.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18f)
          }
        }
      }
    } catch (ignore: Exception) {
    }
  }

  // View에 폰트 적용
  fun setFont(v: View?, typefaceFontPath: String?) {
    // Creates a new typeface from assets on every call instead of using mTypeface; a null or empty
    // path leaves the view unchanged.
    if (mContext != null && v != null) {
      if (typefaceFontPath != null && typefaceFontPath != "") {
        val typeface = Typeface.createFromAsset(
            mContext!!.assets,
            typefaceFontPath
        )
        if (v is TextView) {
          v.typeface = typeface
        }
        if (v is EditText) {
          v.typeface = typeface
        }
      }
    }
  }

  /**
   * Applies mTypeface as is, so null is passed when no typeface has been loaded.
   */
  fun setmTypeface(view: TextView) {
    view.typeface = mTypeface
  }

  fun loadTypefaceFromFile(fontFile: File) {
    if (mContext != null) {
      mTypeface = Typeface.createFromFile(fontFile)
    }
  }

  companion object {
    private var mTypefaceManager: TypefaceManager? = null

    @JvmStatic
    var FONT_NOTOSANS_THIN: String? = null
    @JvmStatic
    var FONT_NOTOSANS_LIGHT: String? = null
    @JvmStatic
    var FONT_NOTOSANS_REGULAR: String? = null
    private var mContext: Context? = null

    /**
     * Each call replaces the shared context even when the instance already exists; the lock is
     * taken only around creation, after the null check.
     */
    fun getInstance(context: Context?): TypefaceManager? {
      mContext = context
      if (mTypefaceManager == null) {
        synchronized(TypefaceManager::class.java) {
          mTypefaceManager = TypefaceManager()
        }
      }
      return mTypefaceManager
    }

    /**
     * Drops the singleton, so the next getInstance builds a fresh one with no typeface; the stored
     * context is kept.
     */
    fun removeInstance() {
      synchronized(TypefaceManager::class.java) {
        if (mTypefaceManager != null) {
          mTypefaceManager = null
        }
      }
    }


    /**
     * Loads the light font into the singleton's shared typeface, replacing any earlier one, then
     * applies it to the whole tree; does nothing while FONT_NOTOSANS_LIGHT is null.
     */
    fun setFontLight(context: Context?, rootLayout: View?) {
      var fontType =
        FONT_NOTOSANS_LIGHT
      if (context != null && rootLayout != null && fontType != null) {
        getInstance(context)?.loadTypefaceFromAsset(fontType)
        getInstance(context)?.recursiveSetTypeface(rootLayout)
      }
    }

    /**
     * Sets the light font on the paint from a freshly created asset typeface and leaves the
     * singleton's typeface untouched.
     */
    fun setFontLight(context: Context?, paint: TextPaint?) {
      var fontType =
        FONT_NOTOSANS_LIGHT
      if (context != null && context.assets != null && paint != null && fontType != null) {
        paint.typeface = Typeface.createFromAsset(
            context.assets,
            fontType
        )
      }
    }
  }
}
