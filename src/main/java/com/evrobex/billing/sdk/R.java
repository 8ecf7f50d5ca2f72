package com.evrobex.billing.sdk;

public final class R {
    private R() {
    }

    public static final class layout {
        private layout() {
        }

        public static final int wallet_install_dialog = 2131427397;
        public static final int install_dialog_activity = 2131427395;
        public static final int loading_dialog_install = 2131427396;
    }

    public static final class id {
        private id() {
        }

        public static final int dialog_wallet_install_image_graphic = 2131296462;
        public static final int progressBar = 2131296466;
        public static final int loading_dialog_install = 2131427396;
        public static final int dialog_wallet_install_button_download = 2131296461;
        public static final int dialog_wallet_install_text_message = 2131296464;
        public static final int dialog_wallet_install_button_cancel = 2131296460;
        public static final int dialog_wallet_install_image_icon = 2131296463;
    }

    public static final class drawable {
        private drawable() {
        }

        public static final int dialog_wallet_install_shape_color_normal = 2131232259;
        public static final int dialog_wallet_install_shape_color_pressed = 2131232260;
        public static final int gradient_progress = 2131232261;
        public static final int background_card = 2131232253;
        public static final int dialog_wallet_install_download_button_background = 2131232254;
        public static final int dialog_wallet_install_parent_background = 2131232258;
        public static final int dialog_wallet_install_graphic = 2131232256;
        public static final int dialog_wallet_install_icon = 2131232257;
        public static final int dialog_wallet_install_empty_image = 2131232255;
    }

    public static final class bool {
        private bool() {
        }

        public static final int dialog_wallet_install_has_image = 2131034117;
    }

    public static final class string {
        private string() {
        }

        public static final int app_wallet_wallet_missing = 2131689629;
        public static final int app_wallet_install = 2131689625;
        public static final int app_wallet_install_wallet_from_iab = 2131689627;
        public static final int app_wallet_skip = 2131689628;
        public static final int app_wallet_install_wallet_from_ads = 2131689626;
    }

    public static final class color {
        private color() {
        }

        public static final int btn_start_gradient_color = 2131099759;
        public static final int btn_end_gradient_color = 2131099758;
        public static final int transparent = 2131099761;
        public static final int white = 2131099762;
        public static final int dialog_wallet_install_download_button_text_color = 2131099760;
    }
}
