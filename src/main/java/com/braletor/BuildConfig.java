package com.braletor;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  // 此类自动生成时使用的游戏标识
  public static final String FLAVOR_game = "commgame";

  public static final String FLAVOR_channel = "guanghui";

  public static final String FLAVOR_gametype = "javanative";

  public static final int VERSION_CODE = 16;

  public static final String VERSION_NAME = "1.16";

  public static final String APPLICATION_ID = "com.bradedex.kzzr.banma";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "guanghuiCommgameJavanative";

  public static final boolean RC = false;

  public static final String VENDOR = "jz";

  public static final String CLASS_PATH = "com.bradedex.kzzr.banma.wxapi";

  public static final String CLASS_NAME = "WXEntryActivity";

  public static final String SUPER_CLASS_PATH = "";

  public static final String SUPER_CLASS_NAME = "";
}
