package com.lc.third;

public final class R {
    private R() {
    }
}
