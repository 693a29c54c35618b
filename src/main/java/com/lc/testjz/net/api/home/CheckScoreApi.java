/*
 * Describes the score query at path alls/cgrades, whose six fields carry region, type, name, class
 * and sfz values, and declares three reply shapes. CityBean and ScoreClassBean wrap lists that
 * implement LinkageProvider for a two-level wheel picker: the first level is the top list, the
 * second is the chosen entry's child list, and no third level exists. ScoreBean carries the result
 * itself.
 */
package com.lc.testjz.net.api.home;

import com.github.gzuliyujiang.wheelpicker.contract.LinkageProvider;
import com.hjq.http.config.IRequestApi;
import com.lc.testjz.base.BaseResBean;
import com.lc.testjz.bean.ProvinceBean;
import com.lc.testjz.bean.classify.OneTypeBean;

import java.util.List;

public class CheckScoreApi implements IRequestApi {

    private String province;
    private String city;

    private String type_id;
    private String name;
    private String sfz;
    private String banji;

    /**
     * Argument order differs from field order: banji comes fifth and sfz sixth, so callers must
     * pass them in that order.
     */
    public CheckScoreApi(String province, String city, String type_id, String name, String banji, String sfz) {
        this.province = province;
        this.city = city;
        this.type_id = type_id;
        this.name = name;
        this.banji = banji;
        this.sfz = sfz;
    }

    @Override
    public String getApi() {
        return "alls/cgrades";
    }

    public class CityBean extends BaseResBean{

        public ResultBean data;
    }

    /**
     * er must be set before the picker reads it; linkageSecondData indexes it directly, so
     * firstIndex has to lie within er.
     */
    public class ResultBean implements LinkageProvider {
        public List<ProvinceBean> er;

        @Override
        public boolean firstLevelVisible() {
            return true;
        }

        @Override
        public boolean thirdLevelVisible() {
            return false;
        }

        @Override
        public List<?> provideFirstData() {
            return er;
        }

        @Override
        public List<?> linkageSecondData(int firstIndex) {
            return er.get(firstIndex).twolevel != null?er.get(firstIndex).twolevel:null;
        }

        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            return null;
        }

        @Override
        public int findFirstIndex(Object firstValue) {
            // Always 0, so whatever value is looked up, the first entry is reported as its
            // position; the second and third level do the same.
            return 0;
        }

        @Override
        public int findSecondIndex(int firstIndex, Object secondValue) {
            return 0;
        }

        @Override
        public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
            return 0;
        }
    }

    public class ScoreClassBean extends BaseResBean{

        public DataBean data;
    }

    /**
     * Same two-level scheme as ResultBean, built on yi and each OneTypeBean's getTwolevel list.
     */
    public class DataBean implements LinkageProvider {
        public List<OneTypeBean> yi;

        @Override
        public boolean firstLevelVisible() {
            return true;
        }

        @Override
        public boolean thirdLevelVisible() {
            return false;
        }

        @Override
        public List<?> provideFirstData() {
            return yi;
        }

        @Override
        public List<?> linkageSecondData(int firstIndex) {
            return yi.get(firstIndex).getTwolevel() != null?yi.get(firstIndex).getTwolevel():null;
        }

        @Override
        public List<?> linkageThirdData(int firstIndex, int secondIndex) {
            return null;
        }

        @Override
        public int findFirstIndex(Object firstValue) {
            return 0;
        }

        @Override
        public int findSecondIndex(int firstIndex, Object secondValue) {
            return 0;
        }

        @Override
        public int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue) {
            return 0;
        }
    }

    public class ScoreBean extends BaseResBean{

        /**
         * This DataBean resolves to ScoreBean's own nested class with fenshu, id and name, not to
         * the outer LinkageProvider DataBean, because the nested declaration shadows it.
         */
        public DataBean data;

        public class DataBean{
            public String fenshu;
            public String id;
            public String name;
        }
    }
}
