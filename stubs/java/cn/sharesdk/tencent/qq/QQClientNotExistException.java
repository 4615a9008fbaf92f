// Stand-in for ShareSDK's QQClientNotExistException (cn.sharesdk.tencent.qq): QQ is not installed.
package cn.sharesdk.tencent.qq;

public class QQClientNotExistException extends Exception {
}
