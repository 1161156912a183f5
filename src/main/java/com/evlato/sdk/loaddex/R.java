package com.evlato.sdk.loaddex;

public final class R {

    public static final class id {
        public static final int LawWebView = 2131034112;
        public static final int LawWebView_PhoneBangHeight = 2131034113;
        public static final int WebViewClose = 2131034114;
        public static final int WebViewLoading = 2131034115;
        public static final int noNetWorkTipLy = 2131034192;
        public static final int refreshBtn = 2131034199;

        private id() {
        }
    }

    public static final class layout {
        public static final int real_why_webiew = 2131165217;

        private layout() {
        }
    }

    public static final class mipmap {
        public static final int webview_real_close = 2131230727;

        private mipmap() {
        }
    }

    public static final class string {
        public static final int app_name = 2131361793;
        public static final int jk_error_html = 2131361794;

        private string() {
        }
    }

    private R() {
    }
}
