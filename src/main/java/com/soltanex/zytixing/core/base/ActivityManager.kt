/*
 * Keeps one shared in-memory list of activities, which BaseActivity adds to in onCreate and
 * removes from in onDestroy, so a screen can finish every tracked activity or every one except
 * itself.
 */
package com.soltanex.zytixing.core.base

import androidx.appcompat.app.AppCompatActivity

object ActivityManager {
    private val activities = mutableListOf<AppCompatActivity>()

    fun addActivity(activity: AppCompatActivity) {
        activities.add(activity)
    }

    fun finishAllActivities() {
        // 遍历并finish所有activity
        for (activity in activities) {
            activity.finish()
        }
        // 清空栈
        activities.clear()
    }

    fun finishOtherActivities(currentActivity: AppCompatActivity) {
        val activitiesToRemove = activities.filter { it != currentActivity }
        for (activity in activitiesToRemove) {
            activity.finish()
        }
        // Removes by the same inequality test as the filter, so the list ends holding only
        // currentActivity, or nothing if it was never added.
        activities.removeAll { it != currentActivity }
    }

    fun removeActivity(activity: AppCompatActivity) {
        activities.remove(activity)
    }
}
