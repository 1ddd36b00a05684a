/*
 * When executed, resolves the bean's result callback through the owner's upload manager and
 * reports the MD5 conversion failure with code 00009999.
 */
package app.upload.md5;

import com.soltatro.framework.network.upload.bean.UploadParamBean;

class Md5ErrorPoster implements Runnable {

    final Md5VerifyService owner;

    final UploadParamBean bean;

    Md5ErrorPoster(Md5VerifyService owner, UploadParamBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.uploadManager.resolveCallback(bean).onFailed("00009999", "MD5转换异常");
    }
}
