package com.valmefen.library.tv.chat

import com.valmefen.library.tv.model.ChatMessage

/**
 * Listener for live chat events: MQTT connection state, recent, old and admin messages, room info,
 * and the blacklist and ban flags.
 */
interface LiveChatInterface {

    /**
     * MQTT 메시지 수신 시 호출
     *
     * @param message
     */
    fun recentMessageReceived(message: ChatMessage)

    /**
     * 과거 메시지
     */
    fun oldMessageReceived(message: List<ChatMessage>)

    /**
     * 방 정보를 받았을 시 호출
     */
    fun getRoomInfoSuccess()

    /**
     * MQTT 접속 성공 시
     */
    fun onConnectionSuccess()

    /**
     * MQTT 접속 실패 시
     */
    fun onConnectionFail()

    /**
     * MQTT 접속시 또는 접속 종료시 접속 연결이 끊어지면 호출
     */
    fun onConnectionLost()

    /**
     * 블랙 리스트 유무 설정
     *
     * @param isFlag
     */
    fun setBlackList(isFlag: Boolean)

    /**
     * 채팅 금지 유무 설정
     *
     * @param isFlag
     */
    fun setBanFlag(isFlag: Boolean)

    /**
     * Admin 메시지 수신 시
     *
     */
    fun noticeMessageReceived(message: ChatMessage)
}
