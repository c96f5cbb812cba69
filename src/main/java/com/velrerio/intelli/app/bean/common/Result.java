/*
 * Wraps a service response with an error code, a message and a typed payload; CODE_OK is 0.
 */
package com.velrerio.intelli.app.bean.common;

import lombok.Data;

/**
 * json数据中result的实体类
 */
@Data
public class Result<T> {

    public static final int CODE_OK = 0;

    private int error_code;

    private String error_msg;

    private T result;
}
