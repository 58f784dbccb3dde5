package com.valmefen.library.tourplan.util

import android.app.Dialog
import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatDialog
import com.valmefen.library.tourplan.R
import com.valmefen.library.tourplan.model.mioji.ScheduleError
import com.valmefen.library.widget.InterparkFont
import com.valmefen.library.widget.popup.InterparkAlert
import com.valmefen.library.widget.popup.InterparkAlretButtonClickListener
import com.valmefen.library.widget.textView.spannable.InterparkSpannable

object TourPlanAlertManager {

    /**
     * API 의 error 객체를 통해 Alret 을 그려주는 함수.
     * error 객체의 데이터부터 렌더하며 데이터가 없으면 정의된 디폴트 값을 그린다.
     */
    @JvmStatic
    fun showApiErrorAlert(
        context: Context?, error: ScheduleError?,
        @StringRes defaultTitle: Int?,
        @StringRes defaultRegularDescription: Int?,
        @StringRes defaultPointBold: Int?,
        @StringRes defaultBoldDescription: Int?,
        cancelAble: Boolean,
        @StringRes neutralButtonLabel: Int?,
        buttonClick: ((Dialog) -> Unit)?
    ) {
        // A null context makes every overload return silently without showing anything. Callers
        // get no signal that no dialog appeared.
        val appContext = context ?: return

        // Null resource IDs resolve to the tplib_empty resource rather than to null. The string
        // overload therefore always receives non-null defaults.
        val title = defaultTitle?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
        val regularDescription =
            defaultRegularDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
        val boldDescription =
            defaultBoldDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
        val pointBold = defaultPointBold?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
        // A null button label ID falls back to the stock OK string here. The string overload would
        // also replace an empty label.
        val buttonLabel =
            neutralButtonLabel?.let(appContext::getString) ?: appContext.getString(R.string.tplib_btn_ok)

        // Passes the original context, which is non-null at this point after the check above.
        showApiErrorAlert(
            context,
            error,
            title,
            regularDescription,
            pointBold,
            boldDescription,
            cancelAble,
            buttonLabel,
            buttonClick,
        )
    }

    /**
     * API 의 error 객체를 통해 Alret 을 그려주는 함수. (버튼 문자를 문자열로 받는 경우)
     * error 객체의 데이터부터 렌더하며 데이터가 없으면 정의된 디폴트 값을 그린다.
     */
    @JvmStatic
    fun showApiErrorAlert(
        context: Context?, error: ScheduleError?,
        @StringRes defaultTitle: Int?,
        @StringRes defaultRegularDescription: Int?,
        @StringRes defaultPointBold: Int?,
        @StringRes defaultBoldDescription: Int?,
        cancelAble: Boolean,
        neutralButtonLabel: String,
        buttonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return

        val title = defaultTitle?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
        val regularDescription =
            defaultRegularDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
        val boldDescription =
            defaultBoldDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
        val pointBold = defaultPointBold?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)

        // Only the text defaults are resolved here. The button label is passed through unchanged,
        // and an empty one is replaced further down.
        showApiErrorAlert(
            appContext,
            error,
            title,
            regularDescription,
            pointBold,
            boldDescription,
            cancelAble,
            neutralButtonLabel,
            buttonClick,
        )
    }

    /**
     * 'ScheduleError' 객체를 통해 AlertDialog 를 활용하는 형태
     *
     * @error 여정API에서 사용하는 에러 형태의 데이터
     * @defaultTitle 'error' 데이터가 없을 때 사용하는 ResourceValues
     * @defaultRegularDescription 'error' 데이터가 없을 때 사용하는 ResourceValues(문자열)
     * @defaultBoldDescription 'error' 데이터가 없을 때 사용하는 ResourceValues(볼드처리 되는 문자열)
     * @defaultPointBold 'error' 데이터가 없을 때 문자열 중 볼드를 표시해야할 특정 문자열 (defaultRegularDescription 안에 포함 되어있어야 함!)
     * @neutralButtonLabel AlertDialog 버튼 문자
     * @buttonClick AlertDialog 버튼 클릭 리스너
     */
    @JvmStatic
    fun showApiErrorAlert(
        context: Context?, error: ScheduleError?, defaultTitle: String, defaultRegularDescription: String,
        defaultPointBold: String, defaultBoldDescription: String, cancelAble: Boolean, neutralButtonLabel: String,
        buttonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return
        // An empty title from the error counts as missing and falls back to the default. The bold
        // description, however, always comes from the default parameter; nothing in the error
        // replaces it.
        val title = error?.messageTitle?.takeIf { it.isNotEmpty() } ?: defaultTitle
        val regularDescription = error?.messageDescription?.takeIf { it.isNotEmpty() }
        // Taken as-is, even if null or empty. It is only applied to the error's own description,
        // never to the default one.
        val pointWord = error?.messageBold

        val regularBuilder: SpannableStringBuilder? =
            if (regularDescription == null) {
                null
            } else {
                InterparkSpannable.toSpannableString(regularDescription, appContext, pointWord ?: emptyList(), InterparkFont.FontType.BOLD)
            }

        // The error's own description wins whenever it is non-empty. Otherwise the default
        // description is styled with the default bold word. The error's bold word is never applied
        // to the default text. If styling the default also yields null, an empty builder is used,
        // so the dialog call never receives null here.
        val convertedRegularBuilder = regularBuilder
            ?: InterparkSpannable.toSpannableString(defaultRegularDescription, appContext, defaultPointBold, InterparkFont.FontType.BOLD)
            ?: SpannableStringBuilder("")

        showCenterAlert(
            appContext,
            title,
            convertedRegularBuilder,
            defaultBoldDescription,
            cancelAble,
            neutralButtonLabel,
            buttonClick
        )
    }

    /**
     * 'ScheduleError' 객체를 통해 AlertDialog 를 활용하는 형태
     *
     * @error 여정API에서 사용하는 에러 형태의 데이터
     * @defaultTitle 'error' 데이터가 없을 때 사용하는 ResourceValues
     * @defaultRegularDescription 'error' 데이터가 없을 때 사용하는 ResourceValues(문자열)
     * @defaultBoldDescription 'error' 데이터가 없을 때 사용하는 ResourceValues(볼드처리 되는 문자열)
     * @defaultPointBolds 'error' 데이터가 없을 때 문자열 중 볼드를 표시해야할 특정 문자열 목록 (defaultRegularDescription 안에 포함 되어있어야 함!) [ RegularDescription.contains(BoldWord) ]
     * @neutralButtonLabel AlertDialog 버튼 문자
     * @buttonClick AlertDialog 버튼 클릭 리스너
     */
    @JvmStatic
    fun showApiErrorAlert(
        context: Context?, error: ScheduleError?,
        defaultTitle: String?,
        defaultRegularDescription: String?,
        defaultPointBolds: List<String>,
        defaultBoldDescription: String?,
        cancelAble: Boolean,
        neutralButtonLabel: String?,
        buttonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return
        // The title ends in an empty string rather than null, so a title alone never causes the
        // missing-content return downstream.
        val title = error?.messageTitle?.takeIf { it.isNotEmpty() } ?: defaultTitle ?: ""
        val regularDescription = error?.messageDescription?.takeIf { it.isNotEmpty() }
        val pointWord = error?.messageBold

        // Same fallback order as the single-word overload. The error path still bolds one word
        // from the error, while the default path bolds every word in defaultPointBolds. A null
        // default description gives an empty builder.
        val regularBuilder = regularDescription?.let {
            InterparkSpannable.toSpannableString(it, appContext, pointWord ?: emptyList(), InterparkFont.FontType.BOLD)
        } ?: defaultRegularDescription?.let {
            InterparkSpannable.toSpannableString(it, appContext, defaultPointBolds, InterparkFont.FontType.BOLD)
        } ?: SpannableStringBuilder("")

        showCenterAlert(
            appContext,
            title,
            regularBuilder,
            defaultBoldDescription,
            cancelAble,
            neutralButtonLabel,
            buttonClick
        )
    }

    /**
     * AlertDialog 형태
     * 'regularDescription' 의 형태가 문자열 리소스인 경우
     *
     * @title AlertDialog Title
     * @regularDescription 안내문구 (문자열 리소스)
     * @boldDescription 볼드처리 해야되는 문구(only 1)
     * @neutralButtonLabel AlertDialog 버튼 문자
     * @buttonClick AlertDialog 버튼 클릭 리스너
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, @StringRes title: Int?, @StringRes regularDescription: Int?, @StringRes boldDescription: Int?,
        cancelAble: Boolean, @StringRes neutralButtonLabel: Int?, buttonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return

        // All four texts are resolved before delegating. Null IDs become tplib_empty, and a null
        // button ID becomes the stock OK string.
        showCenterAlert(
            appContext,
            title?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty),
            SpannableStringBuilder(
                regularDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty)
            ),
            boldDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty),
            cancelAble,
            neutralButtonLabel?.let(appContext::getString) ?: appContext.getString(R.string.tplib_btn_ok),
            buttonClick
        )
    }

    /**
     * AlertDialog 형태
     * 'regularDescription' 의 형태가 String 인 경우
     *
     * @title AlertDialog Title
     * @regularDescription 안내문구 (문자열)
     * @boldDescription 볼드처리 해야되는 문구(only 1)
     * @neutralButtonLabel AlertDialog 버튼 문자
     * @buttonClick AlertDialog 버튼 클릭 리스너
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, title: String?, regularDescription: String?, boldDescription: String?,
        cancelAble: Boolean, @StringRes neutralButtonLabel: Int?, buttonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return

        // Title and bold text stay nullable and are defaulted to empty strings only when the
        // dialog is built. A null description becomes an empty builder.
        showCenterAlert(
            appContext,
            title,
            SpannableStringBuilder(regularDescription ?: ""),
            boldDescription,
            cancelAble,
            neutralButtonLabel?.let(appContext::getString) ?: appContext.getString(R.string.tplib_btn_ok),
            buttonClick
        )
    }

    /**
     * AlertDialog 형태
     * 'regularDescription' 의 형태가 SpannableStringBuilder 인 경우
     *
     * @title AlertDialog Title
     * @regularDescription 안내문구 (SpannableStringBuilder)
     * @boldDescription 볼드처리 해야되는 문구(only 1)
     * @neutralButtonLabel AlertDialog 버튼 문자
     * @buttonClick AlertDialog 버튼 클릭 리스너
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, title: String?, regularDescription: SpannableStringBuilder?, boldDescription: String?,
        cancelAble: Boolean, neutralButtonLabel: String?, buttonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return
        // Nothing is shown when title, description and bold text are all null or empty. Overloads
        // that take resource IDs turn a null ID into R.string.tplib_empty, so whether that early
        // return fires depends on what that resource resolves to, not on the ID being null.
        if (title.isNullOrEmpty() && regularDescription.isNullOrEmpty() && boldDescription.isNullOrEmpty()) return

        // Both a null and an empty label fall back to the stock OK string, so the button always
        // has text.
        val neutralButtonTitle = neutralButtonLabel?.takeIf { it.isNotEmpty() } ?: appContext.getString(R.string.tplib_btn_ok)

        // A single flag controls both back-press and outside-touch cancellation, so one cannot be
        // enabled without the other. Every call builds and shows a new dialog; this object keeps
        // no reference to it.
        InterparkAlert.Builder(
            appContext,
            "CENTER_TRANSPARENT"
        )
            .setBackPressCancelAble(cancelAble)
            .setOutsideTouchCancelable(cancelAble)
            .setMainTitle(title ?: "")
            .setRegularDescription(regularDescription ?: SpannableStringBuilder(""))
            .setBoldDescription(boldDescription ?: "")
            .setNeutralButton(
                neutralButtonTitle,
                object : InterparkAlretButtonClickListener {
                    // When a callback is supplied, the dialog is not dismissed automatically; the
                    // callback receives the dialog and must dismiss it itself. Only a null
                    // callback gets the plain dismiss.
                    override fun onClick(view: TextView, dialog: Dialog) {
                        if (buttonClick != null) {
                            buttonClick(dialog)
                        } else {
                            dialog.dismiss()
                        }
                    }
                }
            )
            .show()
    }

    /**
     * AlertDialog 형태
     * 'regularDescription' 의 형태가 SpannableStringBuilder 인 경우
     *
     * @title AlertDialog Title
     * @regularDescription 안내문구 (SpannableStringBuilder)
     * @boldDescription 볼드처리 해야되는 문구(only 1)
     * @positiveButtonLabel 확인 버튼 문자
     * @negativeButtonLabel 취소 버튼 문자
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, @StringRes title: Int?, regularDescription: SpannableStringBuilder?, @StringRes boldDescription: Int?,
        cancelAble: Boolean, @StringRes positiveButtonLabel: Int, positiveButtonClick: ((Dialog) -> Unit)?,
        @StringRes negativeButtonLabel: Int, negativeButtonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return

        // The regular description is passed through untouched, so a null here is replaced by an
        // empty SpannableString in the two-button builder.
        showCenterAlert(
            appContext,
            title?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty),
            regularDescription,
            boldDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty),
            cancelAble,
            appContext.getString(positiveButtonLabel),
            positiveButtonClick,
            appContext.getString(negativeButtonLabel),
            negativeButtonClick,
        )
    }

    /**
     * AlertDialog 형태
     * 'regularDescription' 의 형태가 String 인 경우
     *
     * @title AlertDialog Title
     * @regularDescription 안내문구 (문자열)
     * @boldDescription 볼드처리 해야되는 문구(only 1)
     * @positiveButtonLabel 확인 버튼 문자
     * @negativeButtonLabel 취소 버튼 문자
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, title: String?, regularDescription: String?, boldDescription: String?,
        cancelAble: Boolean, @StringRes positiveButtonLabel: Int, positiveButtonClick: ((Dialog) -> Unit)?,
        @StringRes negativeButtonLabel: Int, negativeButtonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return

        showCenterAlert(
            appContext,
            title,
            SpannableStringBuilder(regularDescription ?: ""),
            boldDescription,
            cancelAble,
            appContext.getString(positiveButtonLabel),
            positiveButtonClick,
            appContext.getString(negativeButtonLabel),
            negativeButtonClick,
        )
    }

    /**
     * AlertDialog 형태
     * 'regularDescription' 의 형태가 SpannableStringBuilder 인 경우
     *
     * @title AlertDialog Title
     * @regularDescription 안내문구 (SpannableStringBuilder)
     * @boldDescription 볼드처리 해야되는 문구(only 1)
     * @positiveButtonLabel 확인 버튼 문자 (비어있으면 기본 확인 문자)
     * @negativeButtonLabel 취소 버튼 문자 (비어있으면 기본 취소 문자)
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, title: String?, regularDescription: SpannableStringBuilder?, boldDescription: String?,
        cancelAble: Boolean, positiveButtonLabel: String, positiveButtonClick: ((Dialog) -> Unit)?,
        negativeButtonLabel: String, negativeButtonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return
        // Same empty-content guard as the single-button form. When it fires, neither button
        // callback can ever run.
        if (title.isNullOrEmpty() && regularDescription.isNullOrEmpty() && boldDescription.isNullOrEmpty()) return

        // Empty labels fall back to the stock OK and cancel strings. The resource-ID overloads
        // always resolve their label IDs, so this only changes the outcome when that resolved text
        // is empty.
        val positiveLabel = positiveButtonLabel.takeIf { it.isNotEmpty() } ?: appContext.getString(R.string.tplib_btn_ok)
        val negativeLabel = negativeButtonLabel.takeIf { it.isNotEmpty() } ?: appContext.getString(R.string.tplib_btn_cancel)

        InterparkAlert.Builder(
            appContext,
            "CENTER_TRANSPARENT"
        )
            .setBackPressCancelAble(cancelAble)
            .setOutsideTouchCancelable(cancelAble)
            .setMainTitle(title ?: "")
            .setRegularDescription(regularDescription ?: SpannableString(""))
            .setBoldDescription(boldDescription ?: "")
            .setPositiveButton(
                positiveLabel,
                object : InterparkAlretButtonClickListener {
                    // Same rule as the neutral button: a supplied callback owns dismissal, and
                    // only a null callback dismisses here.
                    override fun onClick(view: TextView, dialog: Dialog) {
                        if (positiveButtonClick != null) {
                            positiveButtonClick(dialog)
                        } else {
                            dialog.dismiss()
                        }
                    }
                }
            )
            .setNegativeButton(
                negativeLabel,
                object : InterparkAlretButtonClickListener {
                    // A supplied cancel callback also has to dismiss the dialog itself; no
                    // dismissal happens after it runs.
                    override fun onClick(view: TextView, dialog: Dialog) {
                        if (negativeButtonClick != null) {
                            negativeButtonClick(dialog)
                        } else {
                            dialog.dismiss()
                        }
                    }
                }
            )
            .show()
    }

    /**
     * AlertDialog 형태
     * 'regularDescription' 의 형태가 문자열 리소스인 경우
     *
     * @title AlertDialog Title
     * @regularDescription 안내문구 (문자열 리소스)
     * @boldDescription 볼드처리 해야되는 문구(only 1)
     * @positiveButtonLabel 확인 버튼 문자
     * @negativeButtonLabel 취소 버튼 문자
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, @StringRes title: Int?, @StringRes regularDescription: Int?, @StringRes boldDescription: Int?,
        cancelAble: Boolean, @StringRes positiveButtonLabel: Int, positiveButtonClick: ((Dialog) -> Unit)?,
        @StringRes negativeButtonLabel: Int, negativeButtonClick: ((Dialog) -> Unit)?
    ) {
        val appContext = context ?: return

        // Resolves the description ID to text and wraps it in a builder. A null ID is replaced by
        // the tplib_empty text first.
        showCenterAlert(
            appContext,
            title?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty),
            (
                regularDescription?.let(appContext::getString)
                    ?: appContext.getString(R.string.tplib_empty)
                )
                .let { SpannableStringBuilder(it) },
            boldDescription?.let(appContext::getString) ?: appContext.getString(R.string.tplib_empty),
            cancelAble,
            appContext.getString(positiveButtonLabel),
            positiveButtonClick,
            appContext.getString(negativeButtonLabel),
            negativeButtonClick,
        )
    }

    /**
     * CustomView 를 활용한 AlertDialog 를 그리는 함수
     *
     * @customView Custom View
     * @cancelAble 버튼클릭외 의도치않은 곳 터치시 반응 여부 지정
     * @neutralButtonLabel AlertDialog 버튼 문자
     * @buttonClick AlertDialog 버튼 클릭 리스너
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, customView: View, cancelAble: Boolean, @StringRes neutralButtonLabel: Int?, buttonClick: ((Dialog) -> Unit)?
    ): AppCompatDialog? {
        // Returns null only when no context is given. A null label ID becomes the stock OK string
        // before delegating.
        val appContext = context ?: return null
        val buttonLabel =
            neutralButtonLabel?.let(appContext::getString) ?: appContext.getString(R.string.tplib_btn_ok)

        return showCenterAlert(appContext, customView, cancelAble, buttonLabel, buttonClick)
    }

    /**
     * CustomView 를 활용한 AlertDialog 를 그리는 함수
     *
     * @customView Custom View
     * @cancelAble 버튼클릭외 의도치않은 곳 터치시 반응 여부 지정
     * @neutralButtonLabel AlertDialog 버튼 문자
     * @buttonClick AlertDialog 버튼 클릭 리스너
     */
    @JvmStatic
    fun showCenterAlert(
        context: Context?, customView: View, cancelAble: Boolean, neutralButtonLabel: String, buttonClick: ((Dialog) -> Unit)?
    ): AppCompatDialog? {
        val appContext = context ?: return null
        val buttonLabel = neutralButtonLabel.takeIf { it.isNotEmpty() } ?: appContext.getString(R.string.tplib_btn_ok)

        // Unlike the text forms, there is no empty-content check here; the custom view is shown
        // whenever a context is present. The dialog returned by show() is handed back so the
        // caller can dismiss it later.
        return InterparkAlert.Builder(
            appContext,
            "CENTER_TRANSPARENT"
        )
            .setBackPressCancelAble(cancelAble)
            .setOutsideTouchCancelable(cancelAble)
            .setCustomView(customView)
            .setNeutralButton(
                buttonLabel,
                object : InterparkAlretButtonClickListener {
                    override fun onClick(view: TextView, dialog: Dialog) {
                        if (buttonClick != null) {
                            buttonClick(dialog)
                        } else {
                            dialog.dismiss()
                        }
                    }
                }
            )
            .show() as? AppCompatDialog
    }
}
