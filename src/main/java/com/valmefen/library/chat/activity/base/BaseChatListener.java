/*
 * Callbacks a chat manager uses to drive its screen, as BaseChatActivity implements them: room and
 * menu updates, list refreshes, loading and network indicators, and room-close state. finish and
 * getIsFinishing let the MQTT handler close the screen and skip work once it is finishing.
 * getIsUserCloseRoom tells that handler whether to reconnect after a close command.
 */
package com.valmefen.library.chat.activity.base;

import com.google.gson.JsonObject;
import com.valmefen.library.chat.data.MessageList;
import com.valmefen.library.chat.data.SystemEvaluate;
import com.valmefen.library.chat.data.UpdateMessage;
import com.valmefen.library.chat.mqtt.data.MqttPayload;

import java.util.ArrayList;

/** What a chat manager asks of its screen. */
public interface BaseChatListener {
    void setRoomId(String roomId);

    void setMenuData(ArrayList<JsonObject> data, boolean isHomeData, boolean showKeyboard);

    void setSearchUI(boolean isSearch);

    void showChatTalk();

    void bottomMenuGoFirst(boolean showKeyboard);

    void checkSystemDisplay();

    void notifyChat();

    /**
     * count is the number of rows added at the front of the list.
     */
    void notifyChat(int count);

    void setAdapterEvalute(SystemEvaluate evaluate);

    void setAdapterUpdateMessage(UpdateMessage updateMessage);

    void chatMessageList(MessageList messageList);

    void defaultSystemNoti();

    void showLoadingView(boolean show, int color);

    void setListStackFromEnd(boolean stackFromEnd);

    void networkStateVisible(boolean visible);

    void finish();

    boolean getIsFinishing();

    void setIsUserCloseRoom(boolean userCloseRoom);

    boolean getIsUserCloseRoom();

    void checkShowMessagePopup(MqttPayload payload);

    void sendMessageUI(MqttPayload payload);

    void setEnableInput(String cmd, String message);
}
