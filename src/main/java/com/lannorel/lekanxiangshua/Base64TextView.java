/*
 * Custom TextView that sets its text from encoded input through three setText4Base64 overloads: a
 * plain string, a format string with arguments, or a string resource id. Each overload hands its
 * input to a StringResolver-style helper (formatText, formatArgs or resolveResId), then passes the
 * result to the inherited setText. The four constructors chain down to the four-argument TextView
 * constructor, and the extra static calls in them and in the setters discard their results.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import crypto.StringDecoder;

import app.ads.StringResolver;

/**
 * 用于解密 Base64 编码字符串并作为 TextView 显示的自定义视图。
 */
public class Base64TextView extends TextView implements StringResolver {
    
    /**
     * The shorter constructors each fill in the next default (null attributes, then style
     * attribute 0, then style resource 0). Every path therefore reaches the single super call, and
     * the trailing calls run only after the view is built.
     */
    public Base64TextView(@NonNull Context context) {
        this(context, null);
        decoyFloat(false, -2003349093706273266L, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
    
    public Base64TextView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }
    
    public Base64TextView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
        decoyString(-1404591181, -6314545036881428251L, -331599794);
    }
    
    public Base64TextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        // The four-argument TextView constructor exists only from API level 21, so this chain
        // requires at least that level.
        super(context, attrs, defStyleAttr, defStyleRes);
        decoyNoOp(-1426599797803042226L, 2072326948, 0.5110474F, 0.3134917F);
    }
    
    /**
     * 设置从 Base64 解密的字符串文本
     *
     * @param base64Text 要解密并显示的 Base64 编码字符串
     */
    public void setText4Base64(String base64Text) {
        // 使用 formatText 方法解码并格式化 Base64 字符串
        setText(formatText(base64Text));
        decoyString(1594895413, -2294359251191042735L, 46688663);
    }
    
    /**
     * 设置格式化的 Base64 字符串文本，支持带占位符的格式化字符串
     *
     * @param formatText Base64 编码的格式化字符串
     * @param args       格式化参数
     */
    public void setText4Base64(String formatText, Object... args) {
        // Java picks a fixed-arity overload before a varargs one, so a call with a single String
        // goes to the one-argument version above. This version is reached only when format
        // arguments, or an explicit array, are passed.
        setText(formatArgs(formatText, args));
        decoyRun();
    }
    
    /**
     * 设置 Base64 编码的字符串资源 ID 文本
     *
     * @param resId 要解密并显示的字符串资源 ID
     */
    public void setText4Base64(@StringRes int resId) {
        // 使用 resolveResId 方法解引用并解码字符串
        setText(resolveResId(resId));
    }

    // 以下方法不做任何事或只返回固定值
    public static void decoyRun() {}

    public static String decoyString(int i, long l, int i1) {
        return StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static float decoyFloat(boolean z, long l, String s) {
        return 0.5641003F;
    }

    public static void decoyNoOp(long l, int i, float f, float f1) {}

    public static int decoyInt(double d, int i, long l) {
        return 1803327658;
    }
}
