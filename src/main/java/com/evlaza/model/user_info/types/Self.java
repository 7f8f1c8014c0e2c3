/*
 * None of the class's own methods change a user in place; each update copies the current object
 * and overwrites one group of fields. updateBasic takes the profile: uid, id, name, avatar,
 * birthday, country, gender and phone. updateCredentialInfo takes uid, token, MAC key, device id
 * and the linked account ids. Chaining the two merges a profile answer with a login answer.
 */
package com.evlaza.model.user_info.types;

/**
 * The signed-in user as the login and user-info answers give it, and as the session stores it
 * (Gson, field names are the JSON keys). uid -1 means nobody is signed in.
 */
public class Self {
  /**
   * Shared placeholder for no user; every field but uid keeps its default of null, 0 or false.
   */
  public static final Self NOT_LOGIN = fake();

  private long uid;
  private long id;
  private String token;
  private String mac_key;
  private String username;
  private String avatar_url;
  private String birthday;
  private String country;
  private int gender;
  private String phone;
  private String device_id;
  private String facebook_id;
  private String google_id;
  private String weixin_open_id;
  private boolean is_new;

  /**
   * Each call returns a fresh object, so work on it never touches NOT_LOGIN.
   */
  public static Self fake() {
    Self self = new Self();
    self.uid = -1L;
    return self;
  }

  /**
   * The user's public profile only, without credentials.
   */
  public static Self createWithUser(Self user) {
    // Starts from an empty placeholder, so token, MAC key, device and linked ids stay null and
    // is_new stays false. For example, a user with uid 42 gives uid 42 with no token.
    return fake().updateBasic(user);
  }

  /**
   * A copy of this user with the token, MAC key and linked accounts of credentials.
   */
  public Self updateCredentialInfo(Self credentials) {
    // Both update methods keep is_new from this object, never from the argument; id also stays
    // this object's value here.
    Self self = copy();
    // uid is replaced as well, so the result carries the uid that the credentials name.
    self.uid = credentials.uid;
    self.token = credentials.token;
    self.mac_key = credentials.mac_key;
    self.device_id = credentials.device_id;
    self.facebook_id = credentials.facebook_id;
    self.google_id = credentials.google_id;
    self.weixin_open_id = credentials.weixin_open_id;
    return self;
  }

  /**
   * A copy of this user with the profile of basic.
   */
  public Self updateBasic(Self basic) {
    // Token, MAC key, device and linked ids and is_new keep their values from this object.
    Self self = copy();
    self.uid = basic.uid;
    self.id = basic.id;
    self.username = basic.username;
    self.avatar_url = basic.avatar_url;
    self.birthday = basic.birthday;
    self.country = basic.country;
    self.gender = basic.gender;
    self.phone = basic.phone;
    return self;
  }

  /**
   * Copies all fifteen fields one by one. A field added to the class must also be added here, or
   * every update will drop it.
   */
  private Self copy() {
    Self self = new Self();
    self.uid = uid;
    self.id = id;
    self.token = token;
    self.mac_key = mac_key;
    self.username = username;
    self.avatar_url = avatar_url;
    self.birthday = birthday;
    self.country = country;
    self.gender = gender;
    self.phone = phone;
    self.device_id = device_id;
    self.facebook_id = facebook_id;
    self.google_id = google_id;
    self.weixin_open_id = weixin_open_id;
    self.is_new = is_new;
    return self;
  }

  public long getUid() {
    return uid;
  }

  public long getId() {
    return id;
  }

  public String getToken() {
    return token;
  }

  public String getMac_key() {
    return mac_key;
  }

  public String getUsername() {
    return username;
  }

  public String getAvatar_url() {
    return avatar_url;
  }

  public String getBirthday() {
    return birthday;
  }

  public String getCountry() {
    return country;
  }

  public int getGender() {
    return gender;
  }

  public String getPhone() {
    return phone;
  }

  public String getDevice_id() {
    return device_id;
  }

  public String getFacebook_id() {
    return facebook_id;
  }

  public String getGoogle_id() {
    return google_id;
  }

  public String getWeixin_open_id() {
    return weixin_open_id;
  }

  public boolean isIs_new() {
    return is_new;
  }
}
