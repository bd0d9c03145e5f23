/*
 * Observable record that groups three nested beans, register, today and setting, with two lists of
 * strings.
 */
package com.david.quanjingke.model;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class SignModel extends BaseObservable implements Serializable {

    /**
     * register and today use separate classes with the same nine string fields, so a value of one
     * type cannot be assigned to the other.
     */
    public RegisterBean register;
    public TodayBean today;
    public SettingBean setting;

    /**
     * Both lists hold plain strings and stay null until set.
     */
    public List<String> registerTimeMonth;
    public List<String> registerTime;


    public static class RegisterBean {
        public String id;
        public String store_id;
        public String integral;
        public String user_id;
        public String order_id;
        public String continuation;
        public String register_time;
        public String type;
        public String addtime;
    }

    public static class TodayBean {
        public String id;
        public String store_id;
        public String integral;
        public String user_id;
        public String order_id;
        public String continuation;
        public String register_time;
        public String type;
        public String addtime;
    }

    /**
     * Adds two lists to its five string fields: integral_shuoming of title and content pairs, and
     * register_rule of plain strings.
     */
    public static class SettingBean {

        public String id;
        public String store_id;
        public String register_reward;
        public String register_continuation;
        public String register_integral;
        public List<IntegralShuomingBean> integral_shuoming;
        public List<String> register_rule;

        public static class IntegralShuomingBean {
            public String title;
            public String content;
        }
    }
}
