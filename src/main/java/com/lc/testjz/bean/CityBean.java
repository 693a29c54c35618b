/*
 * A city entry whose name is the text a wheel picker shows through TextProvider.
 */
package com.lc.testjz.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

public class CityBean implements TextProvider {

    public String name;
    public int id;
    public int pid;

    @Override
    public String provideText() {
        return name;
    }
}
