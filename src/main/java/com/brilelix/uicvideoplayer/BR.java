/*
 * Assigns each bindable property name a fixed int, numbered consecutively from 0 with the names in
 * alphabetical order, so bindings can refer to a property by a small number instead of a string.
 */
package com.brilelix.uicvideoplayer;

public class BR {
  /**
   * Index 0 goes to _all ahead of the alphabetical names, so every named property starts at 1.
   */
  public static final int _all = 0;

  public static final int addToWatchLaterEnabled = 1;

  public static final int addedToWatchLater = 2;

  public static final int bucketEventHandler = 3;

  public static final int clickListener = 4;

  public static final int collectionEventHandler = 5;

  public static final int eventHandler = 6;

  public static final int focused = 7;

  public static final int isLoading = 8;

  public static final int item = 9;

  public static final int message = 10;

  public static final int model = 11;

  public static final int playerOverlayModel = 12;

  public static final int requestFocus = 13;

  public static final int selected = 14;

  public static final int tile = 15;

  public static final int viewModel = 16;

  public static final int visibility = 17;
}
