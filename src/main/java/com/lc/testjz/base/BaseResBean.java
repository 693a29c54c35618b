/*
 * Carries a public integer code and a message string, with no behavior.
 */
package com.lc.testjz.base;

public class BaseResBean {

    public int code;
    public String msg;

}
