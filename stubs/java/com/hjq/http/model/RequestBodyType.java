// Stand-in for EasyHttp (com.hjq.http): body types; form is the default.
package com.hjq.http.model;

import com.hjq.http.config.IRequestBodyStrategy;

public enum RequestBodyType implements IRequestBodyStrategy {

    /** application/x-www-form-urlencoded */
    FORM,

    /** application/json */
    JSON
}
