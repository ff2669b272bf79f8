package com.bmob.btp.message.model;

/**
 * 文件来源类型
 */
public enum SourceType {
}
