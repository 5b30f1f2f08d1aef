/*
 * Integer ids for the names used in data-binding layouts and bindings, numbered from 0 in ASCII
 * order of the names. Two ids must never share a value, so adding or renaming an entry can shift
 * every id after it.
 */
package com.prirerex.pgm2;

public class BR {
  /**
   * Zero goes to _all, so every named entry starts at 1.
   */
  public static final int _all = 0;

  public static final int approveClicklistener = 1;

  public static final int brandId = 2;

  public static final int cameraClickListener = 3;

  public static final int customer = 4;

  public static final int customerError = 5;

  public static final int deleteItemClicklistener = 6;

  public static final int deleteListener = 7;

  public static final int detailError = 8;

  public static final int editItemClicklistener = 9;

  public static final int editListener = 10;

  public static final int emailError = 11;

  public static final int imageClicklistener = 12;

  public static final int imageError = 13;

  public static final int imageGroupId = 14;

  public static final int itemClickListener = 15;

  /**
   * itemClicklistener (16) differs from itemClickListener (15) only in the case of one letter, so
   * the two are separate ids and not aliases.
   */
  public static final int itemClicklistener = 16;

  public static final int listener = 17;

  public static final int mainViewModel = 18;

  public static final int model = 19;

  public static final int name = 20;

  public static final int passwordError = 21;

  public static final int position = 22;

  public static final int rejectClicklistener = 23;

  public static final int splashViewModel = 24;

  public static final int viewModel = 25;
}
