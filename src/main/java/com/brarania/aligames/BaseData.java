/*
 * Holds global static state: a first-launch flag and Unity message string.
 */
package com.brarania.aligames;

public class BaseData {
	public static boolean isFirst = true; //是否第一次启动
	public static String str = ""; // 传给Unity的登录/支付参数
}
