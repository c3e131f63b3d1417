/*
 * Reads a named field's value from any object by reflection, searching its class and superclasses
 * and lifting access checks so private fields can be read.
 */
package com.drarera.utils.base;

import java.lang.reflect.Field;

/**
 * 反射工具类
 */
public class ReflectionUtils {

    /**
     * 读取对象的属性值，包括私有属性与父类属性
     *
     * @param obj
     * @param fieldName
     * @return
     */
    public static Object getFieldValue(Object obj, String fieldName) {
        // findField yields null when no class in the hierarchy declares fieldName.
        Field field = org.springframework.util.ReflectionUtils.findField(obj.getClass(), fieldName);
        org.springframework.util.ReflectionUtils.makeAccessible(field);
        return org.springframework.util.ReflectionUtils.getField(field, obj);
    }
}
