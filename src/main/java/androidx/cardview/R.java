package androidx.cardview;

public final class R {
    private R() {}

    public static final class attr {
        public static final int cardBackgroundColor = 2130903178;
        public static final int cardCornerRadius = 2130903179;
        public static final int cardElevation = 2130903180;
        public static final int cardMaxElevation = 2130903182;
        public static final int cardPreventCornerOverlap = 2130903183;
        public static final int cardUseCompatPadding = 2130903184;
        public static final int cardViewStyle = 2130903185;
        public static final int contentPadding = 2130903320;
        public static final int contentPaddingBottom = 2130903321;
        public static final int contentPaddingLeft = 2130903323;
        public static final int contentPaddingRight = 2130903324;
        public static final int contentPaddingTop = 2130903326;

        private attr() {}
    }

    public static final class color {
        public static final int cardview_dark_background = 2131034155;
        public static final int cardview_light_background = 2131034156;
        public static final int cardview_shadow_end_color = 2131034157;
        public static final int cardview_shadow_start_color = 2131034158;

        private color() {}
    }

    public static final class dimen {
        public static final int cardview_compat_inset_shadow = 2131099733;
        public static final int cardview_default_elevation = 2131099734;
        public static final int cardview_default_radius = 2131099735;

        private dimen() {}
    }

    public static final class style {
        public static final int Base_CardView = 2131755022;
        public static final int CardView = 2131755283;
        public static final int CardView_Dark = 2131755284;
        public static final int CardView_Light = 2131755285;

        private style() {}
    }

    public static final class styleable {
        public static final int CardView_android_minHeight = 1;
        public static final int CardView_android_minWidth = 0;
        public static final int CardView_cardBackgroundColor = 2;
        public static final int CardView_cardCornerRadius = 3;
        public static final int CardView_cardElevation = 4;
        public static final int CardView_cardMaxElevation = 5;
        public static final int CardView_cardPreventCornerOverlap = 6;
        public static final int CardView_cardUseCompatPadding = 7;
        public static final int CardView_contentPadding = 8;
        public static final int CardView_contentPaddingBottom = 9;
        public static final int CardView_contentPaddingLeft = 10;
        public static final int CardView_contentPaddingRight = 11;
        public static final int CardView_contentPaddingTop = 12;
        public static final int[] CardView;

        static {
            int[] attrArray = new int[13];
            attrArray[0] = 16843071;
            attrArray[1] = 16843072;
            attrArray[2] = 2130903178;
            attrArray[3] = 2130903179;
            attrArray[4] = 2130903180;
            attrArray[5] = 2130903182;
            attrArray[6] = 2130903183;
            attrArray[7] = 2130903184;
            attrArray[8] = 2130903320;
            attrArray[9] = 2130903321;
            attrArray[10] = 2130903323;
            attrArray[11] = 2130903324;
            attrArray[12] = 2130903326;
            CardView = attrArray;
        }

        private styleable() {}
    }
}
