/*
 * Integer ids for data-binding variables, matching the name table in DataBinderMapperImpl.
 */
package com.fenriro.cyzd;

public class BR {
  public static final int _all = 0;

  public static final int chengyu = 1;

  public static final int position = 2;

  public static final int viewModel = 3;

  public static final int word = 4;
}
