package app.im.nim.util;

/**
 * 向 IM 界面组件提供用户资料
 */
public class ImUserProvider {
}
