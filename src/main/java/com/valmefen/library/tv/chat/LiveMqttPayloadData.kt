package com.valmefen.library.tv.chat

/**
 * MQTT payload 관련
 *
 */
object LiveMqttPayloadData {
    val MESSAGE_CMD = "cmd" // 메시지 타입
    val MESSAGE_USER_ID = "user_id" // 사용자 ID
    val MESSAGE_ROOM_ID = "room_id" // 방 ID
    /**
     * The same key string as MESSAGE_DATA_MEM_NO, so the meaning depends on whether it is read at
     * the top level or inside data.
     */
    val MESSAGE_MEM_NO = "mem_no" // 작성자(보내는이) 멤버 ID
    val MESSAGE_USER_NO = "user_no" // 작성자(보내는이) 사용자 ID
    val MESSAGE_USER_NM = "user_nm" // 작성자(보내는이) 사용자 이름
    val MESSAGE_USER_TP = "user_tp" // 작성자(보내는이) 사용자 타입
    val MESSAGE_DATA = "data" // payload
    val MESSAGE_DATA_NAME = "name" //  방이름
    val MESSAGE_DATA_MEM_NO = "mem_no" //  방 관리자 모바일 번호
    val MESSAGE_VIEW_TYPE = "viewType" // 채팅 노티스 인지 채팅 메시지인지 결정하는 값
    /**
     * The adapter reads this as a list of parts, each holding type and body.
     */
    val MESSAGE_VIEW_MESSAGE = "message" // JSONObject
    val MESSAGE_VIEW_MESSAGE_TYPE = "type" // 메시지 데이터 타입 text, image
    val MESSAGE_VIEW_MESSAGE_BODY = "body" // 메시지
    val MESSAGE_WRITER = "writer" //작성자

    /**
     * MQTT 메시지 타입별 command
     */
    const val CMD_ROOM_UPDATE = "room.update" // 방정보 업데이트
    const val CMD_USER_UPDATE = "user.update" // 유저정보 업데이트
    const val CMD_WRITE = "msg.write" // 일반 채팅 메시지 수신
    const val CMD_DELETE = "msg.delete" // 삭제 메시지 수신
    const val CMD_ADMIN = "msg.admin" // 바로가기 버튼 메시지 수신

    /**
     * 채팅 메시지 - VIEW TYPE
     */
    const val VIEW_TYPE_NORMAL = "normal" // 일반 메시지
    /**
     * Values carried under MESSAGE_VIEW_TYPE.
     */
    const val VIEW_TYPE_MUTE = "mute" // 메시지 숨김
    const val VIEW_TYPE_INFO = "info" // 안내 메시지
    const val VIEW_TYPE_EVENT = "event" // 이벤트 메시지
    const val VIEW_TYPE_NOTICE = "notice" //공지
    const val VIEW_TYPE_WHISPER = "whisper" // 귓속말

    /**
     * 채팅 메시지 - 메시지 데이터 타입
     */
    const val MESSAGE_TEXT = "text"// 텍스트 메시지


    /**
     * 메시지 작성자 (사용자)
     */
    const val WRITER_MEMBER = "member" // 회원
}
