package com.weltafen.evrobex.sdk.ads;

public final class R {
  private R() {}

  public static final class string {
    private string() {}

    public static final int app_wallet_install = 0x7f0c0270;
    public static final int app_wallet_install_wallet_from_ads = 0x7f0c0271;
    public static final int app_wallet_install_wallet_from_iab = 0x7f0c0272;
    public static final int app_wallet_skip = 0x7f0c0273;
    public static final int app_wallet_wallet_missing = 0x7f0c0274;
    public static final int poa_wallet_not_installed_notification_body = 0x7f0c0275;
    public static final int poa_wallet_not_installed_notification_title = 0x7f0c0276;
  }

  public static final class layout {
    private layout() {}

    public static final int install_dialog_activity = 0x7f090043;
    public static final int loading_dialog_install = 0x7f090044;
    public static final int wallet_install_dialog = 0x7f090045;
  }

  public static final class id {
    private id() {}

    public static final int dialog_wallet_install_button_cancel = 0x7f0700df;
    public static final int dialog_wallet_install_button_download = 0x7f0700e0;
    public static final int dialog_wallet_install_image_graphic = 0x7f0700e1;
    public static final int dialog_wallet_install_image_icon = 0x7f0700e2;
    public static final int dialog_wallet_install_text_message = 0x7f0700e3;
    public static final int loading_dialog_install = 0x7f090044;
    public static final int progressBar = 0x7f0700e5;
  }

  public static final class drawable {
    private drawable() {}

    public static final int background_card = 0x7f0600b0;
    public static final int dialog_wallet_install_download_button_background = 0x7f0600b1;
    public static final int dialog_wallet_install_empty_image = 0x7f0600b2;
    public static final int dialog_wallet_install_graphic = 0x7f0600b3;
    public static final int dialog_wallet_install_icon = 0x7f0600b4;
    public static final int dialog_wallet_install_parent_background = 0x7f0600b5;
    public static final int dialog_wallet_install_shape_color_normal = 0x7f0600b6;
    public static final int dialog_wallet_install_shape_color_pressed = 0x7f0600b7;
    public static final int gradient_progress = 0x7f0600b8;
  }

  public static final class color {
    private color() {}

    public static final int btn_end_gradient_color = 0x7f040068;
    public static final int btn_start_gradient_color = 0x7f040069;
    public static final int dialog_wallet_install_download_button_text_color = 0x7f04006a;
    public static final int transparent = 0x7f04006b;
    public static final int white = 0x7f04006c;
  }

  public static final class bool {
    private bool() {}

    public static final int dialog_wallet_install_has_image = 0x7f030003;
  }
}
