/*
 * A process-wide list of weak references: addActivity appends after pruning dead or finishing
 * entries, getStringData reads the newest live entry's intent, and finishActivitys finishes every
 * one still reachable and empties the list; weak references let finished activities be collected.
 */
package com.brasavo.lib_base.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import java.lang.ref.WeakReference

/**
 * 记录打开的 Activity（AppActivity.onCreate 时加入），用于带参跳转、读取当前页参数和一次关闭全部。
 */
object ActivityUtil {

    private val activities = mutableListOf<WeakReference<Activity>>()

    fun addActivity(activity: Activity?) {
        activity ?: return
        // Pruning on each add keeps cleared references from piling up in the list.
        activities.removeAll { it.get() == null || it.get()!!.isFinishing }
        activities.add(WeakReference(activity))
    }

    /**
     * 跳转；params 的值以字符串放入 Intent，目标页用 getStringData(key) 读取。
     */
    fun startActivity(context: Context?, clazz: Class<*>, params: Map<String, Any?>? = null) {
        context ?: return
        val intent = Intent(context, clazz)
        params?.forEach { (key, value) -> intent.putExtra(key, value?.toString()) }
        // Starting an activity from a non-Activity context needs a new task, or Android throws.
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * 最近打开、仍在运行的页面收到的参数，没有时为 null。
     */
    fun getStringData(key: String): String? {
        val current = activities.lastOrNull { it.get()?.isFinishing == false }?.get()
        return current?.intent?.getStringExtra(key)
    }

    fun finishActivitys() {
        activities.forEach { it.get()?.finish() }
        activities.clear()
    }
}
