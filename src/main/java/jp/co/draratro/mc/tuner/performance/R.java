package jp.co.draratro.mc.tuner.performance;

public final class R {

    private R() {}

    public static final class color {
        public static final int black = 2131034146;
        public static final int purple_200 = 2131034685;
        public static final int purple_500 = 2131034686;
        public static final int purple_700 = 2131034687;
        public static final int teal_200 = 2131034707;
        public static final int teal_700 = 2131034708;
        public static final int white = 2131034715;

        private color() {}
    }
    public static final class drawable {
        public static final int ic_launcher_background = 2131165291;
        public static final int ic_launcher_foreground = 2131165292;

        private drawable() {}
    }
    public static final class id {
        public static final int container_high_refresh_app = 2131230856;
        public static final int container_main = 2131230857;
        public static final int container_select_lrr_apps = 2131230858;

        private id() {}
    }
    public static final class layout {
        public static final int activity_high_refresh_app = 2131427356;
        public static final int activity_limited_refresh_rate_select_apps = 2131427357;
        public static final int activity_main = 2131427358;

        private layout() {}
    }
    public static final class mipmap {
        public static final int ic_launcher = 2131558400;

        private mipmap() {}
    }
    public static final class string {
        public static final int app_name = 2131689500;

        private string() {}
    }
    public static final class style {
        public static final int AppTheme = 2131755016;

        private style() {}
    }
}
