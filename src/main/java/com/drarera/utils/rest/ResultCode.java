/*
 * Pairs a numeric result code with a short English message for REST results. Each constant's
 * values are fixed when it is built and are read through getCode and getMessage.
 */
package com.drarera.utils.rest;

public enum ResultCode {

    /****
     * 正常
     */
    SUCCESS(200, "success"),
    /***
     * 服务器内部错误
     */
    SERVER_ERROR(500, "internal server error"),

    /**
     * FAIL holds 400 while BAD_REQUEST uses 402, so map codes through this enum rather than by
     * their usual HTTP meaning.
     */
    FAIL(400, "fail"),
    UNAUTHORIZED(401, "unauthorized"),
    BAD_REQUEST(402, "bad request"),
    NOT_FOUND(404, "not found"),
    CONFLICT(409, "conflict"),

    DATA_INTEGRITY_VIOLATION_EXCEPTION(424, "data integrity violation exception"),
    SERVICE_API_NO_FOUND_EXCEPTION(427, "service api no found exception"),
    SERVICE_API_CAN_NOT_EMPLE_EXCEPTION(428, "service api can not emply exception"),

    SIMCARD_REPEAT(1062, "");
    private int code;
    private String message;

    ResultCode(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
