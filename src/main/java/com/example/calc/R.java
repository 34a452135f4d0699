package com.example.calc;

public final class R {
    private R() {}

    public static final class color {
        private color() {}

        public static final int black = 2131034145;

        public static final int purple_200 = 2131034839;

        public static final int purple_500 = 2131034840;

        public static final int purple_600 = 2131034841;

        public static final int purple_700 = 2131034842;

        public static final int teal_200 = 2131034855;

        public static final int teal_700 = 2131034856;

        public static final int white = 2131034859;
    }

    public static final class drawable {
        private drawable() {}

        public static final int button = 2131165314;

        public static final int button1 = 2131165315;

        public static final int ic_launcher_background = 2131165325;

        public static final int ic_launcher_foreground = 2131165326;
    }

    public static final class id {
        private id() {}

        public static final int Clean = 2131230724;

        public static final int clean = 2131230836;

        public static final int clean2 = 2131230837;

        public static final int divide = 2131230880;

        public static final int divide2 = 2131230881;

        public static final int eight = 2131230897;

        public static final int enter = 2131230902;

        public static final int equals = 2131230905;

        public static final int five = 2131230919;

        public static final int four = 2131230924;

        public static final int minus = 2131230997;

        public static final int multiply = 2131231028;

        public static final int nine = 2131231039;

        public static final int one = 2131231051;

        public static final int plus = 2131231067;

        public static final int seven = 2131231120;

        public static final int six = 2131231128;

        public static final int three = 2131231190;

        public static final int two = 2131231207;

        public static final int zero = 2131231231;
    }

    public static final class layout {
        private layout() {}

        public static final int activity_main = 2131427356;
    }

    public static final class mipmap {
        private mipmap() {}

        public static final int ic_launcher = 2131558400;

        public static final int ic_launcher_background = 2131558401;

        public static final int ic_launcher_foreground = 2131558402;

        public static final int ic_launcher_round = 2131558403;
    }

    public static final class string {
        private string() {}

        public static final int AC = 2131689472;

        public static final int Clean = 2131689473;

        public static final int _0 = 2131689474;

        public static final int app_name = 2131689503;

        public static final int btn01 = 2131689511;

        public static final int btn11 = 2131689512;

        public static final int btn21 = 2131689513;

        public static final int btn31 = 2131689514;

        public static final int btn41 = 2131689515;

        public static final int btn51 = 2131689516;

        public static final int btn61 = 2131689517;

        public static final int btn71 = 2131689518;

        public static final int btn81 = 2131689519;

        public static final int btn91 = 2131689520;

        public static final int divide = 2131689525;

        public static final int equals = 2131689526;

        public static final int minus = 2131689572;

        public static final int multiply = 2131689635;

        public static final int plus = 2131689641;
    }

    public static final class style {
        private style() {}

        public static final int Theme_Calc = 2131755544;
    }

    public static final class xml {
        private xml() {}

        public static final int backup_rules = 2131886080;

        public static final int data_extraction_rules = 2131886081;
    }
}
