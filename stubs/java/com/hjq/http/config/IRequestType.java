// Stand-in for EasyHttp (com.hjq.http): lets an api choose its body type.
package com.hjq.http.config;

public interface IRequestType {

    IRequestBodyStrategy getBodyType();
}
