/*
 * When run, reports an MD5 conversion failure with code 00009999 to the result callback that the
 * owning service's upload manager resolves for the bean.
 */
package app.upload.md5;

import com.soltatro.framework.network.upload.bean.UploadParamBean;

class Md5ErrorNotifier implements Runnable {

    final Md5VerifyService owner;

    final UploadParamBean bean;

    Md5ErrorNotifier(Md5VerifyService owner, UploadParamBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.uploadManager.resolveCallback(bean).onFailed("00009999", "MD5转换异常");
    }
}
