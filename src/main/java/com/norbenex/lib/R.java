package com.norbenex.lib;

public final class R {
    private R() {}
    public static final class xml { private xml() {} public static final int network_security_config = 2132082689; }
    public static final class raw { private raw() {} public static final int boing = 2131820544; }
    public static final class drawable { private drawable() {} public static final int native_button = 2131231009; public static final int native_button_small = 2131231011; public static final int notify_icon_small = 2131231024; }
}
