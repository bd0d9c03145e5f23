/*
 * Null-and-empty guards: lists and maps pass only when non-null with at least one entry, and any
 * other object passes whenever it is non-null.
 */
package com.david.quanjingke.utils;

import java.util.List;
import java.util.Map;

public class CheckNull {

    public static boolean checkList(List t){
        if (t!=null && t.size()>0){
            return true;
        }else {
            return false;
        }
    }
    public static boolean checkModel(Object t){
        if (t!=null ){
            return true;
        }else {
            return false;
        }
    }

    /**
     * An overload of checkList picked for Map arguments; it applies the same non-null, non-empty
     * rule.
     */
    public static <k,v>  boolean checkList(Map<k,v> t){
        if (t!=null && t.size()>0){
            return true;
        }else {
            return false;
        }
    }

}
