// Stand-in for AndroidPicker (com.github.gzuliyujiang.wheelview): an item that gives its own wheel text.
package com.github.gzuliyujiang.wheelview.contract;

public interface TextProvider {

    String provideText();
}
