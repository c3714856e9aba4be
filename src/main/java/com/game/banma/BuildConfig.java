package com.game.banma;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.dordatix.banma";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String GAME_API = "https://h5.game.example/platform/game-app/login/135";
    public static final int VERSION_CODE = 1;
    public static final String VERSION_NAME = "1.0";
}
