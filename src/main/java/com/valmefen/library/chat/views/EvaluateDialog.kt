/*
 * Shows a rating popup whose four tagged face items come from a SystemEvaluate, enlarges the
 * tapped item, and on confirm sends that item's first action over MQTT with stored message data
 * attached. setView runs from init, so views, icon sizes and click tags exist before any caller
 * uses setEvaluate or setSendJsonData. The selectedBtn index is shared state: the item listener
 * writes it, and onClick reads it to pick the item to send. setSendJsonData supplies the payload
 * and room that only the confirm button uses.
 */
package com.valmefen.library.chat.views

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.gson.JsonObject
import com.valmefen.library.chat.R
import com.valmefen.library.chat.data.SystemEvaluate
import com.valmefen.library.chat.mqtt.ChatMqttMgrImpl
import com.valmefen.library.chat.mqtt.config.MqttPayloadData
import com.valmefen.library.chat.utils.ChatLog
import com.valmefen.library.chat.utils.ChatUtil
import com.valmefen.library.chat.utils.TypefaceManager

class EvaluateDialog(context: Context) : Dialog(context, R.style.Base_Theme_AppCompat_Light_Dialog), View.OnClickListener {

    /**
     * Pixel sizes for an unselected and a selected icon, computed in setView from 25dp and 50dp.
     */
    private var mSmallImageWH = 0
    private var mBigmageWh = 0
    private var mEvaluate: SystemEvaluate? = null
    private val mSelectedTextColor: Int
    private val mDeselectedTextColor: Int
    /**
     * Index into mEvaluate.items of the chosen face, taken from the tapped view's tag. setEvaluate
     * resets it to 0.
     */
    private var selectedBtn = 0
    private var popupTitle: TextView? = null
    private var mSendJsonData: JsonObject? = null
    private var mRoomId: String? = null
    private var mEvaluateLayout: LinearLayout? = null
    /**
     * The tag set in setView (0 to 3) becomes the selection index. Shrinking every item before
     * enlarging the tapped one leaves exactly one item highlighted.
     */
    var mAnievaluateListener: View.OnClickListener = object : View.OnClickListener {
        override fun onClick(v: View) {
            selectedBtn = v.getTag() as Int
            deSelectBtn()
            selectedBtn(v)
        }
    }

    init {
        // Clears the dialog window's default background, so only the inflated layout's own drawing
        // is visible.
        getWindow()?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        getWindow()?.attributes?.windowAnimations = R.style.Base_Animation_AppCompat_DropDownUp
        mSelectedTextColor = ContextCompat.getColor(getContext(), R.color.popup_evaluate_select_color)
        mDeselectedTextColor = ContextCompat.getColor(getContext(), R.color.popup_evaluate_deselect_color)
        setView()

    }

    /**
     * Walks every child of mEvaluateLayout and expects each to contain iv_evaluate and
     * tv_evaluate. If the layout is missing, the count is 0 and the loop does not run.
     */
    private fun deSelectBtn() {


        val evaluateLayout = mEvaluateLayout
        val evaluateLayoutCount = evaluateLayout?.childCount ?: 0
        for (i in 0 until evaluateLayoutCount) {
            val child = evaluateLayout!!.getChildAt(i)
            val imgLayoutParms = child.findViewById<ImageView>(R.id.iv_evaluate).layoutParams
            imgLayoutParms.width = mSmallImageWH
            imgLayoutParms.height = mSmallImageWH
            // Reassigning layoutParams is what makes the view request a new layout. Changing the
            // fields alone would not resize the icon on screen.
            child.findViewById<ImageView>(R.id.iv_evaluate).layoutParams = imgLayoutParms
            child.findViewById<TextView>(R.id.tv_evaluate).setTextColor(mDeselectedTextColor)
        }
    }

    private fun selectedBtn(view: View) {
        val imgLayoutParms = view.findViewById<ImageView>(R.id.iv_evaluate).layoutParams
        imgLayoutParms.width = mBigmageWh
        imgLayoutParms.height = mBigmageWh
        view.findViewById<ImageView>(R.id.iv_evaluate).layoutParams = imgLayoutParms
        view.findViewById<TextView>(R.id.tv_evaluate).setTextColor(mSelectedTextColor)
    }

    /**
     * Maps the item's icon string to a drawable. For example, "face_03" gives chat_face_03, while
     * an unknown or null icon falls back to chat_face_01.
     */
    private fun setDrawEvaluateLayoutItem(view: View, position: Int) {

        val resImage = mEvaluate?.items?.get(position)?.icon
        if (resImage != null) {

            when (resImage) {
                "face_01" -> view.findViewById<ImageView>(R.id.iv_evaluate).setBackgroundResource(R.drawable.chat_face_01)
                "face_02" -> view.findViewById<ImageView>(R.id.iv_evaluate).setBackgroundResource(R.drawable.chat_face_02)
                "face_03" -> view.findViewById<ImageView>(R.id.iv_evaluate).setBackgroundResource(R.drawable.chat_face_03)
                "face_04" -> view.findViewById<ImageView>(R.id.iv_evaluate).setBackgroundResource(R.drawable.chat_face_04)
                else -> view.findViewById<ImageView>(R.id.iv_evaluate).setBackgroundResource(R.drawable.chat_face_01)
            }
        } else {
            view.findViewById<ImageView>(R.id.iv_evaluate).setBackgroundResource(R.drawable.chat_face_01)
        }
        view.findViewById<TextView>(R.id.tv_evaluate).setText(mEvaluate?.items?.get(position)?.title)

    }

    override fun onClick(v: View) {
        val id = v.id
        if (id == R.id.confirm_btn) {
            try {
                // Takes the first action of the selected item. A missing index or an empty action
                // list throws here, and the catch below logs it.
                val btnSendEvaluction = mEvaluate?.items?.get(selectedBtn)?.action?.get(0)

                var msgObj: JsonObject? = null
                if (mSendJsonData != null) {
                    // Only the "message" member of the stored data is attached. With no stored
                    // data, msgObj stays null.
                    msgObj = mSendJsonData!!.getAsJsonObject("message")
                }
                // This adds the key to the item's own action object, so the change remains in
                // mEvaluate after sending.
                btnSendEvaluction?.add(MqttPayloadData.MESSAGE, msgObj)
                ChatMqttMgrImpl.getInstance(context)?.sendActionMessage(btnSendEvaluction, mRoomId)

            } catch (e: Exception) {
                ChatLog.e("평가하기 메세지 보내기 오류 = $e")
            }

            // The dialog closes whether or not the send succeeded.
            dismiss()
        } else if (id == R.id.cancle_btn) {
            dismiss()
        }
    }

    fun setEvaluate(evaluate: SystemEvaluate?) {
        // A null argument is ignored, so the previous evaluate and its selection stay in place.
        if (evaluate == null) {
            return
        }

        this.mEvaluate = evaluate
        // Reset to 0 to match the first child, which is enlarged below.
        selectedBtn = 0

        try {


            if (!TextUtils.isEmpty(evaluate.title)) {
                popupTitle?.text = evaluate.title
            }

            val items: List<SystemEvaluate.EvaluateItem>? = evaluate.items
            if (items != null) {
                for (i in items.indices) {

                    // Item i is drawn into child i. Items beyond the child count are skipped, and
                    // children with no matching item keep their earlier content.
                    mEvaluateLayout?.getChildAt(i)?.let { setDrawEvaluateLayoutItem(it, i) }
                }
            }
            deSelectBtn()
            mEvaluateLayout?.let { selectedBtn(it.getChildAt(0)) }
        } catch (e: Exception) {

        }
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        super.setOnCancelListener(listener)
    }

    fun setSendJsonData(sendJsonData: JsonObject?, roomId: String?) {
        // Null data is ignored, and the room id is then also left unchanged, because both fields
        // are only updated together.
        if (sendJsonData == null) {
            return
        }
        this.mSendJsonData = sendJsonData

        this.mRoomId = roomId
    }

    /**
     * Called from init. The tags 0 to 3 must follow the item order in items, because the listener
     * uses them directly as list indices.
     */
    fun setView() {
        val view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_chat_evaluate_popup, null)
        setContentView(view)
        popupTitle = view?.findViewById<TextView>(R.id.popup_title)

        // 선택 이미지 사이즈 정하기.
        mSmallImageWH = ChatUtil.dpToPx(getContext(), 25f)
        mBigmageWh = ChatUtil.dpToPx(getContext(), 50f)
        mEvaluateLayout = view?.findViewById<LinearLayout>(R.id.evaluate_layout)
        // findViewById on the dialog works here only because setContentView has already run.
        findViewById<View>(R.id.evaluate_layout_0).setOnClickListener(mAnievaluateListener)
        findViewById<View>(R.id.evaluate_layout_0).setTag(0)
        findViewById<View>(R.id.evaluate_layout_1).setOnClickListener(mAnievaluateListener)
        findViewById<View>(R.id.evaluate_layout_1).setTag(1)
        findViewById<View>(R.id.evaluate_layout_2).setOnClickListener(mAnievaluateListener)
        findViewById<View>(R.id.evaluate_layout_2).setTag(2)
        findViewById<View>(R.id.evaluate_layout_3).setOnClickListener(mAnievaluateListener)
        findViewById<View>(R.id.evaluate_layout_3).setTag(3)
        findViewById<TextView>(R.id.confirm_btn).setOnClickListener(this)
        findViewById<TextView>(R.id.cancle_btn).setOnClickListener(this)

        TypefaceManager.setFontLight(view.context, view)
    }
}
