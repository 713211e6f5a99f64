/*
 * Holder for one chat message, filled once by the constructor and read only through getters: a
 * send flag, two head-photo strings, the text, a nick and a time.
 */
package com.velrovan.screen.db;

/**
 * One chat message; time is in milliseconds since the epoch.
 */
public class Chat {
    private boolean isSend;
    private String userHeadPhoto;
    private String toUserHeadPhoto;
    private String content;
    private String toUserNick;
    private long time;

    /**
     * Values are stored as passed without checks, so a null string comes back unchanged from its
     * getter.
     */
    public Chat(boolean isSend, String userHeadPhoto, String toUserHeadPhoto, String content, String toUserNick, long time) {
        this.isSend = isSend;
        this.userHeadPhoto = userHeadPhoto;
        this.toUserHeadPhoto = toUserHeadPhoto;
        this.content = content;
        this.toUserNick = toUserNick;
        this.time = time;
    }

    public boolean getIsSend() {
        return isSend;
    }

    public String getUserHeadPhoto() {
        return userHeadPhoto;
    }

    public String getToUserHeadPhoto() {
        return toUserHeadPhoto;
    }

    public String getContent() {
        return content;
    }

    public String getToUserNick() {
        return toUserNick;
    }

    public long getTime() {
        return time;
    }
}
