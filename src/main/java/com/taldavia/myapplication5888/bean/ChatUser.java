/*
 * A chat participant with an int id, a name and a photo string, all public fields.
 */
package com.taldavia.myapplication5888.bean;

import java.io.Serializable;

public class ChatUser implements Serializable {

    public int id;
    public String name;
    public String photo;
}
