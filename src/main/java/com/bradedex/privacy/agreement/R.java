package com.bradedex.privacy.agreement;

/**
 * Auto-generated resource identifiers.
 */
public final class R {

    private R() {}


    public static final class color {

        private color() {}

        public static final int Jk_AgreementcolorTransparent=0x7f020000;
    }


    public static final class dimen {

        private dimen() {}

        public static final int jk_agreement_close=0x7f030007;
        public static final int jk_agreement_title=0x7f030008;
        public static final int jk_agreement_title_layout=0x7f030009;
    }


    public static final class drawable {

        private drawable() {}

        public static final int jk_privacy_agreement_bg_1=0x7f040011;
        public static final int jk_privacy_agreement_bg_2=0x7f040012;
        public static final int jk_show_protocol_conetnt_agree_btn_bg=0x7f040013;
        public static final int jk_show_protocol_content_dialog_bg=0x7f040014;
        public static final int jk_show_protocol_content_top_bg=0x7f040015;
        public static final int jk_show_protocol_content_unagree_btn_bg=0x7f040016;
    }


    public static final class id {

        private id() {}

        public static final int LawWebView=0x7f050000;
        public static final int LawWebView_PhoneBangHeight=0x7f050001;
        public static final int WebViewClose=0x7f050002;
        public static final int WebViewLoading=0x7f050003;
        public static final int btn_jk_agree=0x7f05000e;
        public static final int btn_jk_unagree=0x7f05000f;
        public static final int btn_know=0x7f050010;
        public static final int jk_agreement_accept=0x7f05002a;
        public static final int jk_agreement_details=0x7f05002b;
        public static final int jk_agreement_refused_to=0x7f05002c;
        public static final int jk_agreement_title_layout=0x7f05002d;
        public static final int jk_agreement_top=0x7f05002e;
        public static final int ll_jk_show_protocol_bottom=0x7f05004b;
        public static final int ll_jk_show_protocol_content=0x7f05004c;
        public static final int noNetWorkTipLy=0x7f050050;
        public static final int refreshBtn=0x7f050057;
        public static final int sv_jk_show_protocol_center=0x7f050060;
        public static final int tv_jk_show_protocol_top=0x7f05006d;
        public static final int tv_permission_desc=0x7f05006f;
        public static final int tv_protocol_desc=0x7f050070;
        public static final int tv_protocol_style=0x7f050071;
    }


    public static final class layout {

        private layout() {}

        public static final int activity_first=0x7f070000;
        public static final int jk_agreement_layout=0x7f070005;
        public static final int jk_dialog_layout_permission=0x7f070007;
        public static final int jk_show_protocol_content_layout=0x7f070009;
        public static final int the_law_webviewa=0x7f070023;
    }


    public static final class mipmap {

        private mipmap() {}

        public static final int jk_agreement_accept=0x7f080001;
        public static final int jk_agreement_background_bottom=0x7f080002;
        public static final int jk_agreement_background_top=0x7f080003;
        public static final int jk_agreement_close=0x7f080004;
        public static final int jk_agreement_refused_to=0x7f080005;
        public static final int webview_close=0x7f080006;
    }


    public static final class string {

        private string() {}

        public static final int app_name=0x7f0a0001;
        public static final int jk_error_html=0x7f0a0002;
        public static final int jk_permission_desc=0x7f0a0004;
        public static final int jk_permission_dialog_btn_text=0x7f0a0005;
        public static final int jk_permission_dialog_title_text=0x7f0a0006;
        public static final int jk_protocol_default_content=0x7f0a0007;
    }


    public static final class style {

        private style() {}

        public static final int Jk_Agreement_Transparent=0x7f0b0001;
        public static final int JK_PermissionTipsDialog=0x7f0b0000;
    }

}
