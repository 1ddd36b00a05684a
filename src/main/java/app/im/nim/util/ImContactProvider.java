package app.im.nim.util;

/**
 * 向 IM 界面组件提供联系人
 */
public class ImContactProvider {
}
