/*
 * Integer ids for the binding variables, from 0 for _all up to 12; InnerBrLookup in
 * DataBinderMapperImpl maps each of the same numbers back to its name.
 */
package com.velrovan.screen;

public class BR {
  public static final int _all = 0;

  public static final int chatHandler = 1;

  public static final int danHandler = 5;

  public static final int editHandler = 3;

  public static final int feedbackHandler = 10;

  public static final int followHandler = 2;

  public static final int labelHandler = 11;

  public static final int lifeImageHandler = 7;

  public static final int loginHandler = 12;

  public static final int personHandler = 4;

  public static final int releaseHandler = 9;

  public static final int settingHandler = 8;

  public static final int socialWillHandler = 6;
}
