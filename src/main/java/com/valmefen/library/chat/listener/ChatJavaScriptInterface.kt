/*
 * Declares six host-side calls, each taking nullable strings or no argument; the chat reaches the
 * registered one through TalkListenerImpl.chatJsInterface.
 */
package com.valmefen.library.chat.listener

interface ChatJavaScriptInterface {
    fun openTourTalkOA(jsonStr: String?)
    fun openTourTalkReservation(systemType: String?, reservationNo: String?)
    fun appNonMemberReservation(params: String?)
    fun appNonMemberTourTalkOpen(params: String?)
    fun openNewTourTalk()
    fun sendChatMsg(app_id: String?, jsonMessage: String?)
}
