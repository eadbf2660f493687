package com.selraren.rc.gratis;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
