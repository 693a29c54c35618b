/*
 * Describes the parameterless request at path member/help_list; no reply type is declared.
 */
package com.lc.testjz.net.api.mine;

import com.hjq.http.config.IRequestApi;

public class HelpApi implements IRequestApi {
    @Override
    public String getApi() {
        return "member/help_list";
    }
}
