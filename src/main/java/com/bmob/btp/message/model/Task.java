package com.bmob.btp.message.model;

/**
 * 命令所属的任务
 */
public final class Task {
}
