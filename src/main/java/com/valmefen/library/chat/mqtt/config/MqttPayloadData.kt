/*
 * Holds the fixed strings that chat payload code shares: top-level type tags, command names, JSON
 * field keys, message type values, writer values and upload status values. Each property is a
 * `var` with a private setter and no initializer, so the single `init` block below must assign
 * every one of them. After that block runs, no code outside this object can change any of them.
 * Several properties hold the same string, so the meaning of a matched key or tag depends on which
 * level of the payload is being read, not on the string alone.
 */
package com.valmefen.library.chat.mqtt.config

/**
 * As a Kotlin `object`, this is one instance created on first access to any member, and JVM class
 * initialization runs its `init` once even if several threads reach it at the same time. These are
 * runtime properties, not `const val`, so they cannot be used where a compile-time constant is
 * required, such as an annotation argument.
 */
object MqttPayloadData {

    /**
     * TYPE_CMD and TYPE_NODE are the values expected under the TYPE key. Their strings begin with
     * a literal dollar sign.
     */
    var TYPE_CMD: String
        private set
    var TYPE_NODE: String
        private set

    /**
     * Command names that go under the CMD key, mostly in a dotted group.action form. Match on the
     * string value, since it does not always follow the property name.
     */
    var CMD_LIST: String
        private set
    var CMD_INVITE: String
        private set
    var CMD_WRITE: String
        private set
    var CMD_CLOSE: String
        private set
    var CMD_READ: String
        private set
    var CMD_PLAN_INQUIRY: String
        private set

    /**
     * TYPE and MESSAGE_TYPE both hold "type", so one key names both the outer payload type and the
     * body's type. Only the JSON object being read tells them apart.
     */
    var TYPE: String
        private set
    var CMD: String
        private set

    /**
     * ID is "_id" with a leading underscore, while MESSAGE_ID is "msg_id". These are separate
     * keys, not aliases.
     */
    var ROOM_ID: String
        private set
    var MESSAGE: String
        private set
    var ID: String
        private set
    var TIMESTAMP: String
        private set
    var ENCRYPTED_MEM_NO: String
        private set

    // payload -> body -> type
    var MESSAGE_BODY: String
        private set
    var MESSAGE_TYPE: String
        private set

    var MESSAGE_KEY: String
        private set
    var MESSAGE_ID: String
        private set
    var MESSAGE_FILEPATH: String
        private set

    /**
     * This key and the upload keys below use camelCase ("fileOrientation", "uploadStatus"), unlike
     * the snake_case keys above. A key's spelling must therefore be copied exactly rather than
     * derived from its property name. The value stored under MESSAGE_UPLOAD_STATUS is one of the
     * UPLOAD_STATUS_ strings at the end of this object.
     */
    var MESSAGE_FILE_ORIENTATION: String
        private set

    // 업로드 진행 상태값
    var MESSAGE_UPLOAD_STATUS: String
        private set
    // 업로드 진행 퍼센트 값
    var MESSAGE_UPLOAD_PROGRESS: String
        private set
    // 업로드 진행값과 실제 업로드 진행퍼센트 값을 비교하기 위한 변수값
    var MESSAGE_UPLOAD_PREVIOUS_PROGRESS: String
        private set
    // 업로드 진행되는 파일의 크기값
    var MESSAGE_UPLOAD_FILE_SIZE: String
        private set

    // TObject
    var MESSAGE_IMAGE: String
        private set
    var MESSAGE_WIDTH: String
        private set
    var MESSAGE_HEIGHT: String
        private set
    var MESSAGE_VIDEO_ID: String
        private set
    var MESSAGE_STORAGE: String
        private set

    // TWriter
    var MESSAGE_WRITER: String
        private set
    var MESSAGE_WRITER_MEMNO: String
        private set
    var MESSAGE_WRITER_USERID: String
        private set
    var MESSAGE_WRITER_USERNM: String
        private set
    var MESSAGE_WRITER_USERTP: String
        private set
    var MESSAGE_WRITER_USERHP: String
        private set
    var MESSAGE_WRITER_SITEID: String
        private set

    // Message type
    var MESSAGE_TYPE_VIEW: String
        private set
    /**
     * Values for MESSAGE_TYPE. Several equal other constants: MESSAGE_TYPE_URL equals URL and
     * MESSAGE_IMAGE_URL, MESSAGE_TYPE_LINK equals LINK, MESSAGE_TYPE_BOT equals CMD_CLIENT_BOT,
     * and MESSAGE_TYPE_NODE equals TYPE_NODE.
     */
    var MESSAGE_TYPE_TEXT: String
        private set
    var MESSAGE_TYPE_PRODUCT: String
        private set
    var MESSAGE_TYPE_VIDEO: String
        private set
    var MESSAGE_TYPE_IMG: String
        private set
    var MESSAGE_TYPE_EVENT: String
        private set
    var MESSAGE_TYPE_NOTICE: String
        private set
    var MESSAGE_TYPE_MOVIE: String
        private set
    var MESSAGE_TYPE_MENU: String
        private set
    var MESSAGE_TYPE_GROUP: String
        private set
    var MESSAGE_TYPE_WAIT: String
        private set
    var MESSAGE_TYPE_COMMIT: String
        private set
    var MESSAGE_TYPE_COUPON: String
        private set
    var MESSAGE_TYPE_URL: String
        private set
    var MESSAGE_TYPE_LINK: String
        private set
    /**
     * "link.thumb" starts with the MESSAGE_TYPE_LINK value. A prefix test on "link" would also
     * match it, so an equality test is needed to tell the two apart.
     */
    var MESSAGE_TYPE_LINK_THUMB: String
        private set
    var MESSAGE_TYPE_BOT: String
        private set

    var MESSAGE_TYPE_GOOD_OPTION: String
        private set
    var MESSAGE_TYPE_HISTORY_CLEAR: String
        private set
    var MESSAGE_TYPE_PLAN: String
        private set
    /**
     * The order values are camelCase "my...List" strings, except MESSAGE_TYPE_ORDER_CANCELED_DATA,
     * whose "myCanceledData" has no List suffix.
     */
    var MESSAGE_TYPE_ORDER: String
        private set
    var MESSAGE_TYPE_ORDER_DELV: String
        private set
    var MESSAGE_TYPE_ORDER_DELV_CHANGE: String
        private set
    var MESSAGE_TYPE_ORDER_CANCEL: String
        private set
    var MESSAGE_TYPE_ORDER_CANCELED_DATA: String
        private set

    var MESSAGE_TYPE_RECOMMEND: String
        private set
    var MESSAGE_TYPE_GOOD_BTN: String
        private set
    var MESSAGE_TYPE_NODE: String
        private set

    var MESSAGE_TYPE_ALERT: String
        private set
    var MESSAGE_TYPE_TOAST: String
        private set

    // 상품.
    var MESSAGE_PRODUCT_NAME: String
        private set
    /**
     * Product keys use a g_ prefix, except MESSAGE_PRODUCT_TITLE. That one is the plain "title",
     * which MESSAGE_MENU_TITLE and MESSAGE_ACTION_TITLE also hold, so the enclosing object decides
     * which one applies.
     */
    var MESSAGE_PRODUCT_NO: String
        private set
    var MESSAGE_PRODUCT_ORI_PRICE: String
        private set
    var MESSAGE_PRODUCT_IMG: String
        private set
    var MESSAGE_PRODUCT_SALE_PRICE: String
        private set
    var MESSAGE_PRODUCT_LOWEST_PRICE: String
        private set
    var MESSAGE_PRODUCT_TITLE: String
        private set

    // Inquiry
    var MESSAGE_EVENT_SEQ: String
        private set
    var MESSAGE_EVENT_STATUS: String
        private set
    var MESSAGE_EVENT_ZIP_MEM_NO: String
        private set

    // 메뉴.
    var MESSAGE_MENU_TITLE: String
        private set
    var MESSAGE_MENU_ITEMS: String
        private set

    // 액션 데이터
    var MESSAGE_ACTION_ACTION: String
        private set
    var MESSAGE_ACTION_TITLE: String
        private set
    var MESSAGE_ACTION_ICON: String
        private set

    var MESSAGE_IMAGE_URL: String
        private set

    var MESSAGE_TYPE_RESERVED: String
        private set
    var CMD_BOT_WRITE: String
        private set

    var CMD_POPUP_INQUIRY: String
        private set

    // 예약서비스
    var CMD_NODE_RESERVED: String
        private set
    /**
     * Every reservation code starts with "node.reserved.". CMD_NODE_RESERVED
     * ("node.reserved.list") is itself a prefix of CMD_NODE_RESERVED_FAIL
     * ("node.reserved.list_fail"), so a startsWith check on the success code would also accept the
     * failure.
     */
    var CMD_NODE_RESERVED_FAIL: String
        private set
    var CMD_NODE_RESERVED_AIR_FAIL: String
        private set
    var CMD_NODE_RESERVED_LOCAL_NONE: String
        private set
    var CMD_NODE_RESERVED_LOCAL_FAIL: String
        private set
    var CMD_NODE_RESERVED_VALIDATE_FAIL: String
        private set
    var CMD_NODE_RESERVED_SUPPORT_FAIL: String
        private set

    var MESSAGE_WRITER_APP_ID: String
        private set
    var MESSAGE_TYPE_SWIPE_LIST: String
        private set
    /**
     * The inquiry keys are camelCase, while MESSAGE_TYPE_SWIPE_LIST just above is snake_case.
     */
    var MESSAGE_TYPE_INQUIRY_TYPE: String
        private set
    var MESSAGE_TYPE_INQUIRY_TITLE: String
        private set
    var MESSAGE_TYPE_INQUIRY_MSG: String
        private set

    var MESSAGE_TYPE_WAIT_CLIENT: String
        private set

    var MESSAGE_OA_ACCOUNT: String
        private set
    var MESSAGE_OA_KEYWORDS: String
        private set

    var MESSAGE_CHOICE: String
        private set

    // 리뷰
    var MESSAGE_R_ID: String
        private set
    var MESSAGE_R_DESC: String
        private set
    var MESSAGE_R_TITLE: String
        private set
    var MESSAGE_R_NO: String
        private set
    var MESSAGE_R_STATUS: String
        private set
    var MESSAGE_R_STATUS_CODE: String
        private set
    var MESSAGE_R_GOODS_TYPE: String
        private set

    /**
     * These two keys share the r_ prefix of the review keys above, even though their property
     * names do not.
     */
    var MESSAGE_SYSTEM_TYPE: String
        private set
    var MESSAGE_TRIP_STATUS: String
        private set

    /**
     * MESSAGE_INQUIRY is the hyphenated "form-inquiry". CMD_POPUP_INQUIRY, MESSAGE_SERVER_INQUIRY
     * and CMD_PLAN_INQUIRY are different dotted strings, so none of them matches the others.
     */
    var MESSAGE_INQUIRY: String
        private set

    var MESSAGE_SERVER_INQUIRY: String
        private set

    // 외부 클라이언트 공통명령어
    var TYPE_CLIENT_CMD_MSG: String
        private set
    /**
     * TYPE_CLIENT_CMD_MSG and TYPE_CLIENT_CMD_SYS are dollar-prefixed type tags, in the same form
     * as TYPE_CMD and TYPE_NODE.
     */
    var TYPE_CLIENT_CMD_SYS: String
        private set

    // 외부 클라이언트 채팅방 리스트 요청
    var CMD_CLIENT_TYPE_WAIT: String
        private set
    var CMD_CLIENT_OA_SRCH_WORD: String
        private set

    // 외부 클라이언트 챗봇 전환 명령어
    var CMD_CLIENT_BOT: String
        private set

    // 외부 클라이언트 채팅방 입장요청 명령어
    var CMD_CLIENT_DIALOG_ID: String
        private set

    // 미수신 메시지 동기화
    var CMD_CLIENT_SYNC: String
        private set
    var CMD_CLIENT_NODE_ID: String
        private set
    var CMD_CLIENT_REQ: String
        private set

    // 외부 클라이언트 대기고객키
    var CMD_CLIENT_WAIT_KEY: String
        private set

    // 외부 클라이언트 자동채팅방.
    var CMD_CLIENT_AUTO: String
        private set

    // 외부 클라이언가 보낸 타임스탬프값을 cmd레벨에 값을 담는다.
    var CMD_CLIENT_TIMESTAMP: String
        private set


    // 클라이언트 대기고객상태 taker : online > system > member
    var WRITER_CLIENT_ONLINE: String
        private set
    /**
     * WRITER_CLIENT_TP holds "system", the middle rank in the online > system > member order noted
     * above. Its property name does not show that value.
     */
    var WRITER_CLIENT_TP: String
        private set
    var WRITER_CLIENT_MEMBER: String
        private set

    // 예약 대기하고객 키
    var CMD_CLIENT_WAIT_KEY_RESERVATION: String
        private set

    // 서버에서 내려오는 메세지 타입종류
    var MESSAGE_CONTEXT: String
        private set
    var MESSAGE_RESET: String
        private set

    var URL: String
        private set
    var LINK: String
        private set
    var SEARCH: String
        private set

    // 업로드 진행 상태값 (시작 대기 -> 바로 업로드 진행 -> 진행 실패 오류 or 진행 성공 완료.
    var UPLOAD_STATUS_PREPARE: String
        private set
    var UPLOAD_STATUS_FAIL: String
        private set
    var UPLOAD_STATUS_UPLOADING: String
        private set
    var UPLOAD_STATUS_FINISH: String
        private set

    // 해외 쌀톡 플랜.
    var PLAN_SEQ: String
        private set
    /**
     * PLAN_JSON's key is "updated", which its property name does not reveal.
     */
    var PLAN_JSON: String
        private set

    /**
     * Kotlin requires each non-null property without an initializer to be definitely assigned
     * here. A new property added above therefore needs a line in this block, or the object will
     * not compile. No assignment reads another property, so the order of lines in this block does
     * not matter.
     */
    init {
        // The backslash stops Kotlin from treating $CMD as a string template. The stored value is
        // the literal four characters "$CMD".
        TYPE_CMD = "\$CMD"
        TYPE_NODE = "\$NODE"

        CMD_LIST = "rooms.list"
        CMD_INVITE = "rooms.invite"
        CMD_WRITE = "msg.write"
        CMD_CLOSE = "rooms.close"
        // CMD_READ is sent and matched as "msg.clear".
        CMD_READ = "msg.clear"
        CMD_PLAN_INQUIRY = "plan.inquiry"

        TYPE = "type"
        CMD = "cmd"

        ROOM_ID = "room_id"
        MESSAGE = "message"
        ID = "_id"
        TIMESTAMP = "timestamp"
        ENCRYPTED_MEM_NO = "enc_mem_no"

        // "body" names the nested object whose own "type" key is MESSAGE_TYPE.
        MESSAGE_BODY = "body"
        MESSAGE_TYPE = "type"
        MESSAGE_KEY = "key"
        MESSAGE_ID = "msg_id"
        MESSAGE_FILEPATH = "filePath"

        MESSAGE_FILE_ORIENTATION = "fileOrientation"
        MESSAGE_UPLOAD_STATUS = "uploadStatus"
        MESSAGE_UPLOAD_PROGRESS = "uploadProgress"
        MESSAGE_UPLOAD_PREVIOUS_PROGRESS = "uploadPreviousProgress"
        MESSAGE_UPLOAD_FILE_SIZE = "uploadFileSize"

        // TObject
        MESSAGE_IMAGE = "image"
        MESSAGE_WIDTH = "width"
        MESSAGE_HEIGHT = "height"
        MESSAGE_VIDEO_ID = "video_id"
        MESSAGE_STORAGE = "storage"

        // TWriter
        MESSAGE_WRITER = "writer"
        MESSAGE_WRITER_MEMNO = "mem_no"
        MESSAGE_WRITER_USERID = "user_id"
        MESSAGE_WRITER_USERNM = "user_nm"
        MESSAGE_WRITER_USERTP = "user_tp"
        MESSAGE_WRITER_USERHP = "user_hp"
        MESSAGE_WRITER_SITEID = "site_id"

        // Message type
        MESSAGE_TYPE_VIEW = "view"
        MESSAGE_TYPE_TEXT = "text"

        // 상품 태그
        MESSAGE_TYPE_PRODUCT = "good"

        MESSAGE_TYPE_VIDEO = "video"
        MESSAGE_TYPE_IMG = "img"
        MESSAGE_TYPE_EVENT = "event"
        MESSAGE_TYPE_NOTICE = "notice"
        MESSAGE_TYPE_MOVIE = "movie"
        MESSAGE_TYPE_MENU = "menu"
        MESSAGE_TYPE_GROUP = "group"
        MESSAGE_TYPE_WAIT = "wait"
        MESSAGE_TYPE_COMMIT = "commit"
        MESSAGE_TYPE_COUPON = "coupon"
        MESSAGE_TYPE_URL = "url"
        MESSAGE_TYPE_LINK = "link"
        // A dotted message type value, unlike the single words above it.
        MESSAGE_TYPE_LINK_THUMB = "link.thumb"

        MESSAGE_TYPE_BOT = "bot"
        MESSAGE_TYPE_GOOD_OPTION = "good.option"

        // 대화삭제시
        MESSAGE_TYPE_HISTORY_CLEAR = "history.clear"

        // 해외 쌀톡 데이터.
        MESSAGE_TYPE_PLAN = "plan"

        // 주문배송.
        MESSAGE_TYPE_ORDER = "myOrderList"
        // The order values are case-sensitive camelCase, so a lowercase comparison would not match
        // them.
        MESSAGE_TYPE_ORDER_DELV = "myDelvList"
        MESSAGE_TYPE_ORDER_DELV_CHANGE = "myDelvChangeList"
        MESSAGE_TYPE_ORDER_CANCEL = "myCancelList"
        MESSAGE_TYPE_ORDER_CANCELED_DATA = "myCanceledData"

        MESSAGE_TYPE_RECOMMEND = "recommend"
        MESSAGE_TYPE_GOOD_BTN = "goodBtn"

        // popup node
        MESSAGE_TYPE_NODE = "\$NODE"

        // toast alert
        MESSAGE_TYPE_ALERT = "alert"
        // Toast and alert values are plain lowercase words.
        MESSAGE_TYPE_TOAST = "toast"

        // 상품.
        MESSAGE_PRODUCT_NAME = "g_name"
        MESSAGE_PRODUCT_NO = "g_no"
        MESSAGE_PRODUCT_ORI_PRICE = "g_origin_price"
        MESSAGE_PRODUCT_IMG = "g_img"
        MESSAGE_PRODUCT_SALE_PRICE = "g_sale_price"
        MESSAGE_PRODUCT_LOWEST_PRICE = "g_lowest_price"
        // Shares "title" with the menu and action title keys.
        MESSAGE_PRODUCT_TITLE = "title"

        // Inquiry
        MESSAGE_EVENT_SEQ = "cj_seq"
        MESSAGE_EVENT_STATUS = "cj_status"
        MESSAGE_EVENT_ZIP_MEM_NO = "zip_mem_no"

        // 메뉴.
        MESSAGE_MENU_TITLE = "title"
        MESSAGE_MENU_ITEMS = "items"

        // 메뉴 액션 데이터 <popups> 변수명
        MESSAGE_ACTION_ACTION = "action"
        MESSAGE_ACTION_TITLE = "title"
        MESSAGE_ACTION_ICON = "icon"
        // Same "url" string as MESSAGE_TYPE_URL and URL.
        MESSAGE_IMAGE_URL = "url"

        // 예약서비스
        MESSAGE_TYPE_RESERVED = "reserved"
        // "bot.write" is distinct from the plain "bot" held by MESSAGE_TYPE_BOT and
        // CMD_CLIENT_BOT.
        CMD_BOT_WRITE = "bot.write"

        CMD_POPUP_INQUIRY = "popup.form.inquiry"

        // 예약서비스
        CMD_NODE_RESERVED = "node.reserved.list"
        // Each code below extends the "node.reserved." prefix with its own suffix.
        CMD_NODE_RESERVED_FAIL = "node.reserved.list_fail"          // 예약내역을 가져오지 못한경우.
        CMD_NODE_RESERVED_AIR_FAIL = "node.reserved.air_fail"       // 에어일때 성인 어린이 한명도 없을때.
        CMD_NODE_RESERVED_LOCAL_NONE = "node.reserved.local_none"   // 현지서비스 예약이력이 없을때.
        CMD_NODE_RESERVED_LOCAL_FAIL = "node.reserved.local_fail"   // 지원되지 않는 현지 가이드 상품.
        CMD_NODE_RESERVED_VALIDATE_FAIL = "node.reserved.valid_fail" // 기타 동일한 코드( INS )
        CMD_NODE_RESERVED_SUPPORT_FAIL = "node.reserved.status_fail" // 상담 미지원 코드

        MESSAGE_WRITER_APP_ID = "app_id"

        MESSAGE_TYPE_SWIPE_LIST = "swipe_list"
        MESSAGE_TYPE_INQUIRY_TYPE = "inquiryType"
        MESSAGE_TYPE_INQUIRY_TITLE = "inquiryTitle"
        MESSAGE_TYPE_INQUIRY_MSG = "inquiryMsg"

        MESSAGE_TYPE_WAIT_CLIENT = "wait_client"

        MESSAGE_OA_ACCOUNT = "oa_account"
        MESSAGE_OA_KEYWORDS = "oa_keyword"

        MESSAGE_CHOICE = "choice"

        // 리뷰
        MESSAGE_R_ID = "r_id"
        MESSAGE_R_DESC = "r_desc"
        MESSAGE_R_TITLE = "r_title"
        MESSAGE_R_NO = "r_no"
        MESSAGE_R_STATUS = "r_status"
        MESSAGE_R_STATUS_CODE = "r_status_code"
        MESSAGE_R_GOODS_TYPE = "r_goods_type"

        MESSAGE_SYSTEM_TYPE = "r_system_type"
        MESSAGE_TRIP_STATUS = "r_trip_status"

        MESSAGE_INQUIRY = "form-inquiry"

        MESSAGE_SERVER_INQUIRY = "inquiry.inquiryBoard"

        // 외부 클라이언트 명령어.
        TYPE_CLIENT_CMD_MSG = "\$MSG"
        TYPE_CLIENT_CMD_SYS = "\$SYS"
        // The value "req_oa_srch_dialog" does not follow from the property name.
        CMD_CLIENT_TYPE_WAIT = "req_oa_srch_dialog"
        CMD_CLIENT_OA_SRCH_WORD = "oa_srch_word"
        // Equal to MESSAGE_TYPE_BOT, so the surrounding CMD or TYPE context decides its meaning.
        CMD_CLIENT_BOT = "bot"
        CMD_CLIENT_DIALOG_ID = "dialog_id"
        CMD_CLIENT_SYNC = "messageSynchronization"
        CMD_CLIENT_NODE_ID = "node_id"
        CMD_CLIENT_REQ = "req"
        CMD_CLIENT_WAIT_KEY = "client_wait_key"
        CMD_CLIENT_AUTO = "auto"
        // Same "timestamp" key as TIMESTAMP, read at the cmd level according to its declaration
        // comment.
        CMD_CLIENT_TIMESTAMP = "timestamp"

        WRITER_CLIENT_ONLINE = "online"
        WRITER_CLIENT_TP = "system"
        WRITER_CLIENT_MEMBER = "member"

        // "client_wait" is a prefix of CMD_CLIENT_WAIT_KEY's "client_wait_key", so only exact key
        // lookup separates the reservation key from the ordinary wait key.
        CMD_CLIENT_WAIT_KEY_RESERVATION = "client_wait"


        // MESSAGE_CONTEXT is carried under the key "disp_id".
        MESSAGE_CONTEXT = "disp_id"
        MESSAGE_RESET = "reset"

        URL = "url"
        LINK = "link"
        SEARCH = "search"

        // Upload status strings, in the order of the flow given in their declaration comment. FAIL
        // and FINISH are both end states.
        UPLOAD_STATUS_PREPARE = "prepare"
        UPLOAD_STATUS_FAIL = "fail"
        UPLOAD_STATUS_UPLOADING = "uploading"
        UPLOAD_STATUS_FINISH = "finish"

        PLAN_SEQ = "plan_seq"
        // Key "updated", read together with PLAN_SEQ ("plan_seq").
        PLAN_JSON = "updated"
        
    }
}
