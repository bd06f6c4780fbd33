package jp.co.cyvabex.HaraHaraKeisanDrill;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
