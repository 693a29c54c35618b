package com.lc.testjz.net.api;

import com.lc.testjz.net.api.home.BannerListApi;

/**
 * The same banner request as BannerListApi, taking the type as a number.
 */
public class AllBannerApi extends BannerListApi {

    public AllBannerApi(int type) {
        super(String.valueOf(type));
    }
}
