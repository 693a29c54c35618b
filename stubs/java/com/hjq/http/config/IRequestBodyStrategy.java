// Stand-in for EasyHttp (com.hjq.http): marker for a body type (see RequestBodyType).
package com.hjq.http.config;

public interface IRequestBodyStrategy {
}
