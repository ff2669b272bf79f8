/*
 * Holds the single PermissionChecker, created on first access through
 * PermissionChecker.getInstance.
 */
package com.bramelio.wechatpay.plugin.permission;

final class PermissionHolder {
    static final PermissionChecker instance = new PermissionChecker();

    PermissionHolder() {
    }
}
