package com.calnetro.user;

public final class ViewIds {

  public static final int firstId;
      
  public static final int secondId;
      
  static {
    // Both ids are read from R when the class is first initialized.
    firstId = R.id.topPanelId;
    secondId = R.id.titleTemplateId;
  }

}
