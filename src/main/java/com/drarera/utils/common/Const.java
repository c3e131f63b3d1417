/*
 * Shared string and character constants for session keys, roles, push flags, service and interface
 * status, node connection results and Redis key prefixes. The status values are strings, not
 * numbers, and the same digits repeat across groups, so "0" can mean available, normal, checking
 * or success depending on the field it is compared with. Service lifecycle runs from 0 normal
 * through 1 waiting check, 2 rejected, 3 disabled and 4 waiting deletion to 5 deleted.
 */
package com.drarera.utils.common;

/**
 * 公共常量类
 **/
public class Const {
    /**
     * Session attribute name under which the logged-in user is kept.
     */
    public static final String SESSION_USER = "user";

    /**
     * 在Session中存放菜单资源的key。
     */
    public static final String SESSION_RESOURCE_NAME = "resourceName";

    /**
     * 普通管理员角色Id
     */
    public static final String COMMON_ROLE_ID = "2";
    /**
     * 普通管理员名称
     */
    public static final String COMMON_ROLE_NAME = "";

    /**
     * 标识：推送
     */
    public static final String IS_SEND_MESSAGE = "0";

    /**
     * 标识：不推送
     */
    public static final String NOT_SEND_MESSAGE = "1";

    /**
     * 数据服务可用
     */
    public static final String STATUS_SERVICE_AVAILABE = "0";

    /**
     * 数据服务不可用
     */
    public static final String STATUS_SERVICE_UNAVAILABLE = "1";

    /**
     * 数据服务正常
     */
    public static final String STATUS_NORMAL = "0";

    /**
     * 数据服务等待审核
     */
    public static final String STATUS_WAITING_CHECK = "1";

    /**
     * 数据服务已审核未通过
     */
    public static final String STATUS_UNCHECKED = "2";

    /**
     * 数据服务已停用
     */
    public static final String STATUS_DISABLE = "3";

    /**
     * 数据服务等待删除
     */
    public static final String STATUS_WATINING_DELETE = "4";

    /**
     * 数据服务已删除
     */
    public static final String STATUS_DELETED = "5";

    /**
     * 接口可用
     */
    public static final String STATUS_SERVICE_API_AVAILABE = "0";

    /**
     * 接口不可用
     */
    public static final String STATUS_SERVICE_API_UNAVAILABLE = "1";

    /**
     * 远程接口检测中
     */
    public static final String INTERFACE_CHECKING = "0";

    /**
     * 远程接口检测完成
     */
    public static final String INTERFACE_CHECK_FINISH = "1";


    /**
     * 节点连接状态成功
     */
    public static final String CONNECT_STATUS_SUCCESS = "0";

    /**
     * 节点连接失败
     */
    public static final String CONNECT_STATUS_FAILURE = "1";

    /**
     * 用户MRN
     */
    public static final String MRN_CATEGORY_SE = "";
    public static final String MRN_CATEGORY_GU = "";
    public static final String MRN_CATEGORY_OU = "";

    /**
     * redis中key的值的分隔符
     */
    public static final char REDIS_KEY_SEPARATOR = '_';

    /**
     * redis中查询虚拟对象Map的key的prefix
     */
    public static final String PREFIX_OBJECT_REDIS_KEY = "OBJECT";

    /**
     * redis中查询虚拟对象服务order为1的service的key的prefix
     */
    public static final String PREFIX_SERVICE_REDIS_KEY = "SERVICE";

    /**
     * A third Redis key prefix alongside OBJECT and SERVICE; REDIS_KEY_SEPARATOR is the separator
     * documented for these keys.
     */
    public static final String PREFIX_IDENTITY_REDIS_KEY = "IDENTITY";


}
