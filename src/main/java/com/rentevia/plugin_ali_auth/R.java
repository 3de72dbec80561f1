package com.rentevia.plugin_ali_auth;

public final class R {

    private R(){

    }

    public static final class layout{
        public static int view_other_login=2131427419;

        private layout(){

        }
    }
    public static final class id{

        public static int iv_acc=2131230888;

        public static int ll_acc=2131230897;

        public static int tv_acc=2131231046;

        private id(){

        }
    }
}
