package com.brilelix.uicvideoplayer;

public final class R {
  private R() {
  }

  public static final class string {
    public static int chromecast_receiver_id = 2131951717;

    public static int app_name = 2131951653;

    private string() {
    }
  }

  public static final class attr {
    public static int autoResize = 2130968645;

    private attr() {
    }
  }

  public static final class layout {
    public static int video_view = 2131624270;

    private layout() {
    }
  }

  public static final class styleable {
    public static int[] ExoPlayerVideoView = {
      2130968645
    };

    public static int ExoPlayerVideoView_autoResize = 0;

    private styleable() {
    }
  }

  public static final class id {
    public static int video_container = 2131428866;

    public static int video_texture = 2131428885;

    private id() {
    }
  }
}
