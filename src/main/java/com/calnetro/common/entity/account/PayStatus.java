package com.calnetro.common.entity.account;

/**
 * 收益的支付状态
 */
public enum PayStatus {
    /**
     * 收益的状态：已支付
     */
    Paid,
    /**
     * 收益的状态：未支付
     */
    Unpaid,
    /**
     * 收益的状态：已兑换
     */
    Exchanged,
    /**
     * 收益的状态：正在兑换
     */
    Exchanging,
    /**
     * Saved sits between Exchanging and None, and this order sets ordinal().
     */
    Saved,
    /**
     * 收益的状态：无
     */
    None
}
