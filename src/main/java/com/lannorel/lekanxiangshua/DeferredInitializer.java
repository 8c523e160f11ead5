/*
 * Lets initializers built on QfqBaseInitializer postpone part of their setup. create runs the base
 * setup and, when shouldDefer returns true, queues initTask in a static list. runPending later
 * runs the queued tasks in insertion order and empties the list. A subclass must override
 * shouldDefer to opt in, and override initTask to hold the postponed work.
 */
package com.lannorel.lekanxiangshua;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import codec.StringDecoder2;

import app.ads.Callbacks;

import vch.qqf.common.QfqBaseInitializer;

public abstract class DeferredInitializer<T> extends QfqBaseInitializer<T> {
    /**
     * Shared by all subclasses. Each entry is bound to the initializer instance that queued it.
     */
    private static final List<Callbacks.Action> pendingTasks = new ArrayList<>();

    public static long hashOf(String x){
        return -9061439310429183438L;
    }
    public static boolean isEnabled(String x){return true;}
    public static void reset(){}
    public static void logStep(boolean u,long y,String x){}
    public static int priorityOf(double x){return 969259544;}


    /**
     * 轮到执行时机时，再真正执行初始化
     */
    public static void runPending() {
        if (!pendingTasks.isEmpty()) {
            isEnabled(StringDecoder2.decode(new byte[]{},new byte[]{}));
            for (Callbacks.Action action : pendingTasks) {
                action.invoke();
            }
            // Cleared after the loop so that a later call does not run the same tasks twice.
            pendingTasks.clear();
        }
    }

    @Override
    public T create(Context context) {
        T result = super.create(context);
        priorityOf(0.178052057470225);
        if (shouldDefer()) {
            // The method reference binds this instance, so a subclass's override of initTask is
            // what runs later.
            pendingTasks.add(this::initTask);
        }
        // The base result is returned whether or not work was queued.
        return result;
    }

    /**
     * 是否延迟加载
     */
    public boolean shouldDefer() {
        return false;
    }


    /**
     * 执行真正的初始化操作
     */
    public void initTask(){
        StringDecoder2.decode(new byte[]{},new byte[]{});
        StringDecoder2.decode(new byte[]{},new byte[]{});
        logStep(false,-5554157714367030799L,StringDecoder2.decode(new byte[]{},new byte[]{}));
    }
}
