package com.valmefen.library.chat.mqtt.data;

/** How a chat row shows its time: day line, time text, grouping; sendData marks a row still being sent. */
public class MsgTimeData {
    public String time_data;
    public String time_time;
    public boolean showday;
    public boolean showTimeData;
    public boolean messageViewType;
    public boolean messageMargin;
    public boolean sendData;

    public boolean isSendData() {
        return sendData;
    }

    public void setSendData(boolean sendData) {
        this.sendData = sendData;
    }
}
