/*
 * Variable ids that bindings compare in setVariable and onFieldChange.
 */
package com.calnetro.user;

public class BindingVariables {

  public static final int allVariableId = 0;
  public static final int viewModelVariableId = 6;
}
