package com.simple.tools.activity;

import com.arialyy.aria.core.scheduler.AptNormalTaskListener;
import com.arialyy.aria.core.task.DownloadTask;

/**
 * 代理类，将下载回调转发给 {@link DownloadActivity}
 */
public final class DownloadActivity$$DownloadListenerProxy extends AptNormalTaskListener<DownloadTask> {
    private DownloadActivity obj;

    /**
     * 等待下载
     *
     * @param task 普通任务实体
     */
    @Override
    public void onWait(DownloadTask task) {
        obj.onWait(task);
    }

    /**
     * 执行下载前需要做的操作
     *
     * @param task 普通任务实体
     */
    @Override
    public void onPre(DownloadTask task) {
        obj.onPre(task);
    }

    /**
     * 任务被取消
     *
     * @param task 普通任务实体
     */
    @Override
    public void onTaskCancel(DownloadTask task) {
        obj.taskCancel(task);
    }

    /**
     * 任务完成会调用
     *
     * @param task 任务实体
     */
    @Override
    public void onTaskComplete(DownloadTask task) {
        obj.taskComplete(task);
    }

    /**
     * 任务失败
     *
     * @param task 普通任务实体
     */
    @Override
    public void onTaskFail(DownloadTask task, Exception e) {
        obj.taskFail(task);
    }

    /**
     * 从中间开始恢复执行
     *
     * @param task 普通任务实体
     */
    @Override
    public void onTaskResume(DownloadTask task) {
        obj.taskResume(task);
    }

    /**
     * 任务执行过程中会触发
     *
     * @param task 普通任务实体
     */
    @Override
    public void onTaskRunning(DownloadTask task) {
        obj.taskRunning(task);
    }

    /**
     * 从开始初开始执行
     *
     * @param task 普通任务实体
     */
    @Override
    public void onTaskStart(DownloadTask task) {
        obj.taskStart(task);
    }

    /**
     * 任务被停止会调用
     *
     * @param task 任务实体
     */
    @Override
    public void onTaskStop(DownloadTask task) {
        obj.taskStop(task);
    }

    @Override
    public void setListener(Object targetObject) {
        obj = (DownloadActivity) targetObject;
    }
}
