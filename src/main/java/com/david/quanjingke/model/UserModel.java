/*
 * UserManager stores instances as Gson JSON, so these field names become the stored keys, and
 * renaming one changes what that JSON contains.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;

public class UserModel extends BaseObservable implements Serializable {
    public String id;
    public String nickname;
    public String avatar_url;
    public String gender;
    public String integral;
    public String binding;
    public String vip_time;
    public String level;
    public String access_token;

}
