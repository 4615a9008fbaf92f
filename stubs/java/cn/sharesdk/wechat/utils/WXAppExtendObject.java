// Stand-in for ShareSDK's WXAppExtendObject (cn.sharesdk.wechat.utils): app-defined data in a WeChat message.
package cn.sharesdk.wechat.utils;

public class WXAppExtendObject {
    public String extInfo;
}
