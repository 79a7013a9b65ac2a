package com.welletec.carrycrowd;

public final class R {

  private R() {}

  public static final class drawable {
    public static int app_banner = 2131165270;

    private drawable() {}
  }

  public static final class mipmap {
    public static int app_icon = 2131492864;

    public static int app_icon_background = 2131492865;

    public static int app_icon_foreground = 2131492866;

    public static int app_icon_round = 2131492867;

    private mipmap() {}
  }

  public static final class string {
    public static int app_name = 2131623968;

    public static int game_view_content_description = 2131624017;

    private string() {}
  }
}
