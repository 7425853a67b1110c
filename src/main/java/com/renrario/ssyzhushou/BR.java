package com.renrario.ssyzhushou;

/** The binding variables' ids, as the data binding compiler numbers them. */
public class BR {
  public static final int _all = 0;

  public static final int item = 12;

  public static final int onclickAdd = 19;

  public static final int page = 20;

  public static final int record = 21;

  public static final int viewModel = 25;

  public static final int vm = 26;
}
