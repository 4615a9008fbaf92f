// Stand-in for ShareSDK's WechatTimelineNotSupportedException (cn.sharesdk.wechat.utils): WeChat too old for Moments.
package cn.sharesdk.wechat.utils;

public class WechatTimelineNotSupportedException extends Exception {
}
