/*
 * Looks up a field declared directly on the given class by name. It returns the field only if it
 * is public or the caller allows forcing access. A null class, an empty name and a lookup that
 * throws all give null.
 */
package com.pelmevex.app189411.utils;

import android.text.TextUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Member;
import java.lang.reflect.Modifier;

/**
 * Field辅助类
 */
public class FieldUtils {
    /**
     * 获取一个某个类的Field
     */
    public static Field getDeclaredField(Class<?> clazz,String fieldName,boolean forceAccess){
        if(clazz==null|| TextUtils.isEmpty(fieldName)){
            return null;
        }

        try {
            //通过Class类得到该类的Field的对象
            Field field = clazz.getDeclaredField(fieldName);
            //判断访问权限
            if(!isAccessible(field)){
                if(forceAccess){
                    //强制修改权限
                    field.setAccessible(true);
                }else{
                    return null;
                }

            }
            return field;
        }catch (Exception e){
            e.printStackTrace();
        }

        return null;
    }

    /**
     * 判断访问权限，是否为public权限
     */
    private static boolean isAccessible(Member member) {
        // Only the field's own modifiers are checked. A public field that is synthetic still
        // counts as not accessible.
        return member!=null&&Modifier.isPublic(member.getModifiers())
                &&!member.isSynthetic();
    }


}
