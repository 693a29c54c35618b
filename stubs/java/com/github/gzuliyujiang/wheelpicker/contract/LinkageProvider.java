// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelpicker): data of a three-level LinkagePicker.
package com.github.gzuliyujiang.wheelpicker.contract;

import java.util.List;

public interface LinkageProvider {

    boolean firstLevelVisible();

    boolean thirdLevelVisible();

    List<?> provideFirstData();

    /** The second level under a first-level index; null for none */
    List<?> linkageSecondData(int firstIndex);

    List<?> linkageThirdData(int firstIndex, int secondIndex);

    int findFirstIndex(Object firstValue);

    int findSecondIndex(int firstIndex, Object secondValue);

    int findThirdIndex(int firstIndex, int secondIndex, Object thirdValue);
}
