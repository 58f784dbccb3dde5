/*
 * Models a JSON response that Gson fills: the request parameters echoed back, a result count, a
 * result code and message, and a list of message entries, each with a nested content block.
 * Several property names differ from their JSON keys, so the annotations, not the names, must
 * match what the server sends.
 */
package com.valmefen.tour.mobile.main.record

import com.google.gson.annotations.SerializedName

class RecordNotificationList {
    @SerializedName("req_param")
    private var reqParam: RequestParam? = null

    /**
     * res_cnt is read as text while res_code is an Int. A numeric count in the JSON still maps
     * here as a String.
     */
    @SerializedName("res_cnt")
    private var resCnt: String? = null

    @SerializedName("res_code")
    private var resCode = 0

    /**
     * Null when res_data is absent, and an empty list when the JSON array is empty.
     */
    @SerializedName("res_data")
    private var resData: List<ResponseData>? = null

    @SerializedName("res_msg")
    private var resMsg: String? = null

    inner class ResponseData {
        @SerializedName("app_id")
        private var appId: String? = null

        /**
         * link and title appear both here and inside Content. They are separate keys at different
         * nesting levels and are never merged.
         */
        @SerializedName("content")
        private var content: Content? = null

        @SerializedName("created")
        private var created: String? = null

        @SerializedName("link")
        private var link: String? = null

        @SerializedName("msg_id")
        private var msgId: String? = null

        @SerializedName("msg_type")
        private var msgType: String? = null

        /**
         * The JSON key is the all-lowercase readtime, unlike the property.
         */
        @SerializedName("readtime")
        private var readTime: String? = null

        @SerializedName("title")
        private var title: String? = null

        inner class Content {
            @SerializedName("link")
            private var link: String? = null

            @SerializedName("link_label")
            private var link_label: String? = null

            @SerializedName("message")
            private var message: String? = null

            @SerializedName("title")
            private var title: String? = null
        }
    }

    inner class RequestParam {
        /**
         * The property name Android does not match its key app_dev, so it can be renamed as long
         * as the annotation is kept.
         */
        @SerializedName("app_dev")
        private var Android: String? = null

        @SerializedName("app_id")
        private var appId: String? = null

        @SerializedName("app_ver")
        private var appVersion: String? = null

        @SerializedName("limit")
        private var limit: String? = null

        @SerializedName("msg_type")
        private var msgType: String? = null

        @SerializedName("under_msg_id")
        private var underMsgId: String? = null

        @SerializedName("upper_msg_id")
        private var upperMsgId: String? = null
    }
}
