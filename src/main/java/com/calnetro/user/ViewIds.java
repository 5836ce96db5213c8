package com.calnetro.user;

public final class ViewIds {

  public static final int firstId;
      
  public static final int secondId;
      
  static {
    // The granted / not granted icons of a watcher authority, read from R when the class is first
    // initialized.
    firstId = R.drawable.user_ic_auth_checked;
    secondId = R.drawable.user_ic_auth_unchecked;
  }

}
