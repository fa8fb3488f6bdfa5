package com.bradara.idp;

/**
 * Resource identifiers of the Idp library.
 */
public final class R {
    private R() {
    }

    public static final class bool {
        /**
         * A boolean resource used to defined if the Idp sdk should run in debug mode or not.
         */
        public static int bc_debug = 2131034114;

        private bool() {
        }
    }

    public static final class drawable {
        public static int icloud = 2131231242;
        public static int rounded_corners = 2131231434;

        private drawable() {
        }
    }

    public static final class id {
        public static int button2 = 2131427564;
        public static int errorContainer = 2131427833;
        public static int errorContent = 2131427834;
        public static int errorTitle = 2131427835;
        public static int fragment_container = 2131427909;
        public static int imageView = 2131428024;
        public static int progressBar = 2131428478;
        public static int progressContainer = 2131428479;
        public static int toolbar = 2131428724;
        public static int webview = 2131428927;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_web_view_container = 2131623967;
        public static int fragment_web_view_container = 2131624036;

        private layout() {
        }
    }

    public static final class string {
        /**
         * A string resource used to access the default server url.
         */
        public static int bc_server_url = 2131951657;

        private string() {
        }
    }
}
