/*
 * Holds a name, an int type and a new-message flag; the accessors isNewMessage and setNewMessage
 * give the bean property name newMessage, while the field itself is named isNewMessage.
 */
package com.taldavia.myapplication5888.bean;

public class OaHomeBean {
    public String name;
    public int type;
    public boolean isNewMessage;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public boolean isNewMessage() {
        return isNewMessage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNewMessage(boolean newMessage) {
        isNewMessage = newMessage;
    }

    public void setType(int type) {
        this.type = type;
    }
}
