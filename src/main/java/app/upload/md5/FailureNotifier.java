/*
 * Reports a failed MD5 build to the request's callback with an empty code and message;
 * verifyImages posts it only after checking that a callback resolves.
 */
package app.upload.md5;

import com.soltatro.framework.network.upload.bean.UploadParamBean;

class FailureNotifier implements Runnable {
    final AbsVerifyImageMd5Service owner;
    final UploadParamBean bean;

    FailureNotifier(AbsVerifyImageMd5Service owner, UploadParamBean bean) {
        this.owner = owner;
        this.bean = bean;
    }

    @Override
    public void run() {
        owner.manager.resolveCallback(bean).onFailed("", "");
    }
}
