/*
 * setListener, setToast and setRetryDialog must be called before enqueue or execute, because both
 * capture their settings when they run. enqueue runs in the background and posts each result to
 * the main thread. execute blocks the calling thread, calls the listener there and never shows a
 * toast or dialog. executed turns true only once an HTTP answer arrives.
 */
package com.valmefen.library.chat.network.retrofit.response

import android.app.Activity
import android.app.AlertDialog
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import com.valmefen.library.chat.R
import com.valmefen.library.chat.utils.ChatLog
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Runs a MyCall and hands its result to the listener on the main thread: the body on a 2xx answer,
 * else the HTTP code (-1 without an answer). On failure it may toast, or offer to retry.
 */
class HandlingCallBack(private val activity: Activity) {
    private var listener: OnNetworkListener<*>? = null
    private var retryDialog = false
    private var toast = false
    private var executed = false
    private val main = Handler(Looper.getMainLooper())

    fun setListener(listener: OnNetworkListener<*>?) {
        this.listener = listener
    }

    fun setRetryDialog(show: Boolean) {
        retryDialog = show
    }

    fun setToast(show: Boolean) {
        toast = show
    }

    fun isExecuted(): Boolean = executed

    @Suppress("UNCHECKED_CAST")
    fun enqueue(call: MyCall<*>?) {
        // The listener is read now, so a later setListener does not redirect this call's result.
        val l = listener
        (call as? Call<Any?>)?.enqueue(object : Callback<Any?> {
            override fun onResponse(c: Call<Any?>, response: Response<Any?>) {
                // Posting to the main looper lets listeners touch views, and executed is also set
                // on the main thread.
                main.post {
                    executed = true
                    // Non-2xx answers, such as 404, go to failed with that code.
                    if (response.isSuccessful) l?.onSuccess(response.body()) else failed(call, l, response.code())
                }
            }

            override fun onFailure(c: Call<Any?>, t: Throwable) {
                ChatLog.e("chat api failed ${c.request().url} $t")
                // No answer at all reports -1, and executed stays false.
                main.post { failed(call, l, -1) }
            }
        })
    }

    fun execute(call: MyCall<*>?) {
        val l = listener
        try {
            // A null call returns before any listener call.
            val response = call?.execute() ?: return
            executed = true
            if (response.isSuccessful) l?.onSuccess(response.body()) else l?.onFailed(response.code())
        } catch (e: Exception) {
            // Any exception thrown, including an I/O error, reports -1.
            l?.onFailed(-1)
        }
    }

    private fun failed(call: MyCall<*>, l: OnNetworkListener<*>?, code: Int) {
        // The toast and the dialog are independent, so with both set the user sees a toast and
        // then the dialog.
        if (toast) Toast.makeText(activity, R.string.toast_msg_fail_network, Toast.LENGTH_SHORT).show()
        // The dialog is skipped for a finishing Activity, and the code goes straight to the
        // listener.
        if (retryDialog && !activity.isFinishing) {
            AlertDialog.Builder(activity)
                .setMessage(R.string.toast_msg_fail_network)
                .setPositiveButton(R.string.chat_btn_ok) { _, _ ->
                    setListener(l)
                    // Retrofit calls run only once, so the retry enqueues a clone; setListener
                    // first restores the captured listener, because enqueue reads the field.
                    enqueue(call.clone() as MyCall<*>)
                }
                .setNegativeButton(R.string.chat_btn_cancel) { _, _ -> l?.onFailed(code) }
                .show()
        } else {
            // The listener may be null, and the failure then goes unreported.
            l?.onFailed(code)
        }
    }
}
