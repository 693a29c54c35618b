/*
 * A province entry for a wheel picker: provideText shows name, and twolevel holds its CityBean
 * children.
 */
package com.lc.testjz.bean;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.List;

public class ProvinceBean implements TextProvider {


    public String name;
    public int id;
    public int pid;
    public List<CityBean> twolevel;

    @Override
    public String provideText() {
        return name;
    }
}
