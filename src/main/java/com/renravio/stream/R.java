package com.renravio.stream;

public final class R {
    private R() {}

    @SuppressWarnings("WeakerAccess")
    public static final class drawable {
        private drawable() {}

        public static int ic_clear_white_24dp = 2131231029;
        public static int ic_notification_large = 2131231214;
        public static int ic_notification_small = 2131231215;
        public static int ic_pause_white_24dp = 2131231216;
        public static int ic_play_arrow_white_24dp = 2131231217;
        public static int lockscreen = 2131231237;
    }

    @SuppressWarnings("WeakerAccess")
    public static final class string {
        private string() {}

        public static int app_name = 2131886138;

        /** Notification Text */
        public static int notificationAppName = 2131886565;
        public static int notification_command_close = 2131886566;
        public static int notification_command_pause = 2131886567;
        public static int notification_command_play = 2131886568;
        public static int pause = 2131886576;
        public static int paused = 2131886578;
        public static int play = 2131886585;
        public static int playing = 2131886592;
        public static int stream_url_high = 2131886663;
        public static int stream_url_low = 2131886664;
        public static int stream_url_gold = 2131886662;
    }
}
