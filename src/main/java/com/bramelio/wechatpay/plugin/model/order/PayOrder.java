/*
 * Mutable order record for one payment request, built on fifteen String fields: merchant and order
 * number, amount and currency, subject and body text, notify and return URLs, signature,
 * timestamp, nonce, pay type, channel, extra data and version. Twelve fields have both a getter
 * and a setter, while channel, extra and version have only getters. addSection, addItem and
 * addAttribute take the order's structured parts one at a time. SignUtils.sign receives a PayOrder
 * together with a merchant id and a channel, and loading the class calls i1 on ELibrary with a
 * fixed string.
 */
package com.bramelio.wechatpay.plugin.model.order;

import com.edog.ELibrary;
import com.bramelio.wechatpay.plugin.model.item.OrderAttribute;
import com.bramelio.wechatpay.plugin.model.item.OrderItem;
import com.bramelio.wechatpay.plugin.model.item.OrderSection;

public final class PayOrder {
    private String merchantId;
    private String orderNo;
    /**
     * Amount is held as text, like the timestamp below, so the type itself imposes no numeric form
     * or precision on it.
     */
    private String amount;
    private String currency;
    private String subject;
    private String body;
    private String notifyUrl;
    private String returnUrl;
    private String sign;
    private String timestamp;
    private String nonce;
    private String payType;
    private String channel;
    private String extra;
    private String version;

    static {
        ELibrary.getLibrary().i1("NTQz");
    }

    public final String getMerchantId() {
        return null;
    }

    public final String getOrderNo() {
        return null;
    }

    public final String getAmount() {
        return null;
    }

    public final String getCurrency() {
        return null;
    }

    public final String getSubject() {
        return null;
    }

    public final String getBody() {
        return null;
    }

    public final String getNotifyUrl() {
        return null;
    }

    public final String getReturnUrl() {
        return null;
    }

    public final String getSign() {
        return null;
    }

    public final String getTimestamp() {
        return null;
    }

    public final String getNonce() {
        return null;
    }

    /**
     * Sections, items and attributes are passed in one object per call, and this class declares no
     * getter that returns them.
     */
    public final void addSection(OrderSection section) {

    }

    public final void addItem(OrderItem item) {

    }

    public final void addAttribute(OrderAttribute attribute) {

    }

    public final String getPayType() {
        return null;
    }

    public final String getChannel() {
        return null;
    }

    public final String getExtra() {
        return null;
    }

    public final String getVersion() {
        return null;
    }

    public final void setMerchantId(String merchantId) {
    }

    public final void setOrderNo(String orderNo) {
    }

    public final void setAmount(String amount) {
    }

    public final void setCurrency(String currency) {
    }

    public final void setSubject(String subject) {
    }

    public final void setBody(String body) {
    }

    public final void setNotifyUrl(String notifyUrl) {
    }

    public final void setReturnUrl(String returnUrl) {
    }

    public final void setSign(String sign) {
    }

    public final void setTimestamp(String timestamp) {
    }

    public final void setNonce(String nonce) {
    }

    public final void setPayType(String payType) {
    }
}
